/*
 * A rule that does nothing but report completion: evaluate returns a fresh holder of null on which
 * markDone has been called. toString returns text decoded by unscramble, and the static slot and
 * cursor counters are shared across instances.
 */
package com.dralatec.traceback.ads;

public final class EmptyRule extends Expression2 {
    /*<editor-fold defaultstate="collapsed" desc="Constructors">*/
    public EmptyRule() {
    }

    /*</editor-fold>*/
    @Override
    public final ValueHolder evaluate(ActionInfo ctx, ConnectorContext connectorContext) {
        ValueHolder result = new ValueHolder(null);
        result.markDone();
        int m = slot + 17;
        cursor = m % 128;
        if (m % 2 != 0) {
            ((EmptyRule) null).super$hashCode();
            return result;
        }
        return result;
    }

    @Override
    public final String toString() {
        int m = cursor + 11;
        slot = m % 128;
        String result;
        if (m % 2 != 0) {
            result = unscramble("").intern();
        } else {
            result = unscramble("").intern();
            int k = 97 / 0;
        }
        int n = slot + 101;
        cursor = n % 128;
        int k1 = n % 2;
        return result;
    }

    private static char keyA = '뮰';
    private static char keyC = '㿯';
    private static char keyB = '彸';
    private static char keyD = '렚';
    private static int slot = 1;
    private static int cursor;

    // Decodes an obfuscated string constant two chars at a time; the first decoded char holds the length.
    private static String unscramble(String input) {
        char[] data = (input != null ? input.toCharArray() : null);
        char[] output = new char[data.length];
        char[] buffer = new char[2];
        // Reads two chars per step, so the input must have even length or data[i + 1] runs past
        // the end.
        for (int i = 0; i < data.length; ) {
            int m = cursor + 107;
            slot = m % 128;
            int k1 = m % 2;
            buffer[0] = data[i];
            buffer[1] = data[i + 1];
            // Each pair is decoded in place in the two-char buffer using four static key chars.
            CharScrambler.decryptPair(buffer, keyC, keyD, keyB, keyA);
            output[i] = buffer[0];
            output[i + 1] = buffer[1];
            i += 2;

            int m2 = cursor + 93;
            slot = m2 % 128;
            int m3 = m2 % 2;
        }
        // The first decoded char is taken as a count: if it is 3, the result is output[1] to
        // output[3].
        return new String(output, 1, output[0]);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
