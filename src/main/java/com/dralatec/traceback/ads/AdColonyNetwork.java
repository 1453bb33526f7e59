/*
 * Describes the AdColony SDK to the ads layer through SdkDescriptor: a display name, the SDK's
 * entry class, a pair of adapter configuration keys, and a factory for an AdColonyBridge bound to
 * the caller's agent. Every string it hands out comes from decodeString, which runs
 * CharTransform.decrypt with longKey and then strips a four-char header. The static counters
 * stateIndex and stateSeed are shared by every method and updated on each call, and their parity
 * selects which branch a method takes.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyNetwork implements SdkDescriptor {
    /**
     * Both counters are written only as a sum modulo 128 and grow from non-negative seeds, so they
     * stay in 0..127.
     */
    private static int stateIndex;
    private static int stateSeed = 1;
    /**
     * longKey serves twice: as the key for CharTransform.decrypt, and as the per-position
     * multiplier in the unmasking loop.
     */
    private static long longKey = -3041207690376766831L;

    @Override
    public final String getName() {
        int step = stateSeed + 9;
        stateIndex = step % 128;
        String name;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            name = decodeString("")
                    .intern();
            try {
                int trap = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            name = decodeString("")
                    .intern();
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = stateSeed + 29;
        stateIndex = step % 128;
        int parity = step % 2;
        int step2 = stateIndex + 69;
        stateSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 25 : 33) != 33) {
            try {
                int trap = ((Object[]) null).length;
                return AdColony.class;
            } catch (Throwable e) {
                throw e;
            }
        }
        return AdColony.class;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        // Both configuration keys are decoded before the counter update below, and each decode
        // advances the shared counters too.
        TraceConfigKeys.AdapterConfig keys = new TraceConfigKeys.AdapterConfig(decodeString("")
                .intern(), decodeString("").intern());
        int step = stateSeed + 67;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 80 : 29) != 29) {
            try {
                ((AdColonyNetwork) null).superHashCode();
                return keys;
            } catch (Throwable e) {
                throw e;
            }
        }
        return keys;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // The bridge gets the decoded label and the same agent the caller passed in.
        AdColonyBridge bridge = new AdColonyBridge(decodeString("").intern(), agent);
        int step = stateIndex + 95;
        stateSeed = step % 128;
        if ((step % 2 == 0 ? 5 : 32) != 5) {
            return bridge;
        }
        try {
            ((AdColonyNetwork) null).superHashCode();
            return bridge;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decrypts with the long key, then unmasks every char after the 4-char header.
    private static String decodeString(String str) {
        // When str is null, source stays null, and that null is what reaches
        // CharTransform.decrypt.
        Object source = str;
        int step = stateIndex + 27;
        stateSeed = step % 128;
        // The labeled block lets a null input skip toCharArray; the null check sits in both parity
        // branches.
        toChars: {
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                if (str == null) {
                    break toChars;
                }
            } else {
                int present;
                try {
                    int trap = ((Object[]) null).length;
                    present = str != null ? 78 : 40;
                } catch (Throwable e) {
                    throw e;
                }
                if (present == 40) {
                    break toChars;
                }
            }
            int step2 = stateSeed + 3;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
            source = str.toCharArray();
            int step3 = stateIndex + 97;
            stateSeed = step3 % 128;
            int parity3 = step3 % 2;
        }
        char[] chars = (char[]) source;
        char[] decoded = CharTransform.decrypt(longKey, chars);
        // The first four decoded chars act as a repeating mask. For example, i = 6 is XORed with
        // decoded[2] and with 2 * longKey, and the cast to char keeps only the low 16 bits.
        for (int i = 4; i < decoded.length; i++) {
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * longKey);
        }
        // The four header chars are dropped. If the decoded array is shorter than four, the count
        // is negative and the String constructor throws an index exception.
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Returns Object's identity-based hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
