/*
 * Groups two descriptors for the HyprMX SDK, each keyed on a different class from it (Offer and
 * PlacementType). Each one produces a decoded name, an AdapterConfig from two decoded strings and
 * a new HyprMXBridge adapter bound to an IAgent. Each nested class keeps its own static
 * branchState, branchSeed and charOffset, so the two share no state. Within one class every method
 * moves the counters, and getName's choice of decode parameters depends on them. Both decode
 * methods shift each char, rotate left and optionally reverse, differing in charOffset.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

/**
 * A collection of various SDK Descriptors.
 */
public final class SdkDescriptors {

    /**
     * Descriptor based on HyprMX SDK Offer class.
     */
    public static final class OfferSdkDescriptor implements SdkDescriptor {
        /**
         * Subtracted after the shift, so the net change per char is shift minus 30; for getInfo's
         * first string that is 131 - 30 = 101.
         */
        private static int charOffset = 30;
        private static int branchState;
        private static int branchSeed = 1;

        @Override
        public final String getName() {
            // On the first call, with branchSeed still 1, step is 120 and even, so the else branch
            // sets rotation 28, length 37 and shift 126.
            int step = branchSeed + 119;
            branchState = step % 128;
            int rotation;
            int length;
            int shift;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                rotation = 72;
                length = 79;
                shift = 42;
            } else {
                rotation = 28;
                length = 37;
                shift = 126;
            }
            return decode("",
                    true, rotation, length, shift).intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = branchSeed + 85;
            branchState = step % 128;
            int stepParity = step % 2;
            Class<Offer> sdkClass = Offer.class;
            int nextStep = branchState + 93;
            branchSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return sdkClass;
            }
            try {
                int quotient = 92 / 0;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final TraceConfigKeys.AdapterConfig getInfo() {
            // The first string has 20 chars rotated by 9, the second 3 chars rotated by 3. A
            // rotation equal to the length makes split 0, so the whole copy goes back in its
            // original order.
            TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode("",
                    false, 9, 20, 131).intern(), decode("", false, 3, 3, 77).intern());
            int step = branchSeed + 77;
            branchState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return adapterConfig;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adapterConfig;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // A new OfferBridge is built on each call, named by an 8-char string that is shifted,
            // rotated left by 2 and then reversed.
            HyprMXBridge.OfferBridge hyprMxOfferAdapter = new HyprMXBridge.OfferBridge(decode("", true, 2, 8, 132).intern(), agent);
            int step = branchSeed + 3;
            branchState = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                try {
                    ((OfferSdkDescriptor) null).superHashCodeUnused();
                    return hyprMxOfferAdapter;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return hyprMxOfferAdapter;
        }

        /**
         * Decodes an obfuscated string: shifts each char, rotates and optionally reverses the result.
         */
        private static String decode(String encoded, boolean reverse, int rotation, int length, int shift) {
            Object source = encoded;
            if (encoded != null) {
                int step = branchState + 51;
                branchSeed = step % 128;
                int stepParity = step % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            // Sized from length, so the call site, not the input, fixes how many chars come out;
            // the input must be at least that long.
            char[] decoded = new char[length];
            int step = branchState + 33;
            branchSeed = step % 128;
            int stepParity = step % 2;
            int reverseIndex = 0;
            int index = 0;
            while (index < length) {
                // Char arithmetic wraps modulo 65536, so shift plus a negative charOffset
                // adjustment never leaves the char range.
                decoded[index] = (char) (chars[index] + shift);
                decoded[index] -= charOffset;
                index++;
                int loopStep = branchSeed + 43;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            // Left rotation: input chars from index rotation onward move to the front, and the
            // first rotation chars follow. For example, with length 5 and rotation 2, abcde
            // becomes cdeab.
            if ((rotation > 0 ? 0 : 1) == 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal is applied after rotation, writing decoded from its last char to its first
            // into a new array; cdeab becomes baedc.
            if ((reverse ? 0 : 1) != 1) {
                result = new char[length];
                for (; reverseIndex < length; reverseIndex++) {
                    result[reverseIndex] = decoded[length - reverseIndex - 1];
                }
            } else {
                result = decoded;
            }
            return new String(result);
        }

        private int superHashCodeUnused() {
            return super.hashCode();
        }
    }

    /**
     * Descriptor based on HyprMX SDK PlacementType class.
     */
    public static final class PlacementSdkDescriptor implements SdkDescriptor {
        private static int branchState;
        /**
         * Subtracted after the shift; with getName's first-call shift of 284 the net change is +99
         * per char.
         */
        private static int charOffset = 185;
        private static int branchSeed = 1;

        @Override
        public final String getName() {
            // Unlike the Offer descriptor, this reads branchState. On the first call it is 0, so
            // step is 61 and odd, which selects rotation 22, length 46 and shift 284.
            int step = branchState + 61;
            branchSeed = step % 128;
            int rotation;
            int length;
            int shift;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                rotation = 22;
                length = 46;
                shift = 284;
            } else {
                rotation = 77;
                length = 121;
                shift = 20004;
            }
            String name = decode("",
                    true, rotation, length, shift).intern();
            int nextStep = branchSeed + 87;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int step = branchSeed + 119;
            branchState = step % 128;
            int stepParity = step % 2;
            // The counters are stepped around this assignment, but the returned class is always
            // PlacementType.
            Class<PlacementType> sdkClass = PlacementType.class;
            int nextStep = branchSeed + 23;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return sdkClass;
        }

        @Override
        public final TraceConfigKeys.AdapterConfig getInfo() {
            // The first string is 20 chars rotated by 16, with a net shift of 286 - 185 = 101. The
            // second is 3 chars with rotation 3, which leaves the order unchanged before the
            // reversal, with a net shift of 232 - 185 = 47.
            TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode("",
                    true, 16, 20, 286).intern(), decode("", true, 3, 3, 232).intern());
            int step = branchState + 87;
            branchSeed = step % 128;
            int stepParity = step % 2;
            return adapterConfig;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // A rotation of 8 on 8 chars leaves the order unchanged, and no reversal follows, so
            // only the net shift of 287 - 185 = 102 is applied to each char.
            HyprMXBridge.PlacementBridge hyprMxPlacementAdapter = new HyprMXBridge.PlacementBridge(decode("", false, 8, 8, 287).intern(), agent);
            int step = branchSeed + 83;
            branchState = step % 128;
            int stepParity = step % 2;
            return hyprMxPlacementAdapter;
        }

        /**
         * Decodes an obfuscated string: shifts each char, rotates and optionally reverses the result.
         */
        private static String decode(String encoded, boolean reverse, int rotation, int length, int shift) {
            Object source = encoded;
            int step = branchState + 9;
            branchSeed = step % 128;
            int stepParity = step % 2;
            if ((encoded != null ? 0 : 1) == 0) {
                int convertStep = branchState + 43;
                branchSeed = convertStep % 128;
                if (convertStep % 2 == 0) {
                    source = encoded.toCharArray();
                    try {
                        int quotient = 6 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            // Sized by the caller's length; the input must have at least that many chars or the
            // loop below fails with an index error.
            char[] decoded = new char[length];
            for (int index = 0; (index < length ? 48 : 4) != 4; index++) {
                int loopStep = branchSeed + 91;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
                decoded[index] = (char) (chars[index] + shift);
                decoded[index] -= charOffset;
            }
            // The same left rotation as the other decoders: it requires rotation no greater than
            // length, and a rotation equal to length changes nothing.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // When reverse is false, the shifted and rotated array is used directly, with no
            // further copy.
            if ((reverse ? 98 : 37) != 98) {
                result = decoded;
            } else {
                int reverseStep = branchSeed + 87;
                branchState = reverseStep % 128;
                if (reverseStep % 2 != 0) {}
                result = new char[length];
                int reverseIndex = 0;
                while (reverseIndex < length) {
                    int loopStep = branchState + 95;
                    branchSeed = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 0 : 1) != 0) {
                        result[reverseIndex] = decoded[length - reverseIndex - 1];
                        reverseIndex++;
                        continue;
                    }
                    result[reverseIndex] = decoded[length >> reverseIndex >>> 0];
                    reverseIndex += 79;
                }
            }
            return new String(result);
        }
    }
}
