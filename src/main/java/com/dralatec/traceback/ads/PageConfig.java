/*
 * Parses one page of JSON configuration into typed parts: a title and an enabled flag as scalars,
 * tag and item lists from arrays, and option and section maps from nested objects. Arrays become
 * lists through JsonUtils.mapArray and objects become maps through JsonUtils.mapValues, each fed
 * an anonymous extractor that builds one element. ItemConfig, OptionConfig and SectionConfig parse
 * their own entries. Any collection that comes back null is replaced by an empty one, so after
 * construction none of the four collection getters returns null. configKey is not stored here; it
 * is only handed to each SectionConfig.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unused")
public final class PageConfig {
    // Fields
    private String name;
    private String title;
    private boolean enabled;
    private List<String> tags;
    private Map<String, SectionConfig> sections;
    private List<ItemConfig> items;
    private Map<String, OptionConfig> options;

    // Constructor
    public PageConfig(String configKey, String pageName, JSONObject pageJson) {
        // The name comes from the pageName argument, not from pageJson.
        this.name = StringPool.intern(pageName);

        this.title = StringPool.intern(pageJson.optString(decodeString(true, "", new int[]{}).intern()));
        this.enabled = pageJson.optBoolean(decodeString(false, "", new int[]{}).intern());
        // Each tag is read with optString at its index and interned, so non-string entries arrive
        // as their string form.
        this.tags = JsonUtils.mapArray(pageJson.optJSONArray(decodeString(true, "", new int[]{}).intern()), new JsonUtils.ElementExtractor() {
            @Override
            public Object extractAt(JSONArray jsonArray, int index) {
                return StringPool.intern(jsonArray.optString(index));
            }
        });
        // When mapArray gives back null, an empty list takes its place so callers can iterate tags
        // without a null check.
        if (this.tags == null) {
            this.tags = new ArrayList<String>();
        }
        // Each element is read with optJSONObject, so an element that is not an object reaches the
        // ItemConfig constructor as null.
        this.items = JsonUtils.mapArray(pageJson.optJSONArray(decodeString(true, null, new int[]{}).intern()), new JsonUtils.ElementExtractor() {
            @Override
            public Object extractAt(JSONArray jsonArray, int index) {
                return new ItemConfig(jsonArray.optJSONObject(index));
            }
        });
        if (this.items == null) {
            this.items = new ArrayList<ItemConfig>();
        }
        // The extractor receives the nested object and a key, and builds an OptionConfig from the
        // value under that key.
        this.options = JsonUtils.mapValues(pageJson.optJSONObject(decodeString(true, "", new int[]{}).intern()), new JsonUtils.ValueExtractor() {
            @Override
            public Object extract(JSONObject jsonObject, String key) {
                return new OptionConfig(jsonObject.optJSONObject(key));
            }
        });
        if (this.options == null) {
            this.options = new HashMap<String, OptionConfig>();
        }
        // Sections also receive configKey, the only use of it in this class. Because the anonymous
        // extractor captures it, configKey must stay effectively final.
        this.sections = JsonUtils.mapValues(pageJson.optJSONObject(decodeString(true, "", new int[]{}).intern()), new JsonUtils.ValueExtractor() {
            @Override
            public Object extract(JSONObject jsonObject, String key) {
                return new SectionConfig(configKey, key, jsonObject.optJSONObject(key));
            }
        });
        if (this.sections == null) {
            this.sections = new HashMap<String, SectionConfig>();
        }
    }

    // Getters
    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final Map<String, SectionConfig> getSections() {
        return this.sections;
    }

    public final List<ItemConfig> getItems() {
        return this.items;
    }

    public final Map<String, OptionConfig> getOptions() {
        return this.options;
    }

    /**
     * Every decodeString call copies its slice from this shared table; keys[0] gives the start and
     * keys[1] the length.
     */
    private static char[] sKeyChars = {};

    // Decodes an obfuscated string constant from the shared character table
    private static String decodeString(boolean shouldReverse, String encoded, int[] keys) {
        try {
            byte[] keyBytes = null;
            if (encoded != null) {
                keyBytes = encoded.getBytes("");
            }
            // keys must hold at least four ints: start, length, subtraction amount and rotation.
            int offset = keys[0];
            int count = keys[1];
            int shift = keys[2];
            int rotation = keys[3];
            char[] keyChars = sKeyChars;
            char[] decoded = new char[count];
            System.arraycopy(keyChars, offset, decoded, 0, count);
            char[] processed = decoded;
            // When encoded is given, its bytes act as per-char bits: each char becomes twice the
            // table char, plus that bit, minus the previous output char. For example, table chars
            // 50 and 60 with bits 1 and 0 give 101, then 120 - 101 = 19.
            if (keyBytes != null) {
                processed = new char[count];
                char prev = 0;
                for (int idx = 0; idx < count; idx++) {
                    if (keyBytes[idx] == 1) {
                        processed[idx] = (char) (((decoded[idx] << 1) + 1) - prev);
                    } else {
                        processed[idx] = (char) ((decoded[idx] << 1) - prev);
                    }
                    prev = processed[idx];
                }
            }
            // A rotation r moves the first r chars to the end; with count 5 and r 2, "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                char[] temp = new char[count];
                System.arraycopy(processed, 0, temp, 0, count);
                System.arraycopy(temp, 0, processed, count - rotation, rotation);
                System.arraycopy(temp, rotation, processed, 0, count - rotation);
            }
            char[] deobfuscated = processed;
            // Reversal runs after rotation, so swapping these two steps would change the result.
            if (shouldReverse) {
                deobfuscated = new char[count];
                for (int idx = 0; idx < count; idx++) {
                    deobfuscated[idx] = processed[(count - idx) - 1];
                }
            }
            // The subtraction of keys[2] from every char is the last step, applied to the rotated
            // and possibly reversed chars.
            if (shift > 0) {
                for (int idx = 0; idx < count; idx++) {
                    deobfuscated[idx] = (char) (deobfuscated[idx] - keys[2]);
                }
            }
            return new String(deobfuscated);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
