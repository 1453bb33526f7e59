/*
 * Describes the Mintegral SDK through SdkDescriptor. decode supplies its name, two config strings
 * and a bridge label, and createAdapter wraps the label and the caller's agent in a new
 * AdEventTracker2. decode copies a slice of the static table given by params, optionally unpacks
 * it against a bit string, rotates it, optionally reverses it, and finally subtracts a constant
 * from each char. All methods share and step the static counters index and offset.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.dralatec.traceback.IAgent;

public final class MIntegralAdapter implements SdkDescriptor {
    private static int index = 0;
    private static int offset = 1;
    private static char[] encodedChars = {};

    @Override
    public final String getName() {
        int next = index + 31;
        offset = next % 128;
        // The parity of index plus 31 decides whether the name is decoded with reverse off (odd
        // sum) or on (even sum).
        String name = (next % 2 != 0 ? '\"' : 0) != 0 ? decode(false, "", new int[]{}).intern() : decode(true, "", new int[]{}).intern();
        int next2 = index + 71;
        offset = next2 % 128;
        int parity = next2 % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = index + 19;
        offset = next % 128;
        int parity = next % 2;
        int next2 = offset + 99;
        index = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return MIntegralSDK.class;
            } catch (Throwable e) {
                throw e;
            }
        }
        return MIntegralSDK.class;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        // The first config string is decoded reversed and the second is not; a new AdapterConfig
        // is built per call.
        TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode(true, "", new int[]{}).intern(), decode(false, "", new int[]{}).intern());
        int next = offset + 77;
        index = next % 128;
        if ((next % 2 != 0 ? 68 : 78) != 68) {
            return adapterConfig;
        }
        try {
            int length = ((Object[]) null).length;
            return adapterConfig;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        AdEventTracker2 mIntegralConnector = new AdEventTracker2(decode(false, "", new int[]{}).intern(), agent);
        int next = offset + 85;
        index = next % 128;
        int parity = next % 2;
        return mIntegralConnector;
    }

    // Decodes a range of the encoded table; params hold start, length, subtracted delta and rotation
    private static String decode(boolean reverse, String input, int[] params) {
        try {
            byte[] bits;
            if (input != null) {
                int next = index + 27;
                offset = next % 128;
                int parity = next % 2;
                bits = input.getBytes("");
                int next2 = offset + 61;
                index = next2 % 128;
                int parity2 = next2 % 2;
            } else {
                bits = null;
            }
            // params must hold at least four ints, in this order: start, length, delta and
            // rotation.
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] copyOfRange = new char[length];
            System.arraycopy(encodedChars, start, copyOfRange, 0, length);
            char[] chars;
            if ((bits != null ? (char) 4 : '0') != '0') {
                char[] unpacked = new char[length];
                char previous = 0;
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        // Each unpacked char is twice the stored char, plus the bit for that
                        // position, minus the previous unpacked char, so changing one stored char
                        // shifts every later one.
                        unpacked[i] = (char) ((copyOfRange[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((copyOfRange[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                }
                chars = unpacked;
            } else {
                chars = copyOfRange;
            }
            if ((rotation > 0 ? (char) 15 : 27) != 27) {
                int next3 = offset + 73;
                index = next3 % 128;
                if (next3 % 2 != 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 1, length);
                    System.arraycopy(rotated, 0, chars, length * rotation, rotation);
                    System.arraycopy(rotated, rotation, chars, 1, length + rotation);
                } else {
                    // With an even counter sum the slice rotates left by rotation places: the
                    // first rotation chars move to the end, so abcd with rotation 1 becomes bcda.
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, length - rotation);
                }
                int next4 = index + 119;
                offset = next4 % 128;
                int parity3 = next4 % 2;
            }
            char[] result;
            char marker;
            if (reverse) {
                result = new char[length];
                marker = '1';
            } else {
                result = chars;
                marker = 0;
            }
            // Reversal builds a new array from the end, so with length 3 abc becomes cba;
            // otherwise result is the same array as chars.
            if ((marker == '1' ? 'V' : 18) != 18) {
                for (int i = 0; i < length; i++) {
                    result[i] = chars[(length - i) - 1];
                }
            } else {
                result = chars;
            }
            // The delta step runs last and only for a positive params[2], lowering every char by
            // it; a char of 100 with delta 3 becomes 97.
            if ((delta > 0 ? '9' : ':') == '9') {
                int next5 = index + 81;
                offset = next5 % 128;
                int parity4 = next5 % 2;
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (result[i] - params[2]);
                }
            }
            return new String(result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets any caught throwable, checked or not, escape
        // decode undeclared. Callers throw the RuntimeException, which is never actually returned,
        // only to satisfy the compiler.
        throw (T) thrown;
    }
}
