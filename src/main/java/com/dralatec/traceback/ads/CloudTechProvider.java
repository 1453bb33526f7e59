/*
 * Stands for the CTService class as an SDK descriptor; its name is decoded with a long key through
 * CharTransform followed by a per-char xor, and it supplies neither config nor adapter. Class-wide
 * counters are stepped on each call.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechProvider
        implements SdkDescriptor {
    private static int primaryState = 1;
    /**
     * The key seeds CharTransform.transform and is also mixed into every output char after the
     * header.
     */
    private static long key = -6252960334644902223L;
    private static int secondaryState;

    @Override
    public final String getName()
    {
        int next = secondaryState + 73;
        primaryState = next % 128;
        String name = decodeName("").intern();
        next = secondaryState + 33;
        primaryState = next % 128;
        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int next = secondaryState + 59;
        primaryState = next % 128;
        if (next % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return CTService.class;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo()
    {
        int next = primaryState + 71;
        secondaryState = next % 128;
        if (next % 2 != 0)
        {
            int crash = 92 / 0;
        }
        // No config is offered, so callers must handle null from getInfo.
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(final IAgent impl) {
        int next = primaryState + 79;
        secondaryState = next % 128;
        next = primaryState + 43;
        secondaryState = next % 128;
        if (next % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        // No adapter is created; callers get null.
        return null;
    }

    /** Decodes a string whose first four decoded chars are a header. */
    private static String decodeName(String encodedName)
    {
        char rawName[];
        // A null input is passed on to CharTransform.transform as null.
        rawName = encodedName == null ? null : encodedName.toCharArray();
        char decodedName[] = CharTransform.transform(key, rawName);
        // The first four transformed chars are a header; decoding starts right after them.
        int j = 0x4;
        while(j < decodedName.length)
        {
            int next = primaryState + 69;
            secondaryState = next % 128;
            if(next % 2 != 0)
            {
                decodedName[j] = (char)((decodedName[j] & decodedName[j >>> 3]) + (j * 3 + key));
                j += 64;
                continue;
            }
            // Char j is xored with header char j % 4 and with (j - 4) times the key, narrowed to
            // char; for j = 6 that is header char 2 and twice the key.
            decodedName[j] = (char)(decodedName[j] ^ decodedName[j % 4] ^ (j - 4) * key);
            j++;
        }
        // The header is dropped from the result, so the transformed array must hold at least four
        // chars or the count is negative and the constructor throws.
        String processedName = new String(decodedName, 4, decodedName.length - 4);
        int next = primaryState + 31;
        secondaryState = next % 128;
        return processedName;
    }

}
