/*
 * Evaluates an assignment into a container: the left expression yields the container, the right
 * expression yields the key or index, and the extra value expression yields what is stored.
 * resolve dispatches on the container's runtime type to pick the write: JSON object, JSON array,
 * map, list or object array. It logs failures and unsupported containers instead of throwing. It
 * always returns the value's result. Equality and hashing extend the two-operand versions from
 * BinaryNode with the value expression.
 */
package com.dralatec.traceback.ads;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssignNode2 extends BinaryNode {
    public AssignNode2(Expression left, Expression right, Expression value, TraceTag traceTag) {
        super(left, right, traceTag);
        this.value = value;
    }

    @Override
    public final ValueHolder resolve(ActionInfo actionInfo, ConnectorContext traceContext) {
        ValueHolder valueResult;
        ValueHolder rightResult;
        Object left;

        // Operands are evaluated in the order right, value, left; the first two run outside the
        // try, so an exception from either propagates to the caller rather than being logged here.
        rightResult = this.getRight().evaluate(actionInfo, traceContext);
        valueResult = this.value.evaluate(actionInfo, traceContext);
        try {
            left = this.getLeft().evaluate(actionInfo, traceContext).getValue();
            // For a JSONObject the key must be a String or the cast fails; for a List the index
            // must already exist, since set does not grow the list. A null left value matches no
            // branch and fails on getClass, landing in the catch below.
            if (left instanceof JSONObject) {
                ((JSONObject)left).put((String) rightResult.getValue(), valueResult.getValue());
            } else if (left instanceof JSONArray) {
                ((JSONArray) left).put(rightResult.asNumber().intValue(), valueResult.getValue());
            } else if (left instanceof Map) {
                ((Map)left).put(rightResult.getValue(), valueResult.getValue());
            } else if (left instanceof List) {
                ((List) left).set(rightResult.asNumber().intValue(), valueResult.getValue());
            } else if (left.getClass().isArray()) {
                ((Object[]) left)[rightResult.asNumber().intValue()] = valueResult.getValue();
            } else {
                // An unsupported container is logged with this node, its trace tag and the
                // offending value, and the method still returns normally.
                TraceLogger.logError(traceContext.getLogTag(),
                        decode(42, '\ua89a', 0).intern() + this + getTraceTag()
                        + decode(41, '\ub63d', 42).intern() + left, null);
            }
        } catch (Exception e) {
            // Any failure while evaluating the left side, casting the key or writing the slot is
            // logged with its exception and swallowed.
            TraceLogger.logError(traceContext.getLogTag(), decode(42, '\ua89a', 0).intern() + this + getTraceTag(), e);
        }

        // The value is returned even when the store failed, so the assignment can itself be used
        // as an operand.
        return valueResult;
    }

    @Override
    public final String toString() {
        // Appends the value expression's text after the left and right text produced by
        // BinaryNode.
        return super.toString()
                + decode(3, '\0', 83).intern()
                + this.value.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        AssignNode2 that = (AssignNode2) o;

        // Compares the value expressions null-safely after the superclass has already matched both
        // operands.
        if (this.value != null) {
            return this.value.equals(that.value);
        }
        return that.value == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Mixes the value's hash into the operand hash with the usual 31 multiplier, keeping it
        // consistent with equals.
        result = 31 * result + (this.value != null ? this.value.hashCode() : 0);
        return result;
    }

    private Expression value = null;

    // XORs [length] chars of the key table, starting at [start], with the index-scaled key and the mask
    private static String decode(int length, char mask, int start) {
        char[] outputChars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each output char is the table char XORed with key times its position and with the
            // mask, truncated to 16 bits; start and length select a slice of keyTable.
            outputChars[i] = (char) (int) (keyTable[start + i] ^ i * key ^ mask);
        }

        return new String(outputChars);
    }

    private static long key = -8821437205500395437L;
    private static char[] keyTable = new char[] {};
}
