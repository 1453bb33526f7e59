/*
 * Evaluates a condition and runs the then branch when it is true, the else branch when it is
 * false, or yields a holder of Boolean.FALSE when it is false and no else branch exists. Its text
 * is assembled from decoded fragments placed around the condition and branches, with the fragment
 * before each branch chosen by whether that branch is an AllOfRules. equals and hashCode compare
 * and combine the three fields in the same order, so equal nodes hash alike. The decoder and the
 * pos counters are static and shared across instances.
 */
package com.dralatec.traceback.ads;

public final class IfExpression extends Expression2 {
    private static int pos;
    private static short[] shortTable;
    private static int posAlt = 1;
    private static byte[] byteTable = {};
    private static int charBase = 1623584501;
    private static int lengthBias = 88;
    private static int indexBase = 1646857152;
    /**
     * The condition is an Expression rather than an Expression2, and its result is read through
     * asBoolean.
     */
    private Expression condition;
    /**
     * Must be non-null whenever the condition can hold, because evaluate calls it without a null
     * check.
     */
    private Expression2 thenExpr;
    /**
     * Optional: when null and the condition is false, evaluate returns a holder of Boolean.FALSE
     * instead.
     */
    private Expression2 elseExpr;

    public IfExpression(Expression expression, Expression2 expression2, Expression2 expression3) {
        this.condition = expression;
        this.thenExpr = expression2;
        this.elseExpr = expression3;
    }

