/*
 * Negates the boolean value of a single operand expression and returns it in a new ValueHolder.
 * toString puts a label built by decodeString in front of the operand's string form. decodeString
 * XORs each char after the first with its index times the first char and with keyLong. The static
 * counters counterA and counterB are shared by these methods and advanced modulo 128.
 */
package com.dralatec.traceback.ads;

public final class NotOperator extends Expression {
    private static int counterB = 1;
    private static int counterA;

    private static long keyLong = -6578022185906599490L;

    private Expression operand;


    public NotOperator(Expression operand, TraceTag tag) {
        super(tag);
        this.operand = operand;
    }


    @Override
    public final ValueHolder resolve(ActionInfo actionInfo, ConnectorContext context) {
        // resolve evaluates the operand on every call, and asBoolean decides whether its value
        // counts as true.
        boolean rawValue = this.operand.evaluate(actionInfo, context).asBoolean();
        boolean result;
        if (!rawValue) {
            result = true;
        } else {
            result = false;
            int next = counterA + 77;
            counterB = next % 128;
            int parity = next % 2;
        }
        return new ValueHolder(result);
    }

    @Override
    public final String toString() {
        String encoded = "\u38c5\u315a";
        // String concatenation calls toString on the operand, so a null operand appears as the
        // text "null".
        String result = decodeString(encoded).intern() + this.operand;
        int next = counterA + 51;
        counterB = next % 128;
        next = next % 2;

        if (next == 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }


    // decodes an obfuscated string; the first char is the per-position key
    private static String decodeString(String encoded) {
        char firstChar;
        char[] chars;
        if (encoded != null) {
            int next = counterB + 19;
            counterA = next % 128;
            next = next % 2;
            chars = encoded.toCharArray();
        } else {
            chars = null;
        }

        // A null input leaves chars null, so chars[0] throws NullPointerException. An empty string
        // throws ArrayIndexOutOfBoundsException instead.
        firstChar = chars[0];
        char[] result = new char[chars.length - 1];
        int i = 1;
        for (;;) {
            if (i >= chars.length) {
                break;
            }
            // For a two-char input, the loop runs once with i = 1 and produces a one-char result.
            // The char cast keeps the low 16 bits of the long XOR.
            result[i - 1] = (char)(chars[i] ^ i * firstChar ^ keyLong);
            i++;

            int next = counterA + 121;
            counterB = next % 128;
            next = next % 2;
        }

        String decoded = new String(result);

        int next = counterA + 37;
        counterB = next % 128;
        next = next % 2;

        return decoded;
    }
}
