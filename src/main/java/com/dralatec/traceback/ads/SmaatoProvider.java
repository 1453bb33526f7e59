/*
 * Describes the Smaato SDK to the ad layer: getName and getInfo return interned strings built by
 * decode, getSdkClass returns the SDK's Values class, and createAdapter wraps the caller's agent
 * in a SmaatoAdapter labelled with a decoded string. Every string comes from the one private
 * decode, which reads the shared static table, key and mode flags; none of the public methods
 * change those, so equal decode arguments give equal strings.
 */
package com.dralatec.traceback.ads;

import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class SmaatoProvider implements SdkDescriptor {
    @Override
    public final String getName() {
        int before = counter + 77;
        step = before % 128;
        // The offset is 127 when counter + 77 is odd and 27 when it is even; with counter 0 the
        // sum 77 is odd, so 127 is used.
        String name = decode(null, before % 2 == 0 ? 27 : 127, null, "").intern();
        int after = step + 65;
        counter = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int before = step + 11;
        counter = before % 128;
        int beforeParity = before % 2;
        Class<Values> sdkClass = Values.class;
        int after = counter + 37;
        step = after % 128;
        if (after % 2 != 0) {
            return sdkClass;
        }
        // Deliberately dereferences null
        ((SmaatoProvider) null).superHashCode();
        return sdkClass;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        // Both config fields are decoded with identical arguments, so they hold the same string.
        TraceConfigKeys.AdapterConfig config = new TraceConfigKeys.AdapterConfig(decode(null, 127, null, "").intern(), decode(null, 127, null, "").intern());
        int next = counter + 125;
        step = next % 128;
        int parity = next % 2;
        return config;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // The adapter receives a decoded label plus the caller's agent as passed, with no null
        // check here.
        SmaatoAdapter adapter = new SmaatoAdapter(decode(null, 127, null, "").intern(), agent);
        int next = counter + 47;
        step = next % 128;
        int parity = next % 2;
        return adapter;
    }

    private static int step = 1;
    private static int key = 279;
    private static int counter;
    private static char[] table = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;

    // Builds a string from table entries picked in reverse order by the given codes, shifted by offset and key
    private static String decode(String chars, int offset, int[] codes, String bytes) {
        // Any throwable, checked ones included, leaves through rethrow unchanged, so callers see
        // it without a throws clause.
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
            char[] charCodes = null;
            if (chars != null) {
                int next = step + 83;
                counter = next % 128;
                int parity = next % 2;
                charCodes = chars.toCharArray();
            }
            final char[] source = SmaatoProvider.table;
            final int shift = SmaatoProvider.key;
            int i = 0;
            // useBytes takes priority over the other two modes; only when it is false does
            // useChars choose between the int codes and the char codes.
            if (SmaatoProvider.useBytes) {
                int length = byteCodes.length;
                final char[] array = new char[length];
                int j = 0;
                while (j < length) {
                    // Output position j reads the code at the opposite end, so codes are applied
                    // in reverse; here offset is added to the code before indexing, and key is
                    // subtracted from the table entry, e.g. an entry of 379 with key 279 yields
                    // char 100.
                    array[j] = (char) (source[byteCodes[length - 1 - j] + offset] - shift);
                    j++;
                    int next = counter + 117;
                    step = next % 128;
                    int parity = next % 2;
                }
                return new String(array);
            }
            if (!SmaatoProvider.useChars) {
                int length = codes.length;
                final char[] array2 = new char[length];
                for (; i < length; i++) {
                    int next = counter + 87;
                    step = next % 128;
                    int parity = next % 2;
                    // Unlike the byte mode, offset is subtracted here: a code of 130 with offset
                    // 127 reads table[3].
                    array2[i] = (char) (source[codes[length - 1 - i] - offset] - shift);
                }
                return new String(array2);
            }
            int entry = step + 27;
            counter = entry % 128;
            int entryParity = entry % 2;
            // This branch needs chars to have been non-null, since charCodes is only set from it.
            int length = charCodes.length;
            final char[] array3 = new char[length];
            for (; i < length; i++) {
                int next = step + 77;
                counter = next % 128;
                int parity = next % 2;
                array3[i] = (char) (source[charCodes[length - 1 - i] - offset] - shift);
            }
            return new String(array3);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
