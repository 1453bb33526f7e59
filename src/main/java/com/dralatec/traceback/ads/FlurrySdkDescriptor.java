/*
 * Supplies the FlurryAgent-based SDK entry: a decoded name, FlurryAgent as the marker class, an
 * AdapterConfig of two decoded strings, and a new FlurryAdapter tied to an IAgent. Each string is
 * rebuilt by decode, which shifts every char by a fixed amount, rotates the array left and may
 * reverse it. The length, rotation and shift are fixed at each call site. The static branchState
 * and branchSeed counters are stepped by every method and by decode, so they carry state between
 * calls on any instance.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurrySdkDescriptor implements SdkDescriptor {
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Subtracted after the shift, so the net change per char is shift minus 32; for getName's
     * shift of 132 that is +100.
     */
    private static int charOffset = 32;

    @Override
    public final String getName() {
        int step = branchSeed + 9;
        branchState = step % 128;
        int stepParity = step % 2;
        String name = decode("",
                true, 5, 30, 132).intern();
        int nextStep = branchSeed + 55;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchState + 97;
        branchSeed = step % 128;
        Class<FlurryAgent> sdkClass;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            sdkClass = FlurryAgent.class;
        } else {
            sdkClass = FlurryAgent.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchSeed + 55;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 39 : 18) != 18) {
            try {
                int length = ((Object[]) null).length;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode("",
                true, 9, 17, 138).intern(), decode("", true, 1, 3, 79).intern());
        int step = branchSeed + 21;
        branchState = step % 128;
        int stepParity = step % 2;
        return adapterConfig;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // No reversal is applied to this name, only the shift and a left rotation by one place.
        FlurryAdapter flurryAdapter = new FlurryAdapter(decode("", false, 1, 6, 144).intern(), agent);
        int step = branchState + 41;
        branchSeed = step % 128;
        int stepParity = step % 2;
        return flurryAdapter;
    }

    /**
     * Decodes an obfuscated string: shifts each char, rotates and optionally reverses the result.
     */
    private static String decode(String encoded, boolean reverse, int rotation, int length, int shift) {
        Object source = encoded;
        if (encoded != null) {
            int step = branchSeed + 77;
            branchState = step % 128;
            int stepParity = step % 2;
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        // The output length comes from the caller, not from the input; the input must hold at
        // least length chars or indexing fails.
        char[] decoded = new char[length];
        int reverseIndex = 0;
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            int loopStep = branchState + 43;
            branchSeed = loopStep % 128;
            if ((loopStep % 2 == 0 ? 87 : 56) != 56) {
                decoded[index] = (char) (shift << chars[index]);
                decoded[index] += charOffset;
                index += 30;
                continue;
            }
            // Char arithmetic wraps modulo 65536, so the shifted value always stays in the char
            // range.
            decoded[index] = (char) (chars[index] + shift);
            decoded[index] -= charOffset;
            index++;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
        // Rotation must not exceed length, or split goes negative and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        // Reversal runs after rotation, so the order of the two steps matters; cdeab reversed is
        // baedc.
        if (reverse) {
            result = new char[length];
            int step = branchSeed + 49;
            branchState = step % 128;
            int stepParity = step % 2;
            for (; reverseIndex < length; reverseIndex++) {
                result[reverseIndex] = decoded[length - reverseIndex - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}
