/*
 * Evaluates both operands as numbers, hands them to the subclass's apply, and wraps the returned
 * Number in a ValueHolder.
 */
package com.dralatec.traceback.ads;

public abstract class NumericBinaryOperation extends BinaryExpression {

    public NumericBinaryOperation(Expression left, Expression right, TraceTag tag) {
        super(left, right, tag);
    }


    @Override
    public final ValueHolder resolve(ActionInfo context, ConnectorContext connectorContext) {

        // The left operand is evaluated before the right, so their side effects happen in that
        // order.
        Number left = this.getLeft().evaluate(context, connectorContext).asNumber();
        Number right = this.getRight().evaluate(context, connectorContext).asNumber();
        Number resultValue = apply(left, right);

        return new ValueHolder(resultValue);
    }

    public abstract Number apply(Number left, Number right);

}
