/*
 * Logical OR over two sub-expressions that evaluates the right side only when the left is false
 * and wraps the Boolean outcome in a ValueHolder. label returns text decoded by unscramble from a
 * fixed constant. The static seed and scratch counters are shared by all instances and do not
 * change what resolve or label returns.
 */
package com.dralatec.traceback.ads;

public final class EitherCondition extends BinaryExpression {
    /*<editor-fold defaultstate="collapsed" desc="Constructors">*/
    public EitherCondition(Expression left, Expression right, TraceTag tag) {
        super(left, right, tag);
    }

    /*</editor-fold>*/
    @Override
    public final ValueHolder resolve(ActionInfo ctx, ConnectorContext connectorContext) {
        final Boolean result;
        final boolean left = this.getLeft().evaluate(ctx, connectorContext).asBoolean();
        // Short-circuit: a true left side returns true without ever evaluating the right
        // expression.
        if (!left) {
            final boolean right =
                    this.getRight().evaluate(ctx, connectorContext).asBoolean();
            if (!right) {
                int m = seed + 9;
                scratch = m % 128;
                int k1 = m % 2;
            }
            // The right side decides the result here, so false OR false gives false and false OR
            // true gives true.
            result = right;
        } else {
            result = true;
        }
        return new ValueHolder(result);
    }

    @Override
    public final String label() {
        int m = scratch + 19;
        seed = m % 128;
        int k1 = m % 2;
        String result = unscramble("\0\0", false, 2, 2, 128).intern();
        int n = seed + 51;
        scratch = n % 128;
        int k2 = n % 2;
        return result;
    }

    private static int seed = 1;
    private static int scratch;
    private static int shift = 4;

    // Decodes an obfuscated string constant: shifts each char, rotates by offset and optionally reverses.
    private static String unscramble(String input, boolean swap, int offset, int length, int base) {
        char[] chars = (input != null ? input.toCharArray() : null);
        char[] output = new char[length];
        for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
            // Each char is raised by base and then lowered by the static shift; char arithmetic
            // wraps modulo 65536.
            output[i] = (char) (chars[i] + base);
            output[i] -= shift;
        }
        // The char comparison amounts to testing offset > 0.
        if ((offset > 0 ? (char) 98 : '/') != '/') {
            int m = seed + 115;
            scratch = m % 128;
            int k1 = m % 2;
            char[] temp = new char[length];
            System.arraycopy(output, 0, temp, 0, length);
            int n1 = length - offset;
            // Rotates left by offset: with length 4 and offset 1, chars abcd become bcda, the
            // first char moving to the end.
            System.arraycopy(temp, 0, output, n1, offset);
            System.arraycopy(temp, offset, output, 0, n1);
        }
        // Reverses the rotated chars when swap is set.
        if (swap) {
            char[] temp = new char[length];
            int k = scratch + 119;
            seed = k % 128;
            int k1 = k % 2;
            for (int l = 0; (l < length ? 1 : 0) != 0; l++) {
                temp[l] = output[length - l - 1];
            }
            output = temp;
        }
        String result = new String(output);
        return result;
    }
}
