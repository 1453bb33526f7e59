/*
 * Evaluates a value expression and binds its result in the action context under the variable's
 * text. It then returns that same holder, so the assignment itself yields the assigned value.
 * toString renders the key, a separator from decode, and then the value. equals and hashCode
 * combine key and value, treating nulls as matching nulls. decode builds a string by xoring each
 * input char with a keystream that CharMixer updates per index, together with the static keys.
 */
package com.dralatec.traceback.ads;

/**
 * A node representing a program statement.
 */
public final class AssignNode extends Expression {
    private static int counterB;
    private static int counterA = 1;
    private static char keyC;
    /**
     * decode xors keyA, keyB and keyC into every char it produces. keyB and keyC are not assigned
     * here, so they start at zero.
     */
    private static long keyA = -130579360952970627L;
    private static int keyB;
    /**
     * The target variable. Only its text is used as the binding name in resolve.
     */
    private VariableExpression key;
    private Expression value;

    /**
     * Constructs an assign node.
     *
     * @param key a variable expression to assign the value.
     * @param value the value as a tree expression.
     * @param tag trace tag.
     */
    public AssignNode(VariableExpression key, Expression value,
                      TraceTag tag) {
        super(tag);
        this.key = key;
        this.value = value;
    }

    @Override
    public final ValueHolder resolve(ActionInfo context,
                                     ConnectorContext caller) {
        counterB = (counterA + 47) % 128;
        // The value is evaluated before the bind. Any read of the same variable during evaluation
        // sees the binding that existed before this statement.
        ValueHolder result = value.evaluate(context, caller);
        // The binding stores the plain value rather than the holder. The holder itself is returned
        // to the caller.
        context.bind(key.getText(), result.getValue());
        counterA = (counterB + 73) % 128;
        return result;
    }

    @Override
    public final String toString() {
        String result = new StringBuilder()
                .append(key)
                .append(decode("", "", -751099040, '\u89ef', "").intern())
                .append(value)
                .toString();
        counterA = (counterB + 67) % 128;
        if (counterA % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            counterA = (counterB + 55) % 128;
            return counterA % 2 != 0;
        }

        if (object != null) {
            counterB = (counterA + 29) % 128;
            boolean sameClass;
            if (counterB % 2 != 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = object.getClass();
                int unused = ((Object[]) null).length;
                sameClass = ownClass == otherClass;
            } else {
                sameClass = getClass() == object.getClass();
            }

            if (sameClass) {
                AssignNode that = (AssignNode) object;

                // The keys are compared with null safety, so two null keys count as equal and a
                // null key never equals a non-null one.
                if (key != null ? !key.equals(that.key) : that.key != null) {
                    return false;
                }
                // With a non-null value, and keys already matched, the result is just the value's
                // own equals.
                if (value != null) {
                    return value.equals(that.value);
                }
                if (that.value == null) {
                    counterA = (counterB + 43) % 128;
                    boolean result = counterA % 2 != 0;
                    counterA = (counterB + 49) % 128;
                    return result;
                }
                counterA = (counterB + 23) % 128;
                return false;
            }
        }

        counterB = (counterA + 43) % 128;
        if (counterB % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        counterA = (counterB + 87) % 128;
        int keyHash;
        if (key == null) {
            counterA = (counterB + 111) % 128;
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }

        // The hash is 31 times the key hash plus the value hash, with a null part counting as 0.
        // For example, a key hash of 2 and a value hash of 5 give 67.
        int result = keyHash * 31;
        int valueHash = 0;
        if (value != null) {
            counterA = (counterB + 7) % 128;
            valueHash = value.hashCode();
        }
        return result + valueHash;
    }

    /**
     * Decodes an obfuscated string by xoring it with a keystream mixed
     * from the two seeds.
     */
    private static String decode(String data, String stateB, int shift, char mask, String stateA) {
        counterA = (counterB + 113) % 128;
        char[] firstSeed = null;
        if (counterA % 2 == 0) {
            int unused = 65 / 0;
            if (stateA != null) {
                firstSeed = stateA.toCharArray();
            }
        } else if (stateA != null) {
            firstSeed = stateA.toCharArray();
        }

        char[] secondSeed = null;
        if (stateB != null) {
            counterA = (counterB + 63) % 128;
            secondSeed = stateB.toCharArray();
        }

        char[] encoded = null;
        if (data != null) {
            counterB = (counterA + 35) % 128;
            encoded = data.toCharArray();
            if (counterB % 2 != 0) {
                ((AssignNode) null).superHashCode();
            }
        }

        // The working copies are changed before mixing. mask is xored into the first char of the
        // first seed, and shift is added to the third char of the second seed. The second seed
        // therefore needs at least three chars.
        char[] first = firstSeed.clone();
        char[] second = secondSeed.clone();
        first[0] = (char) (mask ^ first[0]);
        second[2] += (char) shift;

        int length = encoded.length;
        char[] result = new char[length];
        int index = 0;
        // One output char is produced per input char, so the result has the same length as data.
        while (index < length) {
            counterA = (counterB + 3) % 128;
            // CharMixer.mix is called with the current index before each char is produced, and
            // gets both working arrays.
            CharMixer.mix(first, second, index);
            // (index + 3) % 4 picks slot 3 for index 0, then slots 0, 1 and 2, repeating every
            // four chars, so first needs at least four chars. Because keyA is a long, the xor is
            // done in long and then narrowed to char.
            result[index] = (char) (int) (encoded[index] ^ first[(index + 3) % 4] ^ keyA ^ keyB ^ keyC);
            index++;
            counterB = (counterA + 41) % 128;
        }

        return new String(result);
    }

    /**
     * Exposes the hash code inherited from Expression rather than this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
