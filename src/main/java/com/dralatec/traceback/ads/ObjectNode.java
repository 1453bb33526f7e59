/*
 * Models an object literal as a map from interned key names to value expressions. Resolving
 * evaluates each value and puts it into a new JSONObject under its key. If put throws a
 * JSONException, the error is logged through TraceLogger with the caller's log tag and this node's
 * describe text. That entry is then dropped and the loop continues. toString lists the entries
 * between delimiters built by decode. equals and hashCode defer to the map.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A syntax tree node that represents an object literal.
 */
public final class ObjectNode extends Expression {

    private static int counterA = 1;
    private static int counterB;
    private static char keyB = '\u71d4';
    private static char keyC = '\u932c';
    private static char keyD = '\u1aa6';
    private static char keyA = '\uac9a';
    /**
     * Because this is a HashMap, resolve and toString walk the keys in hash order, not in the
     * order of the source map.
     */
    private Map<String, Expression> entries = new HashMap<String, Expression>();

    /**
     * Constructs a node with the given list of children/values.
     *
     * @param entries children/values map.
     * @param tag trace tag.
     */
    public ObjectNode(Map<String, Expression> entries, TraceTag tag) {
        super(tag);

        // Entries are copied into this node's own map under interned keys, so later changes to the
        // caller's map do not affect this node. The value expressions themselves are shared.
        for (String key : entries.keySet()) {
            this.entries.put(StringPool.intern(key), entries.get(key));
        }
    }

    @Override
    public final ValueHolder resolve(ActionInfo context,
                               ConnectorContext caller) {
        JSONObject result = new JSONObject();
        Iterator<String> iterator = entries.keySet().iterator();
        counterB = (counterA + 53) % 128;

        while (iterator.hasNext()) {
            counterA = (counterB + 85) % 128;
            String key = iterator.next();
            // Each value expression is evaluated once, in the map's iteration order, so side
            // effects between values happen in no fixed source order.
            ValueHolder holder = entries.get(key).evaluate(context, caller);

            try {
                // org.json rejects some values, such as non-finite doubles, by throwing
                // JSONException. Catching it here keeps one bad entry from failing the whole
                // object.
                result.put(key, holder.getValue());
            } catch (JSONException e) {
                TraceLogger.logError(caller.getLogTag(),
                    new StringBuilder().append(decode("").intern()).append(describe()).toString(),
                    e);
            }
        }

        return new ValueHolder(result);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(decode("").intern());
        // The first flag makes the separator go before every key except the first, so three keys
        // get two separators.
        boolean first = true;
        Iterator<String> iterator = entries.keySet().iterator();
        counterB = (counterA + 103) % 128;

        while (iterator.hasNext()) {
            counterB = (counterA + 79) % 128;
            String key = iterator.next();
            if (!first) {
                counterA = (counterB + 49) % 128;
                builder.append(decode("").intern());
            }
            builder.append(decode("").intern());
            builder.append(key);
            // This string goes between each key and its value expression.
            builder.append(decode("\u7e9d\u64e5\u4568\u53ab\u9762\uc319").intern());
            builder.append(entries.get(key));
            first = false;
        }

        // The closing delimiter is added once, after all entries. An empty map gives just the
        // opening and closing strings.
        String result = builder.append(decode("").intern()).toString();
        counterB = (counterA + 107) % 128;
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            counterA = (counterB + 65) % 128;
            if (counterA % 2 != 0) {
                return true;
            }
            ((ObjectNode) null).superHashCode();
            return true;
        }

        // Two nodes are equal only when they have the same runtime class and equal maps, which
        // compares every key and value expression.
        if (object != null && getClass() == object.getClass()) {
            ObjectNode that = (ObjectNode) object;

            if (entries == null) {
                if (that.entries != null) {
                    return false;
                }
                counterB = (counterA + 111) % 128;
                return true;
            }
            counterB = (counterA + 15) % 128;
            return entries.equals(that.entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The map's hash agrees with the map equality used in equals.
        counterA = (counterB + 61) % 128;
        if (entries != null) {
            counterA = (counterB + 95) % 128;
            return entries.hashCode();
        }

        return 0;
    }

    /**
     * Decodes an obfuscated string: pairs of chars are unscrambled, the first
     * decoded char holds the length of the text that follows it.
     */
    private static String decode(String val) {
        char[] array = null;
        if (val != null) {
            counterB = (counterA + 55) % 128;
            if (counterB % 2 == 0) {
                array = val.toCharArray();
            } else {
                array = val.toCharArray();
                ((ObjectNode) null).superHashCode();
            }
        }
        char[] decoded = new char[array.length];
        char[] chars = new char[2];
        counterB = (counterA + 25) % 128;
        // Chars are processed in pairs, as in ArrayNode's decode, but with this class's own four
        // key chars.
        for (int index = 0; index < array.length; index += 2) {
            counterA = (counterB + 5) % 128;
            chars[0] = array[index];
            chars[1] = array[index + 1];
            CharScrambler.scramble(chars, keyA, keyB, keyC, keyD);
            decoded[index] = chars[0];
            decoded[index + 1] = chars[1];
        }
        // The first decoded char holds the length of the text that follows it, and the rest of the
        // buffer is ignored.
        return new String(decoded, 1, decoded[0]);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
