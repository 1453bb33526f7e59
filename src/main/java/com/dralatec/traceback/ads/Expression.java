package com.dralatec.traceback.ads;

/**
 * An abstract expression. Implementations must provide the implementation of token resolution.
 */
public abstract class Expression {
    private TraceTag scope;
    private static boolean useArgs=true,useTable=true;
    private static char table[]={};
    private static int cursor,cursorNext=1,shift=224;

    /**
     * Create a new Expression instances, scoped to the specified scope.
     *
     * @param scope the scope for this expression
     */
    public Expression(TraceTag scope) {
        this.scope = scope;
    }

    /**
     * Evaluates this expression.
     * @param action the action being handled
     * @param vars the ConnectorContext containing available variables.
     * @return the ValueHolder resulting from evaluating this expression.
     */
    public final ValueHolder evaluate(ActionInfo action, ConnectorContext vars) {
        ValueHolder value;
        Expression x;

        x=this;

        while (true) {
            value = x.resolve(action, vars);
            if (value == null) {
                return value;
            }
            int i = cursor + 17;
            cursorNext = i % 128;
            if (i % 2 != 0) {
                if (!(value.getValue() instanceof Expression)) {
                    return value;
                }
            } else {
                boolean isExpression = value.getValue() instanceof Expression;
                ((Expression) null).superHashCode();
                if (!isExpression) {
                    return value;
                }
            }
            x = (Expression) value.getValue();
            int i1 = cursor + 71;
            cursorNext = i1 % 128;
        }
    }

    /**
     * joins all arguments,
     * @param values to join
     * @return the joined string
     */
    static String join(Object[] values) {
        StringBuilder xb=new StringBuilder();
        int len = values.length;
        int index = 0;
        boolean isFirst=true;
        while (true) {
            if (index >= len) {
                return xb.toString();
            }
            int i2 = cursor + 113;
            cursorNext = i2 % 128;
            Object itemObj;
            if (i2 % 2 == 0) {
                itemObj = values[index];
                int length = ((Object[]) null).length;
                if (!isFirst) {
                    xb.append(decode(null, 127, null, "").intern());
                }
            } else {
                itemObj = values[index];
                if (!isFirst) {
                    xb.append(decode(null, 127, null, "").intern());
                }
            }
            if (itemObj instanceof String) {
                xb.append(decode(null, 127, null, "").intern());
                xb.append(itemObj);
                xb.append(decode(null, 127, null, "").intern());
            } else {
                xb.append(itemObj);
                int i3 = cursor + 27;
                cursorNext = i3 % 128;
            }
            index++;
            int i3 = cursor + 69;
            cursorNext = i3 % 128;
            isFirst = false;
        }
    }

    /**
     * Returns the expression scope level or -1 if no scope present.
     * @return the level of the TraceTag for this expression,
     * or <code>-1</code> if no scoped applied.
     */
    public final int getDepth() {
        if (scope == null) {
            int i = cursor + 33;
            cursorNext = i % 128;
            return -1;
        }
        int i = cursor + 13;
        cursorNext = i % 128;
        return scope.getLevel();
    }

    /** The source tag of this expression, or null. */
    public final TraceTag getTraceTag() {
        return scope;
    }

    /**
     * Resolve this expression in the specified context and return the resulting <code>ValueHolder</code>.
     *
     * @param action the action being handled
     * @param vars   the variable context
     * @return the ValueHolder resulting from evaluating this expression.
     */
    public abstract ValueHolder resolve(ActionInfo action, ConnectorContext vars);

    /**
     * Gets this expression description.
     *
     * @return the description.
     */
    public final String describe() {
        int i = cursor + 97;
        cursorNext = i % 128;
        if (scope != null) {
            return new StringBuilder().append(decode(null, 127, null, "").intern()).append(scope).toString();
        }
        int i2 = cursorNext + 43;
        cursor = i2 % 128;
        return "";
    }

    /**
     * Decodes an encoded string literal given as chars, codes or ISO-8859-1 bytes.
     */
    private static String decode(String string, int i, int[]i0, String string0) {
        try {
            int i1 = cursorNext + 121;
            cursor = i1 % 128;
            int i2 = 0;
            byte[] bytes = null;
            if (string0 != null) {
                bytes = string0.getBytes("ISO-8859-1");
                int i4 = cursorNext + 27;
                cursor = i4 % 128;
            }
            char[] chars1 = string != null ? string.toCharArray() : null;
            char[] chars2 = table;
            int i3 = shift;
            if (!useTable) {
                if (useArgs) {
                    int i4 = cursor + 123;
                    cursorNext = i4 % 128;
                    int length = chars1.length;
                    char[] chars0 = new char[length];
                    int i6 = 0;
                    while (i6 < length) {
                        chars0[i6] = (char) (chars2[chars1[length - 1 - i6] - i] - i3);
                        i6++;
                        int i7 = cursor + 51;
                        cursorNext = i7 % 128;
                    }
                    return new String(chars0);
                }
                int length = i0.length;
                char[] chars0 = new char[length];
                while (i2 < length) {
                    int i4 = cursor + 49;
                    cursorNext = i4 % 128;
                    if (i4 % 2 != 0) {
                        chars0[i2] = (char) (chars2[i0[length - 1 - i2] - i] - i3);
                        i2++;
                        continue;
                    }
                    chars0[i2] = (char) (chars2[i0[length % 1 % i2] >> i] - i3);
                    i2 += 77;
                }
                return new String(chars0);
            }
            int i4 = cursorNext + 83;
            cursor = i4 % 128;
            int length = bytes.length;
            char[] chars0 = new char[length];
            for (; i2 < length; i2++) {
                chars0[i2] = (char) (chars2[bytes[length - 1 - i2] + i] - i3);
            }
            return new String(chars0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
