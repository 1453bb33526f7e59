/*
 * Wraps a SessionPayload and gives access to its JSON data under a lock on the record. Two records
 * are equal when their session ids match. Records sort by two numeric JSON fields, and the field
 * names are built at runtime by a private decode helper.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements raw Comparable, so compareTo casts its argument and a non-JsonRecord argument throws
 * ClassCastException.
 */
public final class JsonRecord implements Comparable {
    private SessionPayload holder;

    public JsonRecord(SessionPayload holder) {
        this.holder = holder;
    }

    /**
     * Returns json stored
     */
    public final synchronized JSONObject getJson() {
        return holder.getData();
    }

    /**
     * Truncates the stored json's values using the given limit
     *
     * @param limit trim limit
     */
    public final synchronized void setStatus(int limit) {
        // Records with no data are left as they are.
        if (holder.getData() != null) {
            JsonUtils.truncateValues(holder.getData(), limit);
        }
    }

    /**
     * Returns underlying data holder
     */
    public final SessionPayload getHolder() {
        return holder;
    }

    /**
     * Returns payload name
     */
    public final String getName() {
        // When the key is missing, optString returns an empty string, whereas getValue returns
        // null.
        return getJson().optString(decode(307, 4, true, 3, "").intern());
    }

    /**
     * Returns payloads' value
     */
    public final String getValue() {
        return getJson().optString(decode(306, 3, false, 2, "").intern(), null);
    }

    /**
     * Sets value for payload
     */
    public final void setValue(String value) {
        try {
            // With org.json, putting a null value removes the key. A JSONException is ignored and
            // leaves the data unchanged.
            getJson().put(decode(306, 3, false, 2, "").intern(), value);
        } catch (JSONException e) {
            // do nothing
        }
    }

    @Override
    public final String toString() {
        return getJson().toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        JsonRecord record = (JsonRecord) o;
        // Only the session id counts, so two records with different JSON but the same session are
        // equal. hashCode uses the same id to match.
        return holder.getSessionId().equals(record.holder.getSessionId());
    }

    @Override
    public final int hashCode() {
        return holder.getSessionId().hashCode();
    }

    @Override
    public final int compareTo(Object o) {
        JsonRecord another = (JsonRecord) o;
        // Records sort in ascending order of this long field, and a missing field reads as 0. For
        // example, values 3 and 5 give -1.
        long thisTs = this.getJson().optLong(decode(314, 2, true, 2, "").intern());
        long anotherTs = another.getJson().optLong(decode(314, 2, true, 2, "").intern());
        if (thisTs < anotherTs) {
            return -1;
        } else if (thisTs == anotherTs) {
            // Ties are broken by a second field read with optInt, where a missing field reads as
            // 0, and then widened to long. For example, 5/2 against 5/7 gives -1, and equal values
            // in both fields give 0.
            long thisId = this.getJson().optInt(decode(304, 2, false, 1, "").intern());
            long anotherId = another.getJson().optInt(decode(304, 2, false, 1, "").intern());
            if (thisId < anotherId) {
                return -1;
            } else if (thisId == anotherId) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Subtracted after the shift, so each char moves by shift minus 199 in total.
     */
    private static final int BASE_OFFSET = 199;

    // Decodes a string: shifts each char, rotates left by the given count and optionally reverses
    private static String decode(int shift, int length, boolean reverse, int rotation, String source) {
        char[] sourceChars = source != null ? source.toCharArray() : null;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (sourceChars[i] + shift);
            result[i] -= BASE_OFFSET;
        }
        // Rotates left by rotation places, which must lie between 0 and length. For example, abcd
        // rotated by 1 becomes bcda, and reversing then gives adcb.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, result, tail, rotation);
            System.arraycopy(copy, rotation, result, 0, tail);
        }
        char[] output;
        if (!reverse) {
            output = result;
        } else {
            output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = result[length - i - 1];
            }
        }
        return new String(output);
    }
}
