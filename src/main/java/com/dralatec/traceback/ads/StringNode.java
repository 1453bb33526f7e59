/*
 * Holds one interned string. Resolving does not return that string: ReflectionLock.resolveKey
 * combines it with a second string from decode, and the caller's session info is looked up with
 * the resulting key. toString returns the raw string. equals and hashCode compare it with null
 * handling. decode builds a string by reading input codes from last to first and mapping each one
 * through charTable minus charOffset. Any failure in decode is rethrown unchecked through
 * sneakyThrow.
 */
package com.dralatec.traceback.ads;

/**
 * A syntax tree node representing a string expression.
 */
public final class StringNode extends Expression {
    private static int counterB;
    private static int counterA = 1;
    /**
     * decode subtracts charOffset from every table entry it reads.
     */
    private static int charOffset = 187;
    private static char[] charTable = {};
    /**
     * These flags choose which input decode reads. useBytes is tested first, so chars and codes
     * are only used when it is false.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private String value;

    /**
     * Constructs a string node.
     *
     * @param value the expression value.
     * @param tag the trace tag to log trace information.
     */
    public StringNode(String value, TraceTag tag) {
        super(tag);
        // Interning lets equal values share one instance.
        this.value = StringPool.intern(value);
    }

    @Override
    public final ValueHolder resolve(ActionInfo context,
                                     ConnectorContext caller) {
        // The holder wraps the session's lookup result for the derived key, not the literal text.
        ValueHolder result = new ValueHolder(caller.getSessionInfo()
                .lookup(ReflectionLock.resolveKey(value, decode(null, 127, null, "").intern())));
        counterB = (counterA + 75) % 128;
        if (counterB % 2 != 0) {
            int unused = 48 / 0;
        }
        return result;
    }

    @Override
    public final String toString() {
        counterA = (counterB + 39) % 128;
        // The raw value is returned without quotes or escaping.
        String result = value;
        if (counterA % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        counterB = (counterA + 49) % 128;
        if (counterB % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object != null) {
            counterA = (counterB + 93) % 128;
            if (getClass() == object.getClass()) {
                StringNode that = (StringNode) object;

                // The values are compared null-safely, so two nodes with null values are equal.
                if (value != null) {
                    counterB = (counterA + 7) % 128;
                    return value.equals(that.value);
                }
                if (that.value == null) {
                    counterB = (counterA + 7) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the value's hash, or 0 when the value is null, which matches equals.
        counterA = (counterB + 83) % 128;
        if (counterA % 2 == 0) {
            int unused = ((Object[]) null).length;
            if (value != null) {
                return value.hashCode();
            }
        } else if (value != null) {
            return value.hashCode();
        }
        counterB = (counterA + 17) % 128;
        return 0;
    }

    /**
     * Decodes an obfuscated string by reading its codes in reverse order
     * and looking them up in the char table.
     */
    private static String decode(String chars, int shift, int[] codes, String bytes) {
        try {
            counterA = (counterB + 69) % 128;
            int index = 0;
            // ISO-8859-1 maps each char from 0 to 255 to one byte. Java bytes are signed, so char
            // 200 becomes -56, and with shift 127 that gives table index 71.
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            if (useBytes) {
                int length = byteData.length;
                char[] result = new char[length];
                while (index < length) {
                    // Output position i reads input position length-1-i, so the text comes out
                    // reversed. For length 3, result[0] comes from byteData[2].
                    result[index] = (char) (table[byteData[length - 1 - index] + shift] - offset);
                    index++;
                    counterA = (counterB + 33) % 128;
                }
                return new String(result);
            }
            if (useChars) {
                int length = charData.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    counterA = (counterB + 23) % 128;
                    // The char path subtracts shift, where the byte path adds it.
                    result[index] = (char) (table[charData[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            int position = 0;
            while (position < length) {
                counterA = (counterB + 113) % 128;
                if (counterA % 2 != 0) {
                    result[position] = (char) (table[codes[length - 1 - position] - shift] - offset);
                    position++;
                    continue;
                }
                result[position] = (char) (table[codes[length >> position] + shift] >> offset);
                position += 126;
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates as-is and callers
     * need no throws clause. The RuntimeException return type lets a caller write throw
     * sneakyThrow(e), which tells the compiler the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
