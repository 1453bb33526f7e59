/*
 * Abstract base for numeric comparison operators. It fixes compareObjects for every subclass. Any
 * call to it ends in a RuntimeException whose message contains both operands. Subclasses supply
 * the rest of the comparison behaviour through NumericComparison.
 */
package com.dralatec.traceback.ads;

public abstract class OperatorNode extends NumericComparison {
    public OperatorNode(Expression left, Expression right, TraceTag traceTag) {
        super(left, right, traceTag);
    }

    @Override
    final boolean compareObjects(Object leftVal, Object rightVal) {
        // The message joins two decoded text pieces with the left and right values.
        throw new RuntimeException(
                    decode("").intern()
                    + leftVal
                    + decode("").intern()
                    + rightVal
        );
    }

    private static String decode(String encoded) {
        // Convert [encoded] to a char array
        char[] inputChars;
        if (encoded != null) {
            inputChars = encoded.toCharArray();
        }
        else {
            inputChars = null;
        }

        // Decoding mirrors BinaryNode's: chars are scrambled in pairs, which needs an even length.
        // This file passes its four keys to CharScrambler in a different order.
        char[] decodedChars = new char[inputChars.length];

        // Decrypt characters
        char[] scramble = new char[2];
        for (int i = 0; i < inputChars.length; i += 2) {
            scramble[0] = inputChars[i];
            scramble[1] = inputChars[i + 1];
            CharScrambler.scramble(scramble, keyC, keyA, keyB, keyD);
            decodedChars[i] = scramble[0];
            decodedChars[i + 1] = scramble[1];
        }

        // The first decoded char gives the result length, and the text starts at position 1.
        int decodedLength = decodedChars[0];
        return new String(decodedChars, 1, decodedLength);
    }

    private static char keyA = (char)47945;
    private static char keyB = (char)41649;
    private static char keyC = (char)23362;
    private static char keyD = (char)5062;
}
