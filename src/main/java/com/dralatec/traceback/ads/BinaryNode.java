/*
 * Base for expressions with two operand subexpressions. It stores the left and right operands and
 * hands them to subclasses through package-private getters. toString, equals and hashCode are all
 * built from both operands. Operator-specific behaviour such as resolve is left to subclasses.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryNode extends Expression {
    /**
     * Package-private, so only subclasses in this package can create binary nodes.
     */
    BinaryNode(Expression left, Expression right, TraceTag traceTag) {
        super(traceTag);
        this.left = left;
        this.right = right;
    }

    final Expression getLeft() {
        return this.left;
    }

    final Expression getRight() {
        return this.right;
    }

    @Override
    public String toString() {
        // Renders the left operand, a decoded separator, the right operand and a decoded suffix;
        // subclasses extend this text.
        return this.left.toString()
                + decode("").intern()
                + this.right.toString()
                + decode("").intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so two different operators over identical
        // operands are never equal.
        if (o != null && this.getClass() == o.getClass()) {
            BinaryNode that = (BinaryNode)o;
            if (this.left != null) {
                if (!this.left.equals(that.left)) {
                    return false;
                }
            } else if (that.left != null) {
                return false;
            }

            // Both operands are compared null-safely; the left mismatch returns early, the right
            // result decides.
            return this.right != null ? this.right.equals(that.right) : that.right == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Null operands contribute 0, and the right hash is folded in with the multiplier 31,
        // matching equals.
        int result = this.left != null ? this.left.hashCode() : 0;
        result = 31 * result + (this.right != null ? this.right.hashCode() : 0);
        return result;
    }

    private Expression left;
    private Expression right;

    private static String decode(String inputEncoded) {
        char[] inputChars;
        if (inputEncoded != null) {
            inputChars = inputEncoded.toCharArray();
        }
        else {
            inputChars = null;
        }

        // Converts the input to chars and delegates to the char-array overload.
        return decode(inputChars);
    }

    private static String decode(char[] inputChars) {
        char[] decodedChars = new char[inputChars.length];

        // Decrypt characters
        char[] encoded = new char[2];
        // Input is processed two chars at a time through CharScrambler with the four keys, so the
        // loop reads index i + 1 and expects an even length.
        for (int i = 0; i < inputChars.length; i += 2) {
            encoded[0] = inputChars[i];
            encoded[1] = inputChars[i + 1];
            CharScrambler.scramble(encoded, keyD, keyC, keyB, keyA);
            decodedChars[i] = encoded[0];
            decodedChars[i + 1] = encoded[1];
        }

        // The first decoded char holds the length of the result, which is taken from position 1
        // onward.
        int decodedLength = decodedChars[0];
        return new String(decodedChars, 1, decodedLength);
    }

    private static char keyA = (char)24514;
    private static char keyB = (char)48768;
    private static char keyC = (char)59556;
    private static char keyD = (char)45989;
}
