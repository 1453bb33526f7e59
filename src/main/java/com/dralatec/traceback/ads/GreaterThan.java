/*
 * Holds the greater-than test for an OperatorNode: testCompareResult is true only for a positive
 * comparison. label builds its text with decodeWithKey. That method copies a slice of keyChars and
 * may rebuild each char from a flag byte and the previous output char. It may then rotate the
 * chars, reverse them and subtract a fixed amount from each before forming a String. The params
 * array carries the offset, length, subtraction amount and rotation count in that order, and
 * counterA and counterB advance modulo 128 along the way.
 */
package com.dralatec.traceback.ads;

public final class GreaterThan extends OperatorNode {
    private static int counterB = 1;
    private static int counterA;

    private static char[] keyChars = {
            '\u001f'
    };


    public GreaterThan(Expression left, Expression right, TraceTag tag) {
        super(left, right, tag);
    }


    @Override
    final boolean testCompareResult(int comparison) {
        int next = counterB + 43;
        counterA = next % 128;
        int parity = next % 2;

        // Zero and negative comparisons return false and skip the second counter update.
        if (comparison > 0) {
            int localNext = counterA + 3;
            counterB = localNext % 128;
            int localParity = localNext % 2;
            return true;
        }

        return false;
    }

    @Override
    public final String label() {
        int next = counterB + 93;
        counterA = next % 128;

        // With params {0, 1, 0, 1}, the call takes a one-char slice from keyChars[0], subtracts
        // nothing and uses a rotation count of 1. The "\0" literal supplies a single flag byte of
        // zero.
        String result = decodeWithKey(false, "\0", new int[]{0, 1, 0, 1});
        result = result.intern();

        int localNext = counterA + 93;
        counterB = localNext % 128;
        int parity = localNext % 2;

        return result;
    }


    // decodes an obfuscated string from the key table
    private static String decodeWithKey(boolean reverse, String encoded, int[] params) {
        try {
            byte[] encodedBytes;
            if (encoded != null) {
                // ISO-8859-1 maps each char below 256 to one byte of the same value, so the flag
                // bytes line up with the input chars. The checked UnsupportedEncodingException is
                // handled by the catch.
                encodedBytes = encoded.getBytes("ISO-8859-1");
            } else {
                encodedBytes = null;
            }

            int offset = params[0];
            int blockLength = params[1];
            int flagB = params[2];
            int shift = params[3];

            char[] rawPayload = new char[blockLength];
            System.arraycopy(keyChars, offset, rawPayload, 0, blockLength);

            char[] result;
            if (encodedBytes != null) {
                result = new char[blockLength];
                char previous = 0;
                int index = 0;
                // Each output char is twice the key char, plus one when the flag byte is 1, minus
                // the previous output char. For example, key 5, flag 1 and previous 3 give 10 + 1
                // - 3 = 8. An input shorter than blockLength throws
                // ArrayIndexOutOfBoundsException.
                while (index < blockLength) {
                    byte flag = encodedBytes[index];
                    if (flag == 1) {
                        result[index] = (char)((rawPayload[index] << 1) + 1 - previous);
                    } else {
                        result[index] = (char)((rawPayload[index] << 1) - previous);
                    }
                    previous = result[index];
                    index++;

                    int next = counterA + 3;
                    counterB = next % 128;
                    next = next % 2;
                }
            } else {
                result = rawPayload;
            }

            if (shift > 0) {
                int next = counterB + 111;
                counterA = next % 128;
                boolean useLeftShift = (next % 2 != 0);

                if (useLeftShift) {
                    char[] temp = new char[blockLength];
                    System.arraycopy(result, 1, temp, 1, blockLength);
                    System.arraycopy(temp, 0, result, blockLength << shift, shift);
                    System.arraycopy(temp, shift, result, 1, blockLength >> shift);
                } else {
                    // This rotates left by shift: the first shift chars move to the end and the
                    // rest move to the front. For example, blockLength 4 and shift 1 turn abcd
                    // into bcda, while blockLength 1 with shift 1 leaves the char in place.
                    char[] temp = new char[blockLength];
                    System.arraycopy(result, 0, temp, 0, blockLength);
                    System.arraycopy(temp, 0, result, blockLength - shift, shift);
                    System.arraycopy(temp, shift, result, 0, blockLength - shift);
                }
            }

            char[] finalResult;
            if (reverse) {
                finalResult = new char[blockLength];
                int next = counterB + 89;
                counterA = next % 128;
                next = next % 2;

                // finalResult is filled back to front into a new array, so result itself is not
                // changed.
                for (int i = 0; i < blockLength; i++) {
                    int localNext = counterA + 89;
                    counterB = localNext % 128;
                    localNext = localNext % 2;
                    finalResult[i] = result[blockLength - i - 1];
                }
            } else {
                finalResult = result;
            }

            if (flagB > 0) {
                int next = counterB + 93;
                counterA = next % 128;
                next = next % 2;

                for (int i = 0; i < blockLength; i++) {
                    // Subtracts params[2], the same value as flagB, from every char. With label's
                    // params this step is skipped, because flagB is 0.
                    finalResult[i] = (char)(finalResult[i] - params[2]);
                }
            }

            String decoded = new String(finalResult);
            return decoded;
        } catch (Throwable t) {
            // rethrow throws t before it can return, and the throw keyword here only satisfies the
            // compiler's need for the method to end in a throw or return.
            throw rethrow(t);
        }
    }


    /**
     * The unchecked generic cast is erased at run time, so any Throwable, checked ones included,
     * propagates as the original object without being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
