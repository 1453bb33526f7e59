/*
 * Describes the Tapjoy SDK: getSdkClass returns the Tapjoy class, while getName, getInfo and
 * createAdapter take their strings from decode, which cuts a slice out of the shared static table
 * and transforms it. decode copies params[1] chars starting at params[0], then, if bit bytes are
 * given, rebuilds each char from its doubled value, its bit and the previous output char, rotates
 * left by params[3], optionally reverses, and finally subtracts params[2] from every char.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyProvider implements SdkDescriptor {
    @Override
    public final String getName() {
        int next = step + 35;
        counter = next % 128;
        // Whether the name is decoded reversed depends on the parity of step + 35.
        return (next % 2 != 0
                ? decode(true, "", new int[]{})
                : decode(false, "", new int[]{})).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = counter + 57;
        step = next % 128;
        Class<Tapjoy> sdkClass;
        if (next % 2 != 0) {
            sdkClass = Tapjoy.class;
        } else {
            sdkClass = Tapjoy.class;
            int quotient = 81 / 0;
        }
        return sdkClass;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        // The two config fields share decode arguments except the reverse flag, so the second is
        // the first string read back to front.
        TraceConfigKeys.AdapterConfig config = new TraceConfigKeys.AdapterConfig(decode(false, "", new int[]{}).intern(), decode(true, "", new int[]{}).intern());
        int next = counter + 95;
        step = next % 128;
        int parity = next % 2;
        return config;
    }

    @Override
    public final ScriptBridge createAdapter(final IAgent agent) {
        // The agent is labelled with the unreversed decoded string.
        final TapjoyAgent tapjoyAgent = new TapjoyAgent(decode(false, "", new int[]{}).intern(), agent);
        int next = counter + 101;
        step = next % 128;
        if (next % 2 != 0) {
            return tapjoyAgent;
        }
        int quotient = 25 / 0;
        return tapjoyAgent;
    }

    private static int counter;
    private static int step = 1;
    private static char[] table = {};

    // Decodes a slice of the table; params hold start, length, subtrahend and rotation
    private static String decode(boolean reverse, String bits, int[] params) {
        try {
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            int i = 0;
            // params needs at least four entries; a shorter array throws here and the exception is
            // rethrown.
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            final char[] source = TapjoyProvider.table;
            final char[] array2 = new char[length];
            // start + length must lie within the table, or arraycopy throws.
            System.arraycopy(source, start, array2, 0, length);
            char[] array3;
            if (bitBytes == null) {
                array3 = array2;
            } else {
                array3 = new char[length];
                char c = '\0';
                for (int j = 0; j < length; j++) {
                    // bitBytes needs at least length entries; with inputs 5 and 7 and bits 1 and
                    // 0, the outputs are 10 + 1 - 0 = 11, then 14 - 11 = 3.
                    if (bitBytes[j] == 1) {
                        array3[j] = (char) ((array2[j] << 1) + 1 - c);
                        int next = counter + 81;
                        step = next % 128;
                        int parity = next % 2;
                    } else {
                        array3[j] = (char) ((array2[j] << 1) - c);
                    }
                    c = array3[j];
                }
                int next = step + 21;
                counter = next % 128;
                int parity = next % 2;
            }
            // Moves the first rotation chars to the end: abcde with rotation 2 gives cdeab.
            if (rotation > 0) {
                final char[] array4 = new char[length];
                System.arraycopy(array3, 0, array4, 0, length);
                int split = length - rotation;
                System.arraycopy(array4, 0, array3, split, rotation);
                System.arraycopy(array4, rotation, array3, 0, split);
            }
            char[] array5;
            // Reversal runs after rotation, so the two steps do not commute.
            if (reverse) {
                array5 = new char[length];
                for (int j = 0; j < length; j++) {
                    array5[j] = array3[length - j - 1];
                }
            } else {
                array5 = array3;
            }
            // When reverse is false array5 is the same array as array3, so the subtraction edits
            // it in place.
            if (subtrahend > 0) {
                int next = counter + 113;
                step = next % 128;
                int parity = next % 2;
                for (; i < length; i++) {
                    array5[i] -= params[2];
                }
            }
            return new String(array5);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets checked exceptions escape as unchecked, matching the Smaato decoder's helper.
        throw (T) thrown;
    }
}
