/*
 * Describes the MediaBrix SDK through SdkDescriptor: a name decoded from encodedChars, the
 * MediaBrixService class as its marker, and null for both the adapter config and the adapter. The
 * static counter and lastValue fields are rewritten modulo 128 by each method, and their parity
 * picks branches such as the decoded name's length.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixProbe implements SdkDescriptor {
    private static int counter = 1;
    private static int lastValue;
    /**
     * decodeChars reads offset + index, so this array must hold at least offset + length chars.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the char index during decoding; only the low 16 bits of the product survive
     * the char cast.
     */
    private static long scrambleKey = 1735113164672810459L;

    @Override
    public final String getName() {
        int step = lastValue + 29;
        counter = step % 128;
        // The length follows parity: with lastValue 0, step is 29, odd, so 46 chars are decoded;
        // an even step gives 44.
        String name = decodeChars((step % 2) == 0 ? 44 : 46, (char) 0x7f46, 0).intern();
        int next = lastValue + 91;
        counter = next % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = lastValue + 47;
        counter = step % 128;
        Class<MediaBrixService> class1;
        if ((step % 2) == 0) {
            class1 = MediaBrixService.class;
            ((MediaBrixProbe) null).superHashCode();
        } else {
            class1 = MediaBrixService.class;
        }
        int next = counter + 105;
        lastValue = next % 128;
        return class1;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        int step = counter + 11;
        lastValue = step % 128;
        int next = counter + 77;
        lastValue = next % 128;
        // No adapter config exists for this SDK, so callers always get null.
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        int step = lastValue + 67;
        counter = step % 128;
        if ((step % 2) == 0) {
            ((MediaBrixProbe) null).superHashCode();
        }
        int next = counter + 61;
        lastValue = next % 128;
        // No adapter is created; callers always get null.
        return null;
    }

    // XORs each stored char with its index times the key and the given char.
    private static String decodeChars(int length, char key, int offset) {
        int step = lastValue + 93;
        counter = step % 128;
        char[] ac;
        int index;
        // On the even branch the loop starts at 1, so ac[0] keeps the char value zero.
        if ((step % 2) == 0) {
            ac = new char[length];
            index = 1;
        } else {
            ac = new char[length];
            index = 0;
        }
        int next = lastValue + 95;
        counter = next % 128;
        for (; index < length; index++) {
            int loopStep = counter + 65;
            lastValue = loopStep % 128;
            // At index 0 the product term is zero, so the char is XORed with key alone; the long
            // result is cut to its low 16 bits.
            ac[index] = (char) (int) (encodedChars[offset + index] ^ index * scrambleKey ^ key);
            int loopNext = counter + 69;
            lastValue = loopNext % 128;
        }
        return new String(ac);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
