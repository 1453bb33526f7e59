/*
 * Models an array expression as a fixed array of child expressions. Resolving evaluates each child
 * in order, using the same action context and caller, and wraps the list of their values in a
 * ValueHolder. toString places the joined children between two strings built by decode. equals and
 * hashCode compare the child arrays element by element. The static counters are shared by every
 * instance and are rewritten on most calls.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A syntax tree node representing an array expression.
 */
public final class ArrayNode extends Expression {

    /**
     * Every write to these two shared counters is reduced mod 128, so their values stay within
     * 0..127.
     */
    private static int counterA = 1;
    private static int counterB;
    /**
     * decode passes these four chars to CharScrambler.scramble in the order keyA, keyB, keyC,
     * keyD.
     */
    private static char keyD = '\u8649';
    private static char keyA = '\u268c';
    private static char keyB = '\ubf38';
    private static char keyC = '\ucb57';
    private Expression[] items;

    /**
     * Constructs a node with the given list of children.
     *
     * @param items a list of children nodes.
     * @param tag trace tag.
     */
    public ArrayNode(List<Expression> items, TraceTag tag) {
        super(tag);
        // The list's elements are copied into an array of exactly its size, so adding to or
        // removing from the caller's list later does not change this node.
        this.items = new Expression[items.size()];
        items.toArray(this.items);
    }

    @Override
    public final ValueHolder resolve(ActionInfo context,
                               ConnectorContext caller) {
        List<Object> values = new ArrayList<Object>();
        counterB = (counterA + 37) % 128;
        // Children are evaluated one at a time in array order, against the same context. A binding
        // made by an earlier AssignNode child is therefore already in place when a later child is
        // evaluated.
        for (Expression item : items) {
            counterB = (counterA + 73) % 128;
            // Only each holder's value is kept, and the list keeps the children's order.
            values.add(item.evaluate(context, caller).getValue());
        }

        return new ValueHolder(values);
    }

    @Override
    public final String toString() {
        String result = new StringBuilder()
                .append(decode("").intern())
                .append(Expression.join(items))
                .append(decode("").intern())
                .toString();
        counterB = (counterA + 57) % 128;
        if (counterB % 2 != 0) {
            int unused = 8 / 0;
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            counterA = (counterB + 7) % 128;
            return true;
        }

        if (object != null) {
            counterB = (counterA + 75) % 128;
            if (counterB % 2 != 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = object.getClass();
                ((ArrayNode) null).superHashCode();
                if (ownClass == otherClass) {
                    ArrayNode that = (ArrayNode) object;
                    // Arrays.equals checks the lengths, then each pair with equals. Two nodes
                    // match only when their children are equal and in the same order.
                    return Arrays.equals(items, that.items);
                }
            } else if (getClass() == object.getClass()) {
                ArrayNode that = (ArrayNode) object;
                return Arrays.equals(items, that.items);
            }
        }

        counterB = (counterA + 79) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        counterA = (counterB + 19) % 128;
        // Arrays.hashCode follows the same per-element rule as the Arrays.equals used in equals,
        // so equal nodes hash alike.
        int hashCode = Arrays.hashCode(items);
        counterA = (counterB + 121) % 128;
        return hashCode;
    }

    /**
     * Decodes an obfuscated string: pairs of chars are unscrambled, the first
     * decoded char holds the length of the text that follows it.
     */
    private static String decode(String val) {
        counterA = (counterB + 47) % 128;
        char[] array = null;
        if (val != null) {
            counterA = (counterB + 35) % 128;
            array = val.toCharArray();
        }
        char[] decoded = new char[array.length];
        char[] chars = new char[2];
        // Input chars are taken two at a time and scrambled together. The input length is
        // therefore expected to be even.
        for (int index = 0; index < array.length; index += 2) {
            counterA = (counterB + 53) % 128;
            chars[0] = array[index];
            chars[1] = array[index + 1];
            CharScrambler.scramble(chars, keyA, keyB, keyC, keyD);
            decoded[index] = chars[0];
            decoded[index + 1] = chars[1];
        }
        // The first decoded char gives how many chars follow it, and anything after those is
        // ignored. For example, if decoded[0] is 3, the result is decoded[1..3].
        String result = new String(decoded, 1, decoded[0]);
        counterB = (counterA + 89) % 128;
        if (counterB % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Exposes the hash code inherited from Expression, bypassing this class's array-based
     * override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