    @Override
    public final ValueHolder evaluate(ActionInfo actionInfo, ConnectorContext connectorContext) {
        int i = posAlt + 45;
        pos = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        // Breaking out of this labeled block means the condition held and control goes to the then
        // branch below; reaching its end means it did not, and the else branch or the FALSE holder
        // is returned from inside.
        conditionHolds: {
            if ((i1 != 0 ? 1 : 0) != 0) {
                boolean asBoolean = this.condition.evaluate(actionInfo, connectorContext).asBoolean();
                try {
                    ((IfExpression) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
                if (asBoolean) {
                    break conditionHolds;
                }
            } else if ((this.condition.evaluate(actionInfo, connectorContext).asBoolean() ? 1 : 0) == 1) {
                break conditionHolds;
            }
            Expression2 expression2 = this.elseExpr;
            if (expression2 != null) {
                return expression2.evaluate(actionInfo, connectorContext);
            }
            // A fresh holder is built on each call, so callers get a FALSE value rather than a
            // null holder when no else exists.
            return new ValueHolder(Boolean.FALSE);
        }
        // The then branch's holder is returned as produced, without copying or wrapping.
        ValueHolder evaluate = this.thenExpr.evaluate(actionInfo, connectorContext);
        int i3 = posAlt + 67;
        pos = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            try {
                int length = ((Object[]) null).length;
                return evaluate;
            } catch (Throwable th) {
                throw th;
            }
        }
        return evaluate;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode(-1646857152, -1623584396, (byte) -109, (short) 101, -89).intern());
        // StringBuilder.append(Object) goes through String.valueOf, so a null condition or branch
        // is written as the text null rather than throwing.
        sb.append(this.condition);
        sb.append(decode(-1646857148, -1623584460, (byte) 79, (short) -113, -89).intern());
        // An AllOfRules branch gets a different separator fragment from any other branch type; the
        // else branch uses the same pair of choices further down.
        if (this.thenExpr instanceof AllOfRules) {
            int i = pos + 65;
            posAlt = i % 128;
            int i2 = i % 2;
            sb.append(decode(-1646857147, -1623584469, (byte) 16, (short) 28, -89).intern());
        } else {
            sb.append(decode(-1646857146, -1623584491, (byte) -7, (short) -79, -89).intern());
        }
        sb.append(this.thenExpr);
        Expression2 expression2 = this.elseExpr;
        if (expression2 != null) {
            int i3 = pos + 33;
            posAlt = i3 % 128;
            if (i3 % 2 == 0) {
                boolean z = expression2 instanceof AllOfRules;
                try {
                    int i4 = 16 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!z) {
                    sb.append(decode(-1646857146, -1623584491, (byte) -7, (short) -79, -89).intern());
                } else {
                    sb.append(decode(-1646857147, -1623584469, (byte) 16, (short) 28, -89).intern());
                }
            } else if (!(expression2 instanceof AllOfRules)) {
                sb.append(decode(-1646857146, -1623584491, (byte) -7, (short) -79, -89).intern());
            } else {
                sb.append(decode(-1646857147, -1623584469, (byte) 16, (short) 28, -89).intern());
            }
            // This fragment goes between the then branch and the else part and is emitted only
            // when an else branch exists.
            sb.append(decode(-1646857145, -1623584400, (byte) 110, (short) 1, -89).intern());
            if ((this.elseExpr instanceof AllOfRules ? 0 : 1) != 1) {
                int i5 = pos + 31;
                posAlt = i5 % 128;
                sb.append(((i5 % 2 == 0 ? 41 : 4) != 41 ? decode(-1646857147, -1623584469, (byte) 16, (short) 28, -89)
                        : decode(-1646857147, -1623584469, (byte) 48, (short) 33, 63)).intern());
            } else {
                sb.append(decode(-1646857146, -1623584491, (byte) -7, (short) -79, -89).intern());
            }
            sb.append(this.elseExpr);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            int i = pos + 121;
            posAlt = i % 128;
            return (i % 2 == 0 ? 1 : 0) == 1 ? false : z;
        }
        // Requires the exact same class, then compares condition, then and else in that order,
        // treating two nulls as equal and returning false at the first mismatch.
        if ((obj != null ? 91 : 59) != 59 && getClass() == obj.getClass()) {
            IfExpression ifExpression = (IfExpression) obj;
            Expression expression = this.condition;
            if (expression != null ? !expression.equals(ifExpression.condition) : (ifExpression.condition != null ? 1 : 0) != 0) {
                return false;
            }
            Expression2 expression2 = this.thenExpr;
            if (expression2 != null) {
                int i2 = pos + 47;
                posAlt = i2 % 128;
                if (i2 % 2 == 0) {
                    boolean equals = expression2.equals(ifExpression.thenExpr);
                    try {
                        ((IfExpression) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!equals) {
                        return false;
                    }
                } else if (!expression2.equals(ifExpression.thenExpr)) {
                    return false;
                }
            } else if (ifExpression.thenExpr != null) {
                return false;
            }
            Expression2 expression22 = this.elseExpr;
            if (expression22 != null) {
                return expression22.equals(ifExpression.elseExpr);
            }
            return ifExpression.elseExpr == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = posAlt + 51;
        pos = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        int i3 = 0;
        int i4;
        if (i1 != 0) {
            Expression expression = this.condition;
            int i5;
            try {
                ((IfExpression) null).superHashCode();
                i5 = expression != null ? 1 : 0;
            } catch (Throwable th) {
                throw th;
            }
            if (i5 == 0) {
                i4 = 0;
            } else {
                i4 = this.condition.hashCode();
            }
        } else if (this.condition == null) {
            i4 = 0;
        } else {
            i4 = this.condition.hashCode();
        }
        // Uses the 31-multiplier scheme with null fields as 0: condition hash 2, then hash 3 and
        // no else give (2*31+3)*31+0 = 2015.
        int i6 = i4 * 31;
        int hashCode;
        if (this.thenExpr != null) {
            int i7 = posAlt + 1;
            pos = i7 % 128;
            if ((i7 % 2 != 0 ? 0 : i2) != 0) {
                hashCode = this.thenExpr.hashCode();
            } else {
                hashCode = this.thenExpr.hashCode();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            hashCode = 0;
        }
        int i8 = (i6 + hashCode) * 31;
        if (this.elseExpr != null) {
            int i9 = posAlt + 105;
            pos = i9 % 128;
            int i10 = i9 % 2;
            i3 = this.elseExpr.hashCode();
        }
        return i8 + i3;
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decode(int i, int i1, byte b, short s, int i2) {
        StringBuilder sb = new StringBuilder();
        // The character count starts as i2 plus lengthBias; i2 = 63 gives 151 characters directly,
        // while i2 = -89 gives -1, which makes the code read the count from the table at indexBase
        // + i instead.
        int i3 = i2 + lengthBias;
        int i4;
        if ((i3 == -1 ? 37 : 28) != 28) {
            int i5 = posAlt + 63;
            pos = i5 % 128;
            int i6 = i5 % 2;
            int i7 = pos + 105;
            posAlt = i7 % 128;
            int i8 = i7 % 2;
            i4 = 1;
        } else {
            i4 = 0;
        }
        if ((i4 != 0 ? 0 : 1) != 1) {
            if ((byteTable != null ? 73 : 47) != 47) {
                // The sum is cast back to byte, so a count that wraps to zero or below yields an
                // empty string through the i3 > 0 test below.
                i3 = (byte) (byteTable[indexBase + i] + lengthBias);
            } else {
                i3 = (short) (shortTable[indexBase + i] + lengthBias);
            }
        }
        if (i3 > 0) {
            // Reading starts at the last character's table slot and walks down one slot per
            // character, shifted by one more when the count came from the table.
            int i5 = i + i3 - 2 + indexBase;
            int i6;
            if (i4 != 0) {
                int i7 = posAlt + 69;
                pos = i7 % 128;
                int i8 = i7 % 2;
                i6 = 1;
            } else {
                i6 = 0;
            }
            int i9 = i5 + i6;
            // The first character comes from i1 plus charBase alone; each later one adds (table
            // value + s) XOR b to the previous character, so every character depends on the one
            // before it.
            char c = (char) (i1 + charBase);
            sb.append(c);
            for (int i10 = 1; i10 < i3; i10++) {
                int i11 = posAlt + 117;
                pos = i11 % 128;
                int i12 = i11 % 2;
                if ((byteTable != null ? 0 : 1) != 1) {
                    byte[] bytes = byteTable;
                    int i13 = i9 - 1;
                    // The compound assignment narrows to char implicitly, so the running value
                    // wraps modulo 65536.
                    c += (byte) (bytes[i9] + s) ^ b;
                    int i14 = posAlt + 121;
                    pos = i14 % 128;
                    i9 = i13;
                } else {
                    c += (short) (shortTable[i9] + s) ^ b;
                    i9--;
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Expression2 does not override hashCode, so this returns Object's identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
