/*
 * Wraps one fixed value of any type as an expression whose resolve ignores the context and returns
 * the value in a new ValueHolder on each call; equality and hash follow the value, with null equal
 * only to null and hashing to 0.
 */
package com.dralatec.traceback.ads;

public class ConstantValue<T> extends Expression {
    /*<editor-fold defaultstate="collapsed" desc="Fields">*/
    private T value;

    /*</editor-fold>*/
    /*<editor-fold defaultstate="collapsed" desc="Constructors">*/
    public ConstantValue(T v, TraceTag tag) {
        super(tag);
        this.value = v;
    }

    /*</editor-fold>*/
    @Override
    public final ValueHolder resolve(ActionInfo ctx, ConnectorContext connectorContext) {
        return new ValueHolder(this.value);
    }

    @Override
    public String toString() {
        // String concatenation turns a null value into "null" instead of throwing.
        return "" + value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a TextValue never equals a plain ConstantValue holding the same
        // string.
        if (o == null || getClass() != o.getClass()) return false;

        ConstantValue<?> that = (ConstantValue<?>) o;

        if (value != null) {
            return value.equals(that.value);
        } else {
            return that.value == null;
        }
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
