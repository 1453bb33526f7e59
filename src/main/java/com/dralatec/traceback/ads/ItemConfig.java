/*
 * Builds one item entry from a JSON object. The constructor reads four keys once and the getters
 * only return what it stored. The two text values are interned through StringPool, and the keyword
 * array is collected through JsonUtils. Each key name comes from decodeString, which unpacks an
 * int array into chars and passes each four-char block through XteaCipher with a copy of
 * sKeyBlock.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("unused")
public final class ItemConfig {
    // Fields
    private String name;
    private JSONObject extras;
    private List<String> keywords;
    private String description;

    // Constructor
    public ItemConfig(JSONObject jsonObject) {
        // optString yields an empty string rather than null when the key is absent, so name is
        // never null after construction.
        this.name = StringPool.intern(jsonObject.optString(decodeString(new int[]{}, 4).intern()));
        // extras stays null when the key is missing or its value is not an object, because
        // optJSONObject returns null then.
        this.extras = jsonObject.optJSONObject(decodeString(new int[]{}, 6).intern());
        this.keywords = JsonUtils.getStringList(jsonObject, decodeString(new int[]{}, 10).intern(), new ArrayList<String>());
        this.description = StringPool.intern(jsonObject.optString(decodeString(new int[]{}, 10).intern()));
    }

    // Getters
    public final String getName() {
        return this.name;
    }

    public final JSONObject getExtras() {
        return this.extras;
    }

    public final List<String> getKeywords() {
        return this.keywords;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * decodeString clones this array on every call, so whatever processBlock does to its key
     * argument cannot alter the static array.
     */
    private static int[] sKeyBlock = {};

    // Decodes an obfuscated string constant, two ints per block
    private static String decodeString(int[] encodedData, int length) {
        int offset = 0;
        char[] buffer = new char[4];
        char[] decodedString = new char[(encodedData.length << 1)];
        int[] key = (int[]) sKeyBlock.clone();
        // Each pass reads two ints and splits each into its high 16 bits and low 16 bits, giving
        // four chars that are deciphered in place and written from index offset*2; for example,
        // offset 2 fills chars 4 to 7. Reading offset+1 requires an even input length. Only the
        // first length chars form the result, which drops any trailing chars of the last block.
        while (offset < encodedData.length) {
            buffer[0] = (char) (encodedData[offset] >> 16);
            buffer[1] = (char) encodedData[offset];
            buffer[2] = (char) (encodedData[offset + 1] >> 16);
            buffer[3] = (char) encodedData[offset + 1];
            XteaCipher.processBlock(buffer, key, false);
            int outputIndex = offset << 1;
            decodedString[outputIndex] = buffer[0];
            decodedString[outputIndex + 1] = buffer[1];
            decodedString[outputIndex + 2] = buffer[2];
            decodedString[outputIndex + 3] = buffer[3];
            offset += 2;
        }
        return new String(decodedString, 0, length);
    }
}
