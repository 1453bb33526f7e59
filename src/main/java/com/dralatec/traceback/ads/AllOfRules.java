/*
 * Combines an ordered array of rules into one rule that runs them in turn and stops at the first
 * result that is enabled, done or locked. evaluate hands every rule the same child ActionInfo
 * built from the caller's context. It returns the stopping result, or the last rule's result if
 * none stops, or a holder of null when there are no rules. toString wraps each rule's text in
 * decoded constant pieces. equals and hashCode go through the rules array, and the static counters
 * touched throughout are shared by every instance.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class AllOfRules extends Expression2 {
    /*<editor-fold defaultstate="collapsed" desc="Fields">*/
    private Expression2[] rules;
    private static int counter = 1;
    private static int pending;

    /*</editor-fold>*/
    /*<editor-fold defaultstate="collapsed" desc="Constructors">*/
    public AllOfRules(List<Expression2> connectors) {
        // Copies the list into an array of the same size, so later changes to the list are not
        // seen here; a null list throws NullPointerException.
        rules = new Expression2[connectors.size()];
        connectors.toArray(rules);
    }

    /*</editor-fold>*/
    @Override
    public final ValueHolder evaluate(ActionInfo ctx, ConnectorContext connectorContext) {
        // Starting with a holder of null is what an empty rules array returns, since the loop then
        // never runs.
        ValueHolder result = new ValueHolder(null);
        // One child context serves every rule in this call, so a rule sees whatever earlier rules
        // left in it.
        ActionInfo nestedCtx = new ActionInfo(ctx);
        for (Expression2 rule : rules) {
            int m = counter + 55;
            pending = m % 128;
            int k = m % 2;
            result = rule.evaluate(nestedCtx, connectorContext);
            // Any one of the three flags ends the loop; otherwise the result is overwritten by the
            // next rule, so with rules A and B where A sets no flag, the result is B's.
            if (result.isEnabled() || result.isDone() || result.isLocked()) {
                int n = pending + 57;
                counter = n % 128;
                int k1 = n % 2;
                break;
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        // Text is a decoded opening piece, then for each rule a decoded prefix, the rule's text
        // and a decoded suffix, then a decoded closing piece.
        result.append(unscramble((byte) 106, 2, "").intern());
        for (Expression2 rule : rules) {
            int m = counter + 67;
            pending = m % 128;
            int k = m % 2;
            result.append(unscramble((byte) 122, 4, "\u009a\u009a\u009a\u009a").intern());
            result.append(rule.toString());
            result.append(unscramble((byte) 60, 1, "").intern());
            int n = pending + 57;
            counter = n % 128;
            int k1 = n % 2;
        }
        return result.append(unscramble((byte) 7, 1, "").intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        int m = pending + 7;
        counter = m % 128;
        if (m % 2 == 0) {
            int length = ((Object[]) null).length;
            if (this == o) return true;
        } else if (this == o) {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) {
            int n = counter + 117;
            pending = n % 128;
            if (n % 2 != 0) {
                ((AllOfRules) null).super$hashCode();
                return false;
            }
            return false;
        }
        AllOfRules that = (AllOfRules) o;
        if (rules != null) {
            int n = counter + 123;
            pending = n % 128;
            int k = n % 2;
            // Array equals is reference identity, so two instances built from lists with equal
            // rules compare unequal unless they share one array.
            return rules.equals(that.rules);
        }
        if (that.rules == null) {
            int n = pending + 33;
            counter = n % 128;
            if (n % 2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (rules != null) {
            int m = counter + 59;
            pending = m % 128;
            int k = m % 2;
            // Array hashCode is identity-based, which matches the identity comparison in equals.
            return rules.hashCode();
        }
        int m = counter + 79;
        pending = m % 128;
        int k = m % 2;
        return 0;
    }

    /**
     * Table and key char are read by unscramble for the pair lookups below.
     */
    private static char[] keyTable = {};
    private static char keyChar = '\2';

    // Decodes an obfuscated string constant using a grid cipher over char pairs.
    private static String unscramble(byte shift, int length, String input) {
        char[] data = (input != null ? input.toCharArray() : null);
        char[] table = keyTable;
        char key = keyChar;
        char[] output = new char[length];
        // An odd length decodes its last char alone by subtracting shift, then drops length to
        // even so the pair loop covers the rest.
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (data[length] - shift);
            int k = counter + 75;
            pending = k % 128;
            int k1 = k % 2;
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                int m = counter + 57;
                pending = m % 128;
                int k1 = m % 2;
                char a = data[i];
                char b = data[i + 1];
                // A pair of two equal chars is decoded by shifting each down rather than through
                // the table.
                if (a == b) {
                    output[i] = (char) (a - shift);
                    output[i + 1] = (char) (b - shift);
                } else {
                    int r = CharCodec.row(a, key);
                    int q = CharCodec.column(a, key);
                    int s = CharCodec.row(b, key);
                    int t = CharCodec.column(b, key);
                    // Same column: each char moves to the next row through CharCodec.advance
                    // before the table lookup.
                    if (q == t) {
                        int n = counter + 35;
                        pending = n % 128;
                        int k2 = n % 2;
                        int nextR = CharCodec.advance(r, key);
                        int nextS = CharCodec.advance(s, key);
                        int u = CharCodec.cellIndex(nextR, q, key);
                        int v = CharCodec.cellIndex(nextS, t, key);
                        output[i] = table[u];
                        output[i + 1] = table[v];
                    } else if (r == s) {
                        int nextQ = CharCodec.advance(q, key);
                        int nextT = CharCodec.advance(t, key);
                        int u = CharCodec.cellIndex(r, nextQ, key);
                        int v = CharCodec.cellIndex(s, nextT, key);
                        output[i] = table[u];
                        output[i + 1] = table[v];
                    } else {
                        // Otherwise the two chars swap columns: the first keeps its row and takes
                        // the second's column, and the second takes the first's.
                        int u = CharCodec.cellIndex(r, t, key);
                        int v = CharCodec.cellIndex(s, q, key);
                        output[i] = table[u];
                        output[i + 1] = table[v];
                    }
                }
            }

        }
        String result = new String(output);
        return result;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
