/*
 * A string constant whose source text is unescaped by Utils.unescape before storage, and whose
 * toString places the parent's text between two pieces that unscramble decodes from the same
 * arguments. unscramble builds chars from the static key arrays: it takes the length from entropy
 * plus keyB, or from the table when that sum is -1. The first char comes from multiplier plus
 * keyA, and each later char derives from the previous one and a table entry while the index steps.
 * The static cursor and position counters are shared across calls.
 */
package com.dralatec.traceback.ads;

public final class TextValue extends ConstantValue<String> {
    /*<editor-fold defaultstate="collapsed" desc="Constructors">*/
    public TextValue(String str, TraceTag tag) {
        // Unescaping happens before storage, so the stored value, equals and hashCode all use the
        // unescaped text.
        super(Utils.unescape(str), tag);
    }

    /*</editor-fold>*/
    @Override
    public final String toString() {
        String result = new StringBuilder()
                .append(unscramble(755393948, -1505314529, (byte) 0, (short) 97, -80).intern())
                .append(super.toString())
                .append(unscramble(755393948, -1505314529, (byte) 0, (short) 97, -80).intern())
                .toString();
        int m = position + 87;
        cursor = m % 128;
        int k1 = m % 2;
        return result;
    }

    // Decodes an obfuscated string constant from the key table; a length of -1 means it is read from the table.
    private static String unscramble(int seed, int multiplier, byte mask, final short offset, final int entropy) {
        final StringBuilder result = new StringBuilder();
        int length = entropy + keyB;
        final boolean lookup;
        if (length == -1) {
            int m = position + 55;
            cursor = m % 128;
            int k1 = m % 2;
            lookup = true;
        } else {
            lookup = false;
        }
        if (lookup) {
            // Reads byteKeys when it is set, otherwise shortKeys; the byte or short cast wraps the
            // sum before it becomes the length.
            length = byteKeys != null ? (byte) (byteKeys[keyC + seed] + keyB) : (short) (shortKeys[keyC + seed] + keyB);
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            // Starting table index; a length taken from the table moves it one further through
            // extra.
            int base = seed + length - 2 + keyC;
            int extra;
            if (lookup) {
                int m = position + 121;
                cursor = m % 128;
                int k1 = m % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            base = base + extra;
            // The first output char comes from multiplier alone; each later char is derived from
            // the one before it.
            char number = (char) (multiplier + keyA);
            result.append(number);
            for (int i = 1; i < length; i++) {
                if (byteKeys != null) {
                    int n = cursor + 97;
                    position = n % 128;
                    int next;
                    int value;
                    // The parity of the shared counter chooses between two update rules for the
                    // char and the index, so the output depends on earlier calls' effect on that
                    // counter.
                    if (n % 2 == 0) {
                        next = base + 36;
                        value = number * ((byte) (byteKeys[base] / offset) | mask);
                    } else {
                        next = base - 1;
                        value = number + ((byte) (byteKeys[base] + offset) ^ mask);
                    }
                    number = (char) value;
                    base = next;
                } else {
                    // With only shortKeys, each char adds the offset table entry XOR mask and the
                    // index steps down by one.
                    number += (short) (shortKeys[base] + offset) ^ mask;
                    base--;
                }
                result.append(number);
                int r = position + 41;
                cursor = r % 128;
                int k2 = r % 2;
            }
        }

        return result.toString();
    }

    /**
     * Holds a single entry and is the array that unscramble checks first.
     */
    private static byte[] byteKeys = {0};
    private static short[] shortKeys;
    private static int cursor;
    private static int keyA = 1505314563;
    private static int keyB = 81;
    private static int keyC = -755393948;
    private static int position = 1;
}
