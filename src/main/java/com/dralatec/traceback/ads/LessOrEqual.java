/*
 * Holds the less-or-equal test for an OperatorNode, where testCompareResult returns true only for
 * a comparison of zero or less. label builds its text with decodeInts. That method splits each
 * pair of ints into four 16-bit chars and passes them through XteaCipher.processBlock with a copy
 * of the eighteen-entry keyInts table. It then keeps only the first requested chars. counterA and
 * counterB advance modulo 128 throughout.
 */
package com.dralatec.traceback.ads;

public final class LessOrEqual extends OperatorNode {
    private static int counterB = 1;
    private static int counterA;

    private static int[] keyInts = {
            62344481, 1468468015, 1501738188, -381685094,
            732494133, -1551643005, -957221199, -1109513800,
            -836910714, 774669157, -1326041679, 122820574,
            -630860674, -987344956, 50562165, -1644853599,
            349229821, -77532642
    };


    public LessOrEqual(Expression left, Expression right, TraceTag tag) {
        super(left, right, tag);
    }


    @Override
    final boolean testCompareResult(int comparison) {
        int next = counterB + 1;
        counterA = next % 128;
        int parity = next % 2;

        if (comparison <= 0) {
            int localNext = counterA + 37;
            counterB = localNext % 128;
            // the result also depends on the parity of the shared counter
            if (localNext % 2 != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final String label() {
        int next = counterA + 67;
        counterB = next % 128;
        int parity = next % 2;

        // Two ints decode to four chars, of which only the first 2 are kept.
        String result = decodeInts(new int[]{254095548, -1893876879}, 2).intern();

        int localNext = counterB + 63;
        counterA = localNext % 128;

        return result;
    }


    // decodes an obfuscated string packed two chars per int
    private static String decodeInts(int[] encoded, int length) {
        char[] buffer = new char[4];
        char[] result = new char[encoded.length << 1];
        // processBlock receives a copy, so any change it makes to its key array does not reach
        // keyInts.
        int[] keys = keyInts.clone();

        int next = counterB + 29;
        counterA = next % 128;
        int parity = next % 2;

        // The loop steps by two ints, so encoded needs an even length. Each step fills four result
        // chars starting at i << 1; for example, i = 2 writes indices 4 to 7.
        for (int i = 0; i < encoded.length; i += 2) {
            // >> 16 keeps the sign bits of a negative int, but the char cast keeps only the low 16
            // bits, so this yields the upper half either way. & 0xFFFF yields the lower half.
            buffer[0] = (char)(encoded[i] >> 16);
            buffer[1] = (char)(encoded[i] & 0xFFFF);
            buffer[2] = (char)(encoded[i + 1] >> 16);
            buffer[3] = (char)(encoded[i + 1] & 0xFFFF);

            XteaCipher.processBlock(buffer, keys, false);

            result[i << 1] = buffer[0];
            result[(i << 1) + 1] = buffer[1];
            result[(i << 1) + 2] = buffer[2];
            result[(i << 1) + 3] = buffer[3];

            int localNext = counterA + 115;
            counterB = localNext % 128;
            localNext = localNext % 2;
        }

        return new String(result, 0, length);
    }
}
