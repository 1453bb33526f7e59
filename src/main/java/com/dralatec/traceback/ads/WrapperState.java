/*
 * Abstract base for actions that hold four values (state, mode, enabled and count) in protected
 * fields. reset zeroes them, configure sets all four at once, and the getters read them back.
 * invoke answers a string id by naming one of the fields. It compares the id's hash against four
 * constants first and only then checks equals against a decoded name, returning the boxed field
 * value, or null for an unknown id.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class WrapperState extends BaseAction implements Invocable {

    // Counters that alternate between otherwise equivalent code paths.
    private static int tickB;

    private static int tickA = 1;

    private static int[] intKeys = {};

    /**
     * These fields are protected, so subclasses may write them directly without going through
     * configure or reset.
     */
    protected int state;
    protected int mode;
    protected boolean enabled;
    protected int count;

    // Decodes an obfuscated string constant.
    private static String decodeText(int[] keys, int totalLen) {
        int tick = tickA + 3;
        tickB = tick % 128;

        final char[] out;

        char[] input;

        int[] keyTable;

        int i;

        if (tick % 2 == 0) {
            input = new char[4];
            // Each int carries two 16-bit chars, high half first, so the output is twice the input
            // length; each loop step turns ints i and i + 1 into four chars.
            out = new char[keys.length << 1];
            // A copy of intKeys is passed to processBlock, so the static table itself is never
            // handed out.
            keyTable = intKeys.clone();
            i = 0;
        } else {
            input = new char[2];
            out = new char[0 + keys.length];
            keyTable = intKeys.clone();
            i = 1;
        }

        for (; i < keys.length; i += 2) {
            input[0] = ((char) (keys[i] >> 16));
            input[1] = ((char) keys[i]);
            input[2] = ((char) (keys[i + 1] >> 16));
            input[3] = ((char) (keys[i + 1]));

            XteaCipher.processBlock(input, keyTable, false);

            out[(i << 1)] = input[0];
            out[(i << 1) + 1] = input[1];
            out[(i << 1) + 2] = input[2];
            out[(i << 1) + 3] = input[3];
        }

        // Only the first totalLen chars are kept, so totalLen must not exceed the output length.
        String s = new String(out, 0, totalLen);

        tick = tickA + 13;
        tickB = tick % 128;

        return s;
    }

    /**
     * Reset wrapper state to initial values.
     */
    protected void reset() {
        int tick = tickB + 33;
        tickA = tick % 128;

        // These values match the defaults of a fresh instance.
        this.state = 0;
        this.mode = 0;
        this.enabled = false;
        this.count = 0;

        tick = tickB + 95;
        tickA = tick % 128;
        if (tick % 2 == 0) {
            // Divides by zero, so this path always throws.
            int fault = 64 / 0;
        }
    }

    public final int getState() {
        int tick = tickA + 35;
        tickB = tick % 128;
        int result = state;
        tick = tickA + 35;
        tickB = tick % 128;
        if (tick % 2 != 0) {
            int fault = 88 / 0;
        }
        return result;
    }

    public final int getMode() {
        int tick = tickB + 23;
        tickA = tick % 128;
        int result;
        if (tick % 2 == 0) {
            result = mode;
            int fault = 67 / 0;
        } else {
            result = mode;
        }
        tick = tickB + 7;
        tickA = tick % 128;
        return result;
    }

    public final boolean isEnabled() {
        int tick = tickB + 7;
        tickA = tick % 128;

        boolean result = enabled;

        tick = tickA + 31;
        tickB = tick % 128;
        if (tick % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final int getCount() {
        int tick = tickB + 89;
        tickA = tick % 128;
        int result;
        if (tick % 2 == 0) {
            result = count;
            ((WrapperState) null).baseHashCode();
        } else {
            result = count;
        }
        return result;
    }

    /**
     * Configure wrapper state values.
     */
    protected final void configure(int state, int mode, boolean enabled, int count) {
        int tick = tickB + 47;
        tickA = tick % 128;

        // No checks are made: any int values, negative ones included, are stored as given.
        this.state = state;
        this.mode = mode;
        this.enabled = enabled;
        this.count = count;

        if (tick % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        tick = tickB + 19;
        tickA = tick % 128;
        if (tick % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Object invoke(String id, List<Object> args, CallContext ctx, ActionInfo info) {
        int tick = tickA + 109;
        tickB = tick % 128;
        int selector = 2;

        // The hash test runs first, so decodeText and equals run only for ids whose hash matches
        // one of the four names. A null id throws from hashCode.
        int hashCode = id.hashCode();
        // A matching hash of 1655843769 with an equal name picks 1 (mode), 624599687 picks 0
        // (state), -1364618692 picks 3 (count), and 40343229 keeps the initial 2 (enabled). Any
        // other id, or a colliding hash with a different name, gets -1.
        if (hashCode != -1364618692) {
            if (hashCode != 40343229) {
                if (hashCode != 624599687) {
                    if (hashCode == 1655843769 && id.equals(decodeText(new int[]{}, 21).intern())) {
                        selector = 1;
                    } else {
                        selector = -1;
                    }
                } else if (id.equals(decodeText(new int[]{}, 21).intern())) {
                    tick = tickA + 11;
                    tickB = tick % 128;
                    selector = 0;
                } else {
                    selector = -1;
                }
            } else if (!id.equals(decodeText(new int[]{}, 24).intern())) {
                selector = -1;
            }
        } else if (id.equals(decodeText(new int[]{}, 18).intern())) {
            selector = 3;
        } else {
            selector = -1;
        }

        // Field values are autoboxed, so callers receive an Integer or a Boolean.
        switch (selector) {
            case 0:
                return state;
            case 1:
                return mode;
            case 2:
                return enabled;
            case 3:
                return count;
            default:
                return null;
        }
    }

    /** The modifiers a matching member must have. */
    public final int getRequiredModifiers() {
        // Returns the state field directly, without any of the counter updates that getState
        // makes.
        return state;
    }

    /** The modifiers a matching member must not have. */
    public final int getExcludedModifiers() {
        // Returns the mode field directly, without the counter updates that getMode makes.
        return mode;
    }

    /**
     * Static nested subclass of BaseAction with no members of its own.
     */
    public abstract static class Holder extends BaseAction {

    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
