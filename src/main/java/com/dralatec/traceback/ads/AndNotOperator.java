/*
 * Evaluates to true when the left operand is true and the right operand is false, and returns the
 * result as a boolean ValueHolder. It also supplies a label string that is rebuilt at run time.
 * The static offsets offsetA and offsetB are shared by resolve, label and decodeString, and each
 * of those methods advances them modulo 128. decodeString passes the input chars through
 * CharScrambler two at a time, using the four static key chars.
 */
package com.dralatec.traceback.ads;

public final class AndNotOperator extends BinaryExpression {
    private static int offsetA = 1;

    private static char keyLow = '\uad1b';

    private static int offsetB;

    private static char keyMid = '\u3297';

    private static char keyTail = '\u38c7';

    private static char keyHigh = '\u3ba2';

    public AndNotOperator(Expression left, Expression right, TraceTag tag) {
        super(left, right, tag);
    }


    @Override
    public final ValueHolder resolve(ActionInfo context, ConnectorContext connectorContext) {
        boolean andNot = false;
        // The && short-circuits, so the right operand is evaluated only when the left one is true,
        // and its side effects happen only then.
        if (getLeft().evaluate(context, connectorContext).asBoolean()
                && !getRight().evaluate(context, connectorContext).asBoolean()) {
            // Starting from offsetB = 0, i is 111, offsetA becomes 111, and i is odd. Later values
            // depend on earlier calls to label and decodeString.
            int i = offsetB + 111;
            offsetA = i % 128;
            // the result also depends on the parity of the shared counter
            if (i % 2 != 0) {
                andNot = true;
            }
        } else {
            int i3 = offsetB + 17;
            offsetA = i3 % 128;
            int i4 = i3 % 2;
        }
        return new ValueHolder(andNot);
    }

    @Override
    public final String label() {
        int i = offsetA + 51;
        offsetB = i % 128;
        String s = decodeString("\uff70\uddb9\ud6a7\ua9d3").intern();
        int i3 = offsetB + 119;
        offsetA = i3 % 128;
        return s;
    }


    // decodes an obfuscated string two chars at a time; the first decoded char holds the length
    private static String decodeString(String value) {
        // A null value leaves chars null, so the next line throws NullPointerException.
        char[] chars = value != null ? value.toCharArray() : null;

        char[] result = new char[chars.length];
        char[] pair = new char[2];

        int i = offsetB + 33;
        offsetA = i % 128;

        // Each step reads idx and idx + 1, so an odd-length input throws
        // ArrayIndexOutOfBoundsException on its last char. The four-char literal in label gives
        // two steps.
        for (int idx = 0; idx < chars.length;) {
            int i2 = offsetA + 121;
            offsetB = i2 % 128;
            int i3 = i2 % 2;

            pair[0] = chars[idx];
            pair[1] = chars[idx + 1];

            // The output is read back from pair, so scramble must leave its result in that array.
            CharScrambler.scramble(pair, keyHigh, keyMid, keyLow, keyTail);

            result[idx] = pair[0];
            result[idx + 1] = pair[1];
            idx += 2;

            int i4 = offsetA + 89;
            offsetB = i4 % 128;
            int i5 = i4 % 2;
        }

        // result[0] is used as the count, so the string is result[0] chars taken from index 1. A
        // count that runs past the array end throws IndexOutOfBoundsException.
        return new String(result, 1, result[0]);
    }
}
