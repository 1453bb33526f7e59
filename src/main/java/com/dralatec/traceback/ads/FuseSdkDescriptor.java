/*
 * Describes the FuseSDK entry for the package. It gives a decoded name and FuseSDK as the marker
 * class, while getInfo and createAdapter return null whenever they complete, so callers get no
 * config and no adapter from this descriptor. getName picks one of two decode parameter sets by
 * the parity of a counter, so the name depends on how earlier calls have moved the static
 * branchState and branchSeed. decode shifts each char, rotates the array left and optionally
 * reverses it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseSdkDescriptor implements SdkDescriptor {
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Subtracted from every shifted char, so the net shift is shift minus 142.
     */
    private static int charOffset = 142;

    @Override
    public final String getName() {
        // On the first call branchSeed is 1, so step is 68, which is even. That selects the second
        // parameter set (no reverse, rotation 21, length 29, shift 238), giving a net shift of 238
        // - 142 = 96.
        int step = branchSeed + 67;
        branchState = step % 128;
        String name = ((step % 2 != 0 ? 21 : 62) != 62
                ? decode("",
                true, 88, 113, 5314)
                : decode("",
                false, 21, 29, 238)).intern();
        int nextStep = branchSeed + 105;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 37 : 42) != 37) {
            return name;
        }
        try {
            ((FuseSdkDescriptor) null).superHashCodeUnused();
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = branchSeed + 13;
        branchState = step % 128;
        Class<FuseSDK> sdkClass;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            sdkClass = FuseSDK.class;
        } else {
            sdkClass = FuseSDK.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        int step = branchState + 15;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 79 : 3) == 79) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // No config is produced, so callers must handle a null result.
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        int step = branchSeed + 55;
        branchState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            try {
                int quotient = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // No adapter is produced, so callers must handle a null result.
        return null;
    }

    /**
     * Decodes an obfuscated string: shifts each char, rotates and optionally reverses the result.
     */
    private static String decode(String encoded, boolean reverse, int rotation, int length, int shift) {
        Object source = encoded;
        if ((encoded != null ? 0 : 1) == 0) {
            source = encoded.toCharArray();
            int step = branchState + 11;
            branchSeed = step % 128;
            int stepParity = step % 2;
        }
        char[] chars = (char[]) source;
        char[] decoded = new char[length];
        // Each char moves by shift minus charOffset and wraps at 65536; the input must hold at
        // least length chars.
        for (int index = 0; index < length; index++) {
            int loopStep = branchState + 19;
            branchSeed = loopStep % 128;
            int loopParity = loopStep % 2;
            decoded[index] = (char) (chars[index] + shift);
            decoded[index] -= charOffset;
        }
        // Left rotation: with length 29 and rotation 21, split is 8, so input chars 21 to 28 come
        // first, followed by input chars 0 to 20. A rotation larger than length makes split
        // negative, and arraycopy throws.
        if (rotation > 0) {
            int step = branchSeed + 95;
            branchState = step % 128;
            int stepParity = step % 2;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        if (reverse) {
            int step = branchState + 115;
            branchSeed = step % 128;
            int reverseIndex;
            if (step % 2 == 0) {
                result = new char[length];
                reverseIndex = 1;
            } else {
                result = new char[length];
                reverseIndex = 0;
            }
            for (; (reverseIndex < length ? 1 : 0) != 0; reverseIndex++) {
                result[reverseIndex] = decoded[length - reverseIndex - 1];
            }
        } else {
            result = decoded;
        }
        String value = new String(result);
        int step = branchSeed + 107;
        branchState = step % 128;
        int stepParity = step % 2;
        return value;
    }

    private int superHashCodeUnused() {
        return super.hashCode();
    }
}
