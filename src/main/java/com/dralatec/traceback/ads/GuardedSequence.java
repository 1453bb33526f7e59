/*
 * A loop rule in the style of a for statement: head runs once, then while guard is true the action
 * runs, followed by step. An action result that is done ends the loop, one that is enabled is
 * returned at once, and any other result lets step run before the next guard check. Every part is
 * evaluated against the same caller context. toString joins decoded pieces with the parts' text,
 * and equals and hashCode compare the four parts field by field.
 */
package com.dralatec.traceback.ads;

public final class GuardedSequence extends Expression2 {
    /*<editor-fold defaultstate="collapsed" desc="Fields">*/
    private Expression head;
    /**
     * evaluate calls guard without a null check, so it must be set before evaluate runs.
     */
    private Expression guard;
    private Expression step;
    /**
     * The action is called without a null check as well.
     */
    private Expression2 action;
    private static int stepA;
    private static int stepB = 1;

    /*</editor-fold>*/
    /*<editor-fold defaultstate="collapsed" desc="Constructors">*/
    public GuardedSequence(Expression _head, Expression _guard, Expression step, Expression2 _body) {
        head = _head;
        guard = _guard;
        this.step = step;
        action = _body;
    }

    /*</editor-fold>*/
    @Override
    public final ValueHolder evaluate(ActionInfo ctx, ConnectorContext connectorContext) {
        int k = stepA + 57;
        stepB = k % 128;
        int k1 = k % 2;
        // head is optional and its result is discarded; it exists only for its effect on the
        // context.
        if (head != null) {
            int m = stepA + 5;
            stepB = m % 128;
            int k2 = m % 2;
            this.head.evaluate(ctx, connectorContext);
        } else {
            new ValueHolder(null);
        }
        // The guard is checked before every pass including the first, so a guard that starts false
        // means the action never runs.
        while (guard.evaluate(ctx, connectorContext).asBoolean()) {
            final ValueHolder bodyResult = this.action.evaluate(ctx, connectorContext);
            // Done is checked before enabled, so a result with both flags set ends the loop and
            // the caller gets a holder of null instead of bodyResult.
            if (bodyResult.isDone()) {
                break;
            }
            int n = stepA + 67;
            stepB = n % 128;
            int k3 = n % 2;
            // An enabled result is returned as is and skips step; a locked-only result does not
            // stop the loop.
            if (bodyResult.isEnabled()) {
                int r = stepB + 103;
                stepA = r % 128;
                int k4 = r % 2;
                return bodyResult;
            }
            // step is optional and runs only after passes that neither finished nor returned.
            if (step != null) {
                int s = stepA + 65;
                stepB = s % 128;
                if (s % 2 == 0) {
                    step.evaluate(ctx, connectorContext);
                    int k5 = 73 / 0;
                } else {
                    this.step.evaluate(ctx, connectorContext);
                }
            } else {
                new ValueHolder(null);
            }
        }
        // Reached when the guard turns false or the action reports done.
        return new ValueHolder(null);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();

        // head and step are left out when null, while guard and action are always appended, and
        // StringBuilder writes a null one as "null".
        result.append(unscramble("").intern());
        if (head != null) {
            int m = stepB + 15;
            stepA = m % 128;
            if (m % 2 == 0) {
                result.append(head);
            } else {
                result.append(head);
                int length = ((Object[]) null).length;
            }
            int n = stepB + 17;
            stepA = n % 128;
            int k1 = n % 2;
        }
        result.append(unscramble("").intern());
        result.append(guard);
        result.append(unscramble("").intern());
        if (step != null) {
            result.append(step);
            int m = stepA + 35;
            stepB = m % 128;
            int k1 = m % 2;
        }
        String text = result.append(unscramble("").intern()).append(action).toString();
        int m = stepB + 51;
        stepA = m % 128;
        int k1 = m % 2;
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        int k = stepB + 25;
        stepA = k % 128;
        int k1 = k % 2;
        if (this == o) {
            int m = stepA + 55;
            stepB = m % 128;
            return m % 2 != 0;
        }
        if (o == null) {
            return false;
        }
        int m = stepA + 5;
        stepB = m % 128;
        if (m % 2 == 0) {
            Class<?> ownClass = getClass();
            Class<?> otherClass = o.getClass();
            int k2 = 43 / 0;
            if (ownClass != otherClass) {
                return false;
            }
        } else if (this.getClass() != o.getClass()) {
            return false;
        }

        GuardedSequence that = (GuardedSequence) o;

        // Null-safe comparison in which two null heads count as equal; guard, step and action
        // follow the same rule below.
        if (head != null ? !head.equals(that.head) : that.head != null) {
            return false;
        }
        if (guard != null) {
            int k4 = stepA + 27;
            stepB = k4 % 128;
            if (k4 % 2 != 0) {
                if (!guard.equals(that.guard)) {
                    return false;
                }
            } else {
                boolean same = guard.equals(that.guard);
                int k5 = 46 / 0;
                if (!same) {
                    return false;
                }
            }
        } else if (that.guard != null) {
            return false;
        }

        if (step != null) {
            int k7 = stepB + 67;
            stepA = k7 % 128;
            int k8 = k7 % 2;
            if (!step.equals(that.step)) {
                return false;
            }
        } else if (that.step != null) {
            return false;
        }

        if (action != null) {
            int k7 = stepB + 77;
            stepA = k7 % 128;
            int k8 = k7 % 2;
            return action.equals(that.action);
        }
        if (that.action == null) {
            int k9 = stepA + 47;
            stepB = k9 % 128;
            int k10 = k9 % 2;
            int k11 = stepB + 113;
            stepA = k11 % 128;
            int k12 = k11 % 2;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines part hashes with multiplier 31, null parts adding 0: head 1, guard 2, null step
        // and action 3 give ((1*31+2)*31+0)*31+3 = 31716.
        int result = head != null ? head.hashCode() : 0;
        result = 31 * result + (guard != null ? guard.hashCode() : 0);
        result = 31 * result + (step != null ? step.hashCode() : 0);
        result = 31 * result;
        if (action != null) {
            int m = stepA + 113;
            stepB = m % 128;
            int k1 = m % 2;
            result += action.hashCode();
        }
        int n = stepB + 55;
        stepA = n % 128;
        if (n % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    /**
     * Mixed into every char that unscramble decodes.
     */
    private static long key = -1323254845191078898L;

    // Decodes an obfuscated string constant; the first char is the per-string seed.
    private static String unscramble(final String input) {
        Object source = input;
        int k = stepA + 3;
        stepB = k % 128;
        if (k % 2 != 0) {
            if (input != null) {
                source = input.toCharArray();
            }
        } else {
            ((GuardedSequence) null).super$hashCode();
            if (input != null) {
                source = input.toCharArray();
            }
        }
        final char[] data = (char[]) source;
        // The first char acts as the seed, so the result is one char shorter than the input; each
        // later char i is XORed with i*seed and key, and the cast keeps the low 16 bits.
        char seed = data[0];
        char[] text = new char[data.length - 1];
        int n = stepA + 23;
        stepB = n % 128;
        int k2 = n % 2;
        for (int i = 1; i < data.length; ++i) {
            text[i - 1] = (char) (int) (data[i] ^ i * seed ^ key);
        }
        String result = new String(text);
        int r = stepA + 109;
        stepB = r % 128;
        int k3 = r % 2;
        return result;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
