/*
 * An Expression2 node that gates a second expression on a boolean condition. evaluate runs
 * condition and, only when it is true, evaluates next, handing back either next's result or an
 * empty ValueHolder. Equality and hashing compare the two child fields structurally and allow null
 * in each. toString joins two decoded labels with the children. Those labels come from
 * decodeString, which slices charTable and undoes bit folding, rotation, reversal and a shift.
 */
package com.dralatec.traceback.ads;

public final class ConditionalChain extends Expression2 {
    private static int stateIndex;
    private static int stateSeed = 1;
    /**
     * charTable is the shared source for every decoded label; params pick a slice of it by start
     * and length.
     */
    private static char[] charTable = {};
    /**
     * Evaluated first on every pass; it must be non-null for evaluate, even though equals and
     * hashCode accept null.
     */
    private Expression condition;
    /**
     * Reached only when condition evaluates true; like condition, it must be non-null for
     * evaluate.
     */
    private Expression2 next;

    public ConditionalChain(Expression condition, Expression2 next) {
        this.condition = condition;
        this.next = next;
    }

    @Override
    public final ValueHolder evaluate(ActionInfo registry, ConnectorContext presenter) {
        // The loop reruns the whole evaluation, condition and then next, whenever next's result is
        // neither done nor enabled. It ends only when condition turns false, the result is done,
        // or the result is enabled.
        while (true) {
            // The branch is decided by asBoolean on the condition's ValueHolder.
            boolean matched = this.condition.evaluate(registry, presenter).asBoolean();
            int retry = 0;
            if ((matched ? 1 : 0) != 0) {
                int step = stateIndex + 111;
                stateSeed = step % 128;
                int parity = step % 2;
                ValueHolder result = this.next.evaluate(registry, presenter);
                // A result that reports done is not passed on; control falls through to the empty
                // ValueHolder below.
                if (!result.isDone()) {
                    int step2 = stateIndex + 31;
                    stateSeed = step2 % 128;
                    if (step2 % 2 == 0) {
                        boolean enabled = result.isEnabled();
                        try {
                            int trap = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!enabled) {
                            continue;
                        }
                    } else {
                        // A not-enabled result forces a retry from the top of the loop, not a
                        // return.
                        if (!result.isEnabled()) {
                            retry = 1;
                        }
                        if (retry == 1) {
                            continue;
                        }
                    }
                    return result;
                }
            }
            // Reached when the condition is false or next's result is done; the holder with a null
            // value means no result.
            return new ValueHolder(null);
        }
    }

    @Override
    public final String toString() {
        // The output reads label, condition, label, next. The second call passes a null key, so
        // its slice skips the bit-unfolding step.
        String text = new StringBuilder()
                .append(decodeString(true, "", new int[]{}).intern()).append(this.condition)
                .append(decodeString(true, null, new int[]{}).intern()).append(this.next).toString();
        int step = stateIndex + 37;
        stateSeed = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        int step = stateIndex + 77;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            int same;
            try {
                int trap = 64 / 0;
                same = this == obj ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (same == 1) {
                return true;
            }
        } else if ((this == obj ? 53 : 69) != 69) {
            return true;
        }
        if (obj != null) {
            int step2 = stateIndex + 123;
            stateSeed = step2 % 128;
            if (step2 % 2 == 0) {
                Class ownClass = getClass();
                Class otherClass = obj.getClass();
                int sameClass;
                try {
                    int trap = 92 / 0;
                    sameClass = ownClass != otherClass ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (sameClass == 0) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            ConditionalChain other = (ConditionalChain) obj;
            // When this.condition is null, a non-null condition on the other side means not equal;
            // otherwise the comparison delegates to condition.equals.
            if ((this.condition != null ? 62 : 79) != 62) {
                if (other.condition != null) {
                    return false;
                }
            } else {
                int step3 = stateSeed + 71;
                stateIndex = step3 % 128;
                int parity = step3 % 2;
                if (!this.condition.equals(other.condition)) {
                    return false;
                }
            }
            // When this.next is non-null, the result is simply next.equals(other.next).
            if ((this.next != null ? 58 : 70) != 70) {
                int step4 = stateIndex + 83;
                stateSeed = step4 % 128;
                int parity = step4 % 2;
                boolean equal = this.next.equals(other.next);
                int step5 = stateIndex + 23;
                stateSeed = step5 % 128;
                int parity2 = step5 % 2;
                return equal;
            }
            if (other.next == null) {
                int step6 = stateSeed + 111;
                stateIndex = step6 % 128;
                return (step6 % 2 != 0 ? 1 : 0) == 0;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = stateIndex + 65;
        stateSeed = step % 128;
        int parity = step % 2;
        int marker = this.condition != null ? 71 : 67;
        int nextHash = 0;
        int conditionHash = (marker != 71 ? 0 : this.condition.hashCode()) * 31;
        if ((this.next != null ? 29 : 24) != 29) {
            int step2 = stateSeed + 3;
            stateIndex = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            nextHash = this.next.hashCode();
        }
        return conditionHash + nextHash;
    }

    // Decodes a slice of charTable: optional bit unfolding, rotation, reversal and shift.
    private static String decodeString(boolean reverse, String key, int[] params) {
        try {
            Object source = key;
            int step = stateSeed + 25;
            stateIndex = step % 128;
            int parity = step % 2;
            if (key != null) {
                // The key's ISO-8859-1 bytes act as one flag per output char. A key shorter than
                // length makes bytes[i] throw inside the loop, and that exception is rethrown
                // unchanged through sneakyThrow.
                source = key.getBytes("ISO-8859-1");
                int step2 = stateSeed + 15;
                stateIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
            byte[] bytes = (byte[]) source;
            int index = 0;
            // params holds start, length, shift and rotation in that order; the slice
            // start..start+length must lie inside charTable.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chunk = new char[length];
            System.arraycopy(table, start, chunk, 0, length);
            char[] decoded;
            if ((bytes != null ? 1 : 0) != 1) {
                decoded = chunk;
            } else {
                int step3 = stateSeed + 9;
                stateIndex = step3 % 128;
                int parity3 = step3 % 2;
                decoded = new char[length];
                char previous = '\0';
                // Each char is doubled, plus one on the flagged path, minus the previously decoded
                // char. For example, chunk 65 with previous 0 gives 131 on the plus-one path and
                // 130 otherwise.
                for (int i = 0; i < length; i++) {
                    int step4 = stateSeed + 125;
                    stateIndex = step4 % 128;
                    if (step4 % 2 != 0 ? (bytes[i] == 0 ? 79 : 48) != 48 : bytes[i] == 1) {
                        decoded[i] = (char) ((chunk[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chunk[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversal writes into a fresh array, so decoded itself is not changed.
            if (reverse) {
                int step5 = stateSeed + 7;
                stateIndex = step5 % 128;
                int parity5 = step5 % 2;
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    int step6 = stateIndex + 119;
                    stateSeed = step6 % 128;
                    int parity6 = step6 % 2;
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            // Subtracts the shift from every char; a zero or negative shift leaves the chars as
            // they are.
            if ((shift > 0 ? 0 : 1) != 1) {
                for (; (index < length ? 26 : 15) == 26; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions such as UnsupportedEncodingException
     * leave decodeString without a throws clause; the return type only exists so callers can write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
