/*
 * Holds a label and a URL read from a JSON object through optString, with key names produced by
 * decodeString deciphering int pairs with XteaCipher. A null object still yields an instance, with
 * both fields left null.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

@SuppressWarnings("unused")
public final class LinkInfo {
    // Fields
    private String label;
    private String url;

    // Constructor
    public LinkInfo(JSONObject jsonObject) {
        // A null argument is accepted: the object is still built, and both getters then return
        // null instead of empty strings.
        if (jsonObject != null) {
            this.label = jsonObject.optString(decodeString(new int[]{}, 10).intern());
            this.url = jsonObject.optString(decodeString(new int[]{}, 7).intern());
        }
    }

    // Getters
    public final String getLabel() {
        return this.label;
    }

    public final String getUrl() {
        return this.url;
    }

    private static int[] sKeyBlock = {};

    // Decodes an obfuscated string constant, two ints per block
    private static String decodeString(int[] encodedData, int length) {
        char[] buffer = new char[4];
        char[] decodedString = new char[(encodedData.length << 1)];
        int[] key = (int[]) sKeyBlock.clone();
        int offset = 0;
        // The loop ends by returning once offset2 reaches the array end. Each iteration consumes
        // two ints and emits four chars at index offset2*2, so the input must have an even length.
        // length then cuts the output, so it must not exceed twice the input length.
        while (true) {
            int offset2 = offset;
            if (offset2 >= encodedData.length) {
                return new String(decodedString, 0, length);
            }
            buffer[0] = (char) (encodedData[offset2] >> 16);
            buffer[1] = (char) encodedData[offset2];
            buffer[2] = (char) (encodedData[offset2 + 1] >> 16);
            buffer[3] = (char) encodedData[offset2 + 1];
            XteaCipher.processBlock(buffer, key, false);
            int outputIndex = offset2 << 1;
            decodedString[outputIndex] = buffer[0];
            decodedString[outputIndex + 1] = buffer[1];
            decodedString[outputIndex + 2] = buffer[2];
            decodedString[outputIndex + 3] = buffer[3];
            offset = offset2 + 2;
        }
    }
}
