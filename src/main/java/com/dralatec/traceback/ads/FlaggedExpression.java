/*
 * Wraps another expression, evaluates it through WrapperExpression and then marks the resulting
 * holder as enabled before returning it. Its text is a decoded prefix followed by the wrapper's
 * own text when an inner expression exists, or a different decoded constant when it does not. The
 * decode helper XORs each character with a four-character key stream that CharMixer advances per
 * position.
 */
package com.dralatec.traceback.ads;

public final class FlaggedExpression extends WrapperExpression {
    private static int counter;
    private static int maskInt = 977473675;
    private static char maskChar;
    private static int counterAlt = 1;
    private static long maskLong;

    public FlaggedExpression(Expression expression) {
        super(expression);
    }

    @Override
    public final ValueHolder evaluate(ActionInfo actionInfo, ConnectorContext connectorContext) {
        int i = counter + 51;
        counterAlt = i % 128;
        int i1 = i % 2;
        ValueHolder evaluate = super.evaluate(actionInfo, connectorContext);
        // The flag is set on whatever holder the wrapper returns, including the fresh null holder
        // produced when there is no inner expression.
        evaluate.setEnabled(true);
        int i2 = counter + 29;
        counterAlt = i2 % 128;
        int i3 = i2 % 2;
        return evaluate;
    }

    @Override
    public final String toString() {
        int i = counterAlt + 83;
        counter = i % 128;
        int i1 = i % 2;
        // getInner decides between the prefix-plus-wrapper form and the standalone constant; both
        // constants come from the same decoder with a different key adjustment.
        if (getInner() != null) {
            return new StringBuilder()
                    .append(decode("", "\0\0\0\0", 1028282595, '\0',
                    "").intern()).append(super.toString()).toString();
        }
        String intern = decode("", "\0\0\0\0", -2027759551, '\0',
                "").intern();
        int i2 = counterAlt + 39;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    // Decodes an obfuscated string constant by XOR with a key stream advanced per character.
    private static String decode(String str, String str2, int i, char c, String str3) {
        Object obj = str3;
        Object obj2 = str2;
        Object obj3 = str;
        int i1 = counterAlt + 97;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2;
            try {
                int length = ((Object[]) null).length;
                i2 = str3 != null ? 1 : 0;
            } catch (Throwable th) {
                throw th;
            }
            if (i2 == 1) {
                obj = str3.toCharArray();
            }
        } else if (str3 != null) {
            obj = str3.toCharArray();
        }
        char[] charArray = (char[]) obj;
        char[] charArray2 = (char[]) (str2 != null ? str2.toCharArray() : obj2);
        if ((str != null ? 1 : 0) == 1) {
            int i2 = counter + 77;
            counterAlt = i2 % 128;
            int i3 = i2 % 2;
            obj3 = str.toCharArray();
        }
        char[] cArr = (char[]) obj3;
        char[] cArr2 = charArray.clone();
        char[] cArr3 = charArray2.clone();
        // The char argument is folded into the first key character and the int argument added to
        // the third character of the second key before any output is produced, so these two
        // arguments select a different key stream for the same input.
        cArr2[0] = (char) (c ^ cArr2[0]);
        cArr3[2] += (char) i;
        int length = cArr.length;
        char[] cArr4 = new char[length];
        for (int i2 = 0; (i2 < length ? 0 : 1) != 1; i2++) {
            // CharMixer.step receives both key arrays and the current index before each output
            // character is produced.
            CharMixer.step(cArr2, cArr3, i2);
            // Position i uses key character (i+3)%4, so i=0 reads cArr2[3], i=1 reads cArr2[0],
            // and so on cyclically; the static mask fields are XORed into every character and the
            // char cast keeps the low 16 bits.
            cArr4[i2] = (char) (int) (cArr[i2] ^ cArr2[(i2 + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
        }
        return new String(cArr4);
    }
}
