/*
 * Two SdkDescriptor implementations for the Inneractive ad SDK. Each one reports a name and the
 * SDK's entry class, builds an AdapterConfig from two strings, and creates a ScriptBridge bound to
 * the given IAgent. Every string they return is produced at call time by the class's private
 * decode method and then interned. In each class, every method rewrites two shared static
 * counters, and the parity of those counters selects which branch runs, so a call's path depends
 * on the calls made before it. The first adapter decodes with a long key through CharTransform,
 * and the second with four char keys through CharScrambler.
 */
package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.dralatec.traceback.IAgent;

public final class AdapterRegistry2 {
    public static final class InneractiveAdapter implements SdkDescriptor {
        /**
         * Shared by every method in this class. Each step adds a constant to one counter and
         * stores the sum modulo 128 in the other, so both stay within 0..127.
         */
        private static int flowToggle;
        private static int flowCounter;
        /**
         * Passed to CharTransform.decode and also mixed into each char during the unmix pass in
         * decode.
         */
        private static long cipherKey;

        static {
            flowToggle = 1;
            flowCounter = 0;
            cipherKey = 5090087757710427125L;
        }

        @Override
        public final String getName() {
            // With the starting flowCounter of 0, next is 111, which is odd, so the else branch
            // decodes the name and flowToggle becomes 111. Then 111 + 75 = 186, so flowCounter
            // becomes 58; 186 is even, so the second check does not fire.
            int next = flowCounter + 111;
            flowToggle = next % 128;
            String name;
            if (next % 2 == 0) {
                name = decode("").intern();
                int ignored = 4 / 0;
            } else {
                name = decode("").intern();
            }
            next = flowToggle + 75;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int ignored = ((Object[]) null).length;
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = flowCounter + 43;
            flowToggle = next % 128;
            Class cls = InneractiveAdManager.class;
            next = flowToggle + 119;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int ignored = 36 / 0;
            }
            return cls;
        }

        @Override
        public final TraceConfigKeys.AdapterConfig getInfo() {
            // The two config strings are decoded separately. Interning makes repeated calls share
            // one instance of each string.
            TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode("").intern(), decode("").intern());
            int next = flowCounter + 21;
            flowToggle = next % 128;
            return adapterConfig;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent iAgent) {
            ScriptBridge bridge = new InneractiveBridges.InneractiveBridge(decode("").intern(), iAgent);
            int next = flowCounter + 119;
            flowToggle = next % 128;
            if (next % 2 == 0) {
                int ignored = ((Object[]) null).length;
            }
            return bridge;
        }

        // Decrypts with the long key, then unmixes every char after the four-char header.
        private static String decode(String encoded) {
            char[] chars = null;
            if (encoded != null) {
                chars = encoded.toCharArray();
                int next = flowCounter + 123;
                flowToggle = next % 128;
            }
            char[] decoded = CharTransform.decode(cipherKey, chars);
            // The first four decoded chars act as a header. They are never rewritten, they supply
            // the rotating mix value decoded[index % 4], and they are dropped from the result.
            int index = 4;
            while (index < decoded.length) {
                int next = flowToggle + 101;
                flowCounter = next % 128;
                // When flowToggle is even, next is odd and this branch runs. It uses a different
                // formula and jumps ahead seven positions.
                if (next % 2 != 0) {
                    decoded[index] = (char) (int) ((decoded[index] | decoded[index % 4]) % ((index >> 5) + cipherKey));
                    index += 7;
                    continue;
                }
                // The mix value differs per position because (index - 4) * cipherKey changes with
                // the index. At index 5, for example, the char is XORed with decoded[1] and with
                // the low 16 bits of cipherKey, since the cast keeps only 16 bits.
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
                index++;
            }
            // The result has decoded.length - 4 chars. Fewer than four decoded chars would give a
            // negative count, and the String constructor throws.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    public static final class InneractiveLegacyAdapter implements SdkDescriptor {
        private static int flowToggle;
        private static int flowCounter;
        /**
         * These four keys are passed unchanged to CharScrambler.scramble for every pair of chars.
         */
        private static char key0;
        private static char key1;
        private static char key2;
        private static char key3;

        static {
            flowToggle = 1;
            flowCounter = 0;
            key0 = '\u4e6f';
            key1 = '\ufa67';
            key2 = '\ub135';
            key3 = '\uae90';
        }

        /**
         * Returns Object's identity hash for this instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        @Override
        public final String getName() {
            int next = flowCounter + 111;
            flowToggle = next % 128;
            String name = decode("").intern();
            next = flowCounter + 63;
            flowToggle = next % 128;
            if (next % 2 == 0) {
                int ignored = ((Object[]) null).length;
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = flowToggle + 53;
            flowCounter = next % 128;
            // Names the entry class in the older com.inneractive package rather than the com.fyber
            // one.
            Class cls = com.inneractive.api.ads.sdk.InneractiveAdManager.class;
            if (next % 2 != 0) {
                ((InneractiveLegacyAdapter) null).superHashCode();
            }
            return cls;
        }

        @Override
        public final TraceConfigKeys.AdapterConfig getInfo() {
            TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode("").intern(), decode("").intern());
            int next = flowToggle + 15;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ((InneractiveLegacyAdapter) null).superHashCode();
            }
            return adapterConfig;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent iAgent) {
            ScriptBridge bridge = new InneractiveBridges.InneractiveLegacyBridge(decode("").intern(), iAgent);
            int next = flowToggle + 59;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int ignored = ((Object[]) null).length;
            }
            return bridge;
        }

        // Unscrambles the chars in pairs; the first decoded char holds the string length.
        private static String decode(String encoded) {
            char[] chars = null;
            if (encoded != null) {
                int next = flowCounter + 41;
                flowToggle = next % 128;
                if (next % 2 == 0) {
                    chars = encoded.toCharArray();
                    int ignored = 11 / 0;
                } else {
                    chars = encoded.toCharArray();
                }
            }
            // The output array has the same size as the input, and pairs are written back at the
            // same positions.
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            int next = flowToggle + 75;
            flowCounter = next % 128;
            // The loop reads chars[i + 1], so the encoded input must have an even length; an odd
            // length throws at the second read.
            for (int i = 0; i < chars.length; i += 2) {
                next = flowCounter + 121;
                flowToggle = next % 128;
                pair[0] = chars[i];
                int second = i + 1;
                pair[1] = chars[second];
                CharScrambler.scramble(pair, key0, key1, key2, key3);
                decoded[i] = pair[0];
                decoded[second] = pair[1];
            }
            // The first decoded char is a length prefix, and the string is taken from index 1
            // onward. For example, with 8 decoded chars and a prefix of 5, the result is chars 1
            // to 5 and the last two are dropped. The prefix must be at most decoded.length - 1.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }
}
