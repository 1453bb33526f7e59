/*
 * Holds one optional inner Expression and forwards evaluate, equals and hashCode to it, falling
 * back to a null holder and hash 0 when there is none. toString writes the inner expression's text
 * followed by a decoded suffix, or the decoded text alone when the inner is missing.
 * FlaggedExpression builds on this through getInner and super calls. The four key characters and
 * the counters are static, shared by every instance and by the decoder.
 */
package com.dralatec.traceback.ads;

public class WrapperExpression extends Expression2 {
    private static int counter = 1;
    private static int counterAlt;
    private static char fourthKey = '\ub893';
    private static char thirdKey = '\u57ac';
    private static char secondKey = '\u6165';
    private static char firstKey = '\uf99c';
    /**
     * May be null; evaluate, toString and hashCode each check for that before use.
     */
    private Expression inner;

    public WrapperExpression(Expression expression) {
        this.inner = expression;
    }

    /**
     * Package-private accessor so subclasses such as FlaggedExpression can test for an inner
     * expression without touching the field.
     */
    final Expression getInner() {
        int i = counter + 47;
        counterAlt = i % 128;
        int i2 = i % 2;
        Expression expression = this.inner;
        int i3 = counterAlt + 51;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 29 : 24) != 24) {
            try {
                int length = ((Object[]) null).length;
                return expression;
            } catch (Throwable th) {
                throw th;
            }
        }
        return expression;
    }

    @Override
    public ValueHolder evaluate(ActionInfo actionInfo, ConnectorContext connectorContext) {
        int i = counter + 21;
        counterAlt = i % 128;
        int i2 = i % 2;
        if ((this.inner != null ? 1 : 0) != 0) {
            int i3 = counterAlt + 109;
            counter = i3 % 128;
            int i4 = i3 % 2;
            // The inner expression's holder is returned directly, so a subclass that changes it,
            // as FlaggedExpression does with setEnabled, changes the very holder the inner
            // expression produced.
            return this.inner.evaluate(actionInfo, connectorContext);
        }
        ValueHolder valueHolder = new ValueHolder(null);
        int i5 = counter + 119;
        counterAlt = i5 % 128;
        int i6 = i5 % 2;
        return valueHolder;
    }

    @Override
    public String toString() {
        int i = counterAlt + 87;
        counter = i % 128;
        int i2 = i % 2;
        if (this.inner != null) {
            // StringBuilder.append(Object) calls the inner expression's toString, so the inner
            // text always precedes the suffix.
            String str = new StringBuilder().append(this.inner).append(decode("").intern()).toString();
            int i3 = counterAlt + 85;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return str;
        }
        return decode("").intern();
    }

    @Override
    public boolean equals(Object obj) {
        int i = counterAlt + 27;
        counter = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
            if (this == obj) {
                return true;
            }
        } else if ((this == obj ? 49 : 32) == 49) {
            return true;
        }
        boolean z = false;
        if (obj != null) {
            int i2 = counterAlt + 93;
            counter = i2 % 128;
            int i3 = i2 % 2;
            // Uses getClass equality, not instanceof, so a FlaggedExpression never equals a plain
            // WrapperExpression even with equal inner expressions.
            if (getClass() == obj.getClass()) {
                WrapperExpression wrapperExpression = (WrapperExpression) obj;
                if ((this.inner != null ? 23 : 16) != 16) {
                    // With a non-null inner, equality is whatever the inner expression's equals
                    // decides.
                    return this.inner.equals(wrapperExpression.inner);
                }
                if ((wrapperExpression.inner == null ? 96 : 9) != 9) {
                    int i4 = counterAlt + 61;
                    counter = i4 % 128;
                    if ((i4 % 2 == 0 ? 47 : 26) == 26) {
                        z = true;
                    }
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = counterAlt + 71;
        counter = i % 128;
        int i2 = i % 2;
        if ((this.inner != null ? 11 : 4) != 4) {
            int i3 = counter + 119;
            counterAlt = i3 % 128;
            int i4 = i3 % 2;
            // Returns the inner expression's hash unchanged, consistent with equals delegating to
            // the same object.
            return this.inner.hashCode();
        }
        return 0;
    }

    // Decodes an obfuscated string constant two characters at a time; the first decoded character holds the length.
    private static String decode(String str) {
        int i = counter + 69;
        counterAlt = i % 128;
        int i2 = i % 2;
        char[] charArray = (str != null ? 56 : 55) != 55 ? str.toCharArray() : null;
        // Input is consumed in pairs, so its length is expected to be even; each pair is
        // deciphered in place with the four static keys and copied back to the same positions.
        char[] cArr = new char[charArray.length];
        char[] pair = new char[2];
        int i3 = counterAlt + 45;
        counter = i3 % 128;
        int i4 = i3 % 2;
        for (int i5 = 0; (i5 < charArray.length ? 0 : 1) != 1; i5 += 2) {
            pair[0] = charArray[i5];
            int i6 = i5 + 1;
            pair[1] = charArray[i6];
            CharScrambler.decipher(pair, firstKey, secondKey, thirdKey, fourthKey);
            cArr[i5] = pair[0];
            cArr[i6] = pair[1];
        }
        // The first deciphered character is the length: with c = 5 the result is characters 1
        // through 5, and c must not exceed the array length minus one or the String constructor
        // throws.
        char c = cArr[0];
        return new String(cArr, 1, c);
    }
}
