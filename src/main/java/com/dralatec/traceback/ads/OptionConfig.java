/*
 * Reads one option entry: two boolean flags and an interned string value, each fetched from the
 * JSON object under a key name that decodeString produces. The getters only return what the
 * constructor stored.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

@SuppressWarnings("unused")
public final class OptionConfig {
    // Fields
    private boolean required;
    private boolean locked;
    private String value;

    // Constructor
    public OptionConfig(JSONObject jsonObject) {
        // optBoolean yields false for a missing or non-boolean key, so required and locked default
        // to false.
        this.required = jsonObject.optBoolean(decodeString(new int[]{}, 10).intern());
        this.locked = jsonObject.optBoolean(decodeString(new int[]{}, 9).intern());
        // optString gives an empty string rather than null when the key is absent, and that result
        // then passes through StringPool.intern.
        this.value = StringPool.intern(jsonObject.optString(decodeString(new int[]{}, 6).intern()));
    }

    // Getters
    public final boolean isRequired() {
        return this.required;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final String getValue() {
        return this.value;
    }

    private static int[] sKeyBlock = {};

    // Decodes an obfuscated string constant, two ints per block
    private static String decodeString(int[] involkedBytes, int size) {
        int offset1 = 0;
        char[] array = new char[4];
        char[] formattedDecCodeArray = new char[(involkedBytes.length << 1)];
        // Each call works on a clone of sKeyBlock. Every pair of ints yields four chars, the high
        // and low halves of each int, written from position offset1*2. size then cuts the result,
        // so size must not exceed twice the input length.
        int[] extended = (int[]) sKeyBlock.clone();
        while (offset1 < involkedBytes.length) {
            array[0] = (char) (involkedBytes[offset1] >> 16);
            array[1] = (char) involkedBytes[offset1];
            array[2] = (char) (involkedBytes[offset1 + 1] >> 16);
            array[3] = (char) involkedBytes[offset1 + 1];
            XteaCipher.processBlock(array, extended, false);
            int offset2 = offset1 << 1;
            formattedDecCodeArray[offset2] = array[0];
            formattedDecCodeArray[offset2 + 1] = array[1];
            formattedDecCodeArray[offset2 + 2] = array[2];
            formattedDecCodeArray[offset2 + 3] = array[3];
            offset1 += 2;
        }
        return new String(formattedDecCodeArray, 0, size);
    }
}
