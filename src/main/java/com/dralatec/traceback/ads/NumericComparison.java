/*
 * Compares two operand values numerically by parsing their string forms as BigDecimal and passing
 * the compareTo sign to testCompareResult. If toString or parsing throws, it falls back to
 * compareObjects on the raw values.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class NumericComparison extends BinaryExpression {

    public NumericComparison(Expression left, Expression right, TraceTag tag) {
        super(left, right, tag);
    }


    @Override
    public final ValueHolder resolve(ActionInfo context, ConnectorContext connectorContext) {
        Object leftValue = getLeft().evaluate(context, connectorContext).getValue();
        Object rightValue = getRight().evaluate(context, connectorContext).getValue();
        try {
            // BigDecimal.compareTo ignores scale, so "2.0" and "2" compare as 0. A null value or
            // non-numeric text throws here and is handled by the catch.
            int comparison = (new BigDecimal(leftValue.toString()).compareTo(new BigDecimal(rightValue.toString())));
            boolean comparisonResult = testCompareResult(comparison);
            return new ValueHolder(comparisonResult);
        } catch (Exception e) {
            return new ValueHolder(compareObjects(leftValue, rightValue));
        }
    }

    abstract boolean testCompareResult(int comparison);

    abstract boolean compareObjects(Object left, Object right);
}
