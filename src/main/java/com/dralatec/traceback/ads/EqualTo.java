/*
 * Tests two operands for equality as a NumericComparison. testCompareResult maps a zero BigDecimal
 * comparison to true. compareObjects, which is used when numeric parsing fails, checks reference
 * identity. The static counters counterA and counterB are advanced modulo 128 across these
 * methods. label rebuilds a three-char literal through decodeString, which XORs each char with its
 * position times the first char and with keyLong.
 */
package com.dralatec.traceback.ads;

public final class EqualTo extends NumericComparison {
    private static int counterB = 1;
    private static int counterA;

    private static long keyLong = -7947865564078179782L;


    public EqualTo(Expression left, Expression right, TraceTag tag) {
        super(left, right, tag);
    }


    @Override
    final boolean testCompareResult(int comparison) {
        boolean result = false;
        // A nonzero comparison returns false at once and leaves the counters untouched.
        if (comparison != 0) {
            return false;
        }

        // With counterA = 0, next is 59, which is odd, so an equal comparison yields true. With
        // counterA = 1, next is 60, and it yields false.
        int next = counterA + 59;
        counterB = next % 128;
        // the result also depends on the parity of the shared counter
        if (next % 2 != 0) {
            result = true;
        }

        int localNext = counterA + 19;
        counterB = localNext % 128;
        int parity = localNext % 2;
        return result;
    }

    @Override
    final boolean compareObjects(Object left, Object right) {
        int next = counterB + 7;
        counterA = next % 128;
        next = next % 2;

        // This compares references, not equals(), so two distinct String objects holding the same
        // text return false.
        if (left == right) {
            int localNext = counterB + 39;
            counterA = localNext % 128;
            int parity = localNext % 2;
            return true;
        }

        int localNext = counterB + 29;
        counterA = localNext % 128;
        int parity = localNext % 2;
        return false;
    }

    @Override
    public final String label() {
        String result;
        int next = counterB + 23;
        counterA = next % 128;
        boolean oddRound = (next % 2 != 0);

        String encoded = "\u30d1\u4ad6\u1ba5";
        if (oddRound) {
            // Both branches run the same literal through decodeString and intern the result.
            result = decodeString(encoded).intern();
            int length = ((Object[]) null).length;
        } else {
            result = decodeString(encoded).intern();
        }
        return result;
    }


    // decodes an obfuscated string; the first char is the per-position key
    private static String decodeString(String encoded) {
        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
            int next = counterB + 77;
            counterA = next % 128;
            int parity = next % 2;
        }

        // A null input leaves chars null, so chars[0] throws NullPointerException. An empty string
        // throws ArrayIndexOutOfBoundsException instead.
        char firstChar = chars[0];
        char[] result = new char[chars.length - 1];
        int next = counterA + 123;
        int i = 1;
        while (true) {
            counterB = next % 128;
            int parity = next % 2;
            if (i >= chars.length) {
                return new String(result);
            }

            int localNext = counterB + 107;
            counterA = localNext % 128;
            int localParity = localNext % 2;

            // The expression is computed as a long and then cast to char, so only the low 16 bits
            // survive. For i = 1 the char is XORed with firstChar and keyLong; for i = 2 it is
            // XORed with 2 * firstChar and keyLong.
            result[i - 1] = (char) (chars[i] ^ i * firstChar ^ keyLong);
            i++;
            next = counterA + 25;
        }
    }
}
