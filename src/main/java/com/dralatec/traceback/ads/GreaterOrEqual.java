/*
 * Holds the greater-or-equal test for an OperatorNode: testCompareResult returns true for any
 * comparison of zero or above. label builds its text with decodeChars, which XORs entries of the
 * two-entry keyChars table with their index times keyLong and with a mask. The parity of counterA
 * and counterB, which advance modulo 128, picks which call label makes and where the loop starts.
 */
package com.dralatec.traceback.ads;

public final class GreaterOrEqual extends OperatorNode {
    private static int counterB = 1;
    private static int counterA;

    private static char[] keyChars = {
            '\ued3f', '\uae5b'
    };
    private static long keyLong = -6276809643888852121L;


    public GreaterOrEqual(Expression left, Expression right, TraceTag tag) {
        super(left, right, tag);
    }


    @Override
    final boolean testCompareResult(int comparison) {
        int next = counterA + 23;
        counterB = next % 128;
        int parity = next % 2;

        if (comparison < 0) {
            return false;
        }

        int localNext = counterA + 103;
        counterB = localNext % 128;
        int localParity = localNext % 2;
        return true;
    }

    @Override
    public final String label() {
        int next = counterB + 99;
        counterA = next % 128;
        boolean oddRound = (next % 2 != 0);

        String result;
        if (oddRound) {
            result = decodeChars(4, '\ued01', 1).intern();
        } else {
            // With length 2 and start index 0, decodeChars reads both keyChars entries.
            result = decodeChars(2, '\ued01', 0).intern();
        }

        return result;
    }


    // decodes an obfuscated string by xor with the key table
    private static String decodeChars(int length, char mask, int startIndex) {
        int next = counterA + 15;
        counterB = next % 128;

        char[] chars = new char[length];
        // When next is even, the loop starts at 1, so chars[0] keeps its default '\0'.
        int i = (next % 2 == 0) ? 1 : 0;
        for (; i < length; i++) {
            int nextI = counterA + 119;
            counterB = nextI % 128;
            int parity = nextI % 2;

            // The long product and the XORs are cast to char, keeping only the low 16 bits.
            chars[i] = (char) (keyChars[startIndex + i] ^ i * keyLong ^ mask);
        }

        return new String(chars);
    }
}
