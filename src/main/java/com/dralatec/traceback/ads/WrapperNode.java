/*
 * Expression that delegates evaluation to a single inner expression and returns its result
 * unchanged. toString places the inner text between a decoded prefix and suffix. equals and
 * hashCode depend only on the inner expression. The trace tag passed to the constructor takes no
 * part in them.
 */
package com.dralatec.traceback.ads;

/**
 * A wrapper node that wraps any expression and only evaluates into that expression
 */
public final class WrapperNode extends Expression {
    public WrapperNode(Expression inner, TraceTag traceTag) {
        super(traceTag);
        this.inner = inner;
    }

    @Override
    public final ValueHolder resolve(ActionInfo actionInfo, ConnectorContext traceContext) {
        // No conversion or copying happens; the inner expression's holder is returned as is.
        return this.inner.evaluate(actionInfo, traceContext);
    }

    @Override
    public final String toString() {
        String decoded1 = decode("", true, 1, 1, 83);
        // Interning lets repeated toString calls share one String instance for the prefix.
        String className = decoded1.intern();

        String decoded2 = decode("", true, 1, 1, 84);
        String closeStr = decoded2.intern();

        return className
                + inner
                + closeStr;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class matching, and no call to the superclass, so the trace tag is ignored when
        // comparing.
        if (o == null || getClass() != o.getClass()) return false;

        WrapperNode that = (WrapperNode) o;

        if (this.inner != null) {
            return this.inner.equals(that.inner);
        }

        return that.inner == null;
    }

    @Override
    public final int hashCode() {
        // A null inner expression hashes to 0, consistent with equals treating two null inners as
        // equal.
        return this.inner != null ? this.inner.hashCode() : 0;
    }

    private Expression inner;

    // Shifts each char, rotates the result left by [rotation] and optionally reverses it
    private static String decode(String encoded, boolean reverse, int rotation, int length, int shift) {
        char[] inputChars = encoded != null ? encoded.toCharArray() : null;

        // Only the first length chars of the input are read, so the input must hold at least that
        // many.
        char[] outputChars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is raised by shift and then lowered by shiftBase.
            outputChars[i] = (char) (inputChars[i] + shift);
            outputChars[i] -= shiftBase;
        }

        // The rotation moves the first rotation chars to the end: "abcd" with rotation 1 gives
        // tail 3 and becomes "bcda".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(outputChars, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, outputChars, tail, rotation);
            System.arraycopy(copy, rotation, outputChars, 0, tail);
        }

        // Reversal runs after the rotation, so "bcda" becomes "adcb".
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = outputChars[length - i - 1];
            }
            outputChars = reversed;
        }

        return new String(outputChars);
    }

    private static int shiftBase = 43;
}
