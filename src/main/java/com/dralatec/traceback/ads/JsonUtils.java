package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers: copying, merging, list/map conversion and value truncation. */
public final class JsonUtils     {

    // counters updated on each call
    private static int readCursor;
    private static int state = 1;
    private static char xorKey         = '\u0006';
    private static char[]      charTable         = {};

    /** Copies the object, removing the internal key depending on the call counter. */
    public static JSONObject copy(JSONObject src) {
        int counter = readCursor + 71;
        state = counter % 128;
        return copyStrippingKey(src, counter % 2 == 0);
    }

    /** Fresh JSONObject copy; if the strip flag is set, the internal key is removed. */
    public static JSONObject copyStrippingKey(JSONObject src, boolean stripKey) {
        int counter = readCursor + 53;
        state = counter % 128;
        if (src != null) {
            JSONObject copy;
            try {
                copy = new JSONObject(new String(src.toString()));
            } catch (JSONException e) {
                return new JSONObject();
            }
            if (stripKey) {
                int counter2 = readCursor + 115;
                state = counter2 % 128;
                copy.remove(StringTable.internalKey);
                if (counter2 % 2 == 0) {
                    // always throws NullPointerException
                    ((Object) null).hashCode();
                }
                int counter3 = state + 33;
                readCursor = counter3 % 128;
            }
            return copy;
        }
        return new JSONObject();
    }

    /** Merges src into dst, stripping the internal key depending on the call counter. */
    public static JSONObject merge(JSONObject dst, JSONObject src) {
        int counter = state + 39;
        readCursor = counter % 128;
        return mergeInto(dst, src, counter % 2 != 0);
    }

    /** Copies src keys into dst (optionally removing the internal key afterwards). */
    public static JSONObject mergeInto(JSONObject dst, JSONObject src, boolean stripKey) {
        int counter = state + 1;
        readCursor = counter % 128;
        if (src != null) {
            Iterator<String> keys = src.keys();
            while (true) {
                if (!keys.hasNext()) {
                    if (stripKey) {
                        int counter2 = state + 87;
                        readCursor = counter2 % 128;
                        dst.remove(StringTable.internalKey);
                        if (counter2 % 2 != 0) {
                            // always throws NullPointerException
                            ((Object) null).hashCode();
                        }
                    }
                    return dst;
                }
                String next = keys.next();
                try {
                    dst.put(next, src.get(next));
                } catch (JSONException error) {
                    LogUtils.LogError(decodeString((byte)104, 16, "").intern(), decodeString((byte)54, 19, "").intern(), error);
                }
            }
        }
        return dst;
    }

    /** List of all non-null elements. */
    public static <T> List<T> toList(JSONArray src) {
        List<T> result = mapArray(src, new ElementExtractor<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T extractAt(JSONArray arr, int i) {
                return (T) arr.opt(i);
            }
        });
        int counter = state + 21;
        readCursor = counter % 128;
        if (counter % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
        return result;
    }

    /** Maps each array element through the extractor, skipping null results; null for a null array. */
    public static <T> List<T> mapArray(JSONArray src, ElementExtractor<T> extractor) {
        if (src != null) {
            List<T> result = new ArrayList<T>();
            int counter = state + 49;
            readCursor = counter % 128;
            for (int index = 0; index < src.length(); index++) {
                int loopCounter = readCursor + 35;
                state = loopCounter % 128;
                T element = extractor.extractAt(src, index);
                if (element != null) {
                    result.add(element);
                }
            }
            return result;
        }
        return null;
    }

    /** Reads an array under the key as a list, falling back to the given default when absent. */
    @SuppressWarnings("unchecked")
    public static List<String> getStringList(JSONObject src, String key, List<String> fallback) {
        int counter = state + 19;
        readCursor = counter % 128;
        JSONArray array = src.optJSONArray(key);
        if (array != null) {
            List<String> result = mapArray(array, new ElementExtractor() {
                @Override
                public Object extractAt(JSONArray arr, int i) {
                    return arr.opt(i);
                }
            });
            int counter2 = state + 7;
            readCursor = counter2 % 128;
            if (counter2 % 2 != 0) {
                // always throws NullPointerException
                ((Object) null).hashCode();
            }
            return result;
        }
        return fallback;
    }

    /** Truncates string values in place, recursing into nested objects and arrays. */
    public static void truncateValues(JSONObject obj, int maxLen) {
        int counter = state + 31;
        readCursor = counter % 128;
        try {
            JSONArray keys = obj.names();
            if (keys != null) {
                for (int index = 0; index < keys.length(); index++) {
                    String key = keys.optString(index);
                    String updated = truncateValue(obj.opt(key), maxLen);
                    if (updated != null) {
                        // empty strings are removed from the object
                        if (updated.equals("")) {
                            updated = null;
                        }
                        obj.put(key, updated);
                    }
                    int loopCounter = state + 49;
                    readCursor = loopCounter % 128;
                }
            }
        } catch (JSONException error) {
            LogUtils.LogError(decodeString((byte)104, 16, "").intern(), decodeString((byte)77, 21, "").intern(), error);
        }
    }

    /** Recursively truncates string elements. */
    private static void truncateArray(JSONArray arr, int maxLen) throws JSONException {
        int counter = state + 75;
        readCursor = counter % 128;
        for (int index = 0; index < arr.length(); index++) {
            String updated = truncateValue(arr.opt(index), maxLen);
            if (updated != null) {
                int counter2 = readCursor + 37;
                state = counter2 % 128;
                arr.put(index, updated);
            }
        }
    }

    /** Returns the (possibly truncated) string for a String value; nested objects and arrays are handled in place and yield null. */
    private static String truncateValue(Object value, int maxLen) throws JSONException {
        if (value instanceof JSONObject) {
            int counter = readCursor + 117;
            state = counter % 128;
            truncateValues((JSONObject) value, maxLen);
        } else if (!(value instanceof JSONArray)) {
            if (value instanceof String) {
                String sval = (String) value;
                if (sval.length() > maxLen) {
                    return new StringBuilder().append(sval.substring(0, maxLen)).append(decodeString((byte)0, 14, "").intern()).toString();
                }
                int counter = state + 43;
                readCursor = counter % 128;
                if (counter % 2 != 0) {
                    // always throws NullPointerException
                    ((Object) null).hashCode();
                }
                return sval;
            }
        } else {
            int counter = readCursor + 21;
            state = counter % 128;
            truncateArray((JSONArray) value, maxLen);
            int counter2 = readCursor + 45;
            state = counter2 % 128;
        }
        return null;
    }

    /** Keys mapped to string values. */
    public static Map<String, String> toStringMap(JSONObject obj) {
        Map<String, String> mapped = mapValues(obj, new ValueExtractor<String>() {
            @Override
            public String extract(JSONObject json, String key) {
                return json.optString(key, null);
            }
        });
        int counter = state + 55;
        readCursor = counter % 128;
        return mapped;
    }

    /** Maps every key through the extractor; null for a null object. */
    public static <T> Map<String, T> mapValues(JSONObject obj, ValueExtractor<T> extractor) {
        if (obj != null) {
            Map<String, T> result = new HashMap<String, T>();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                int loopCounter = state + 87;
                readCursor = loopCounter % 128;
                String key = keys.next();
                result.put(key, extractor.extract(obj, key));
            }
            return result;
        }
        int counter = readCursor + 41;
        state = counter % 128;
        return null;
    }

    /** Builds a four-field record; all fields are -1 when entryIndex is negative. */
    public static JSONObject createRecord(int sourceType, int contentSource, long entryIndex, long tier) {
        JSONObject record = new JSONObject();
        if (entryIndex > -1L) {
            int counter = readCursor + 125;
            state = counter % 128;
            try {
                record.put(decodeString((byte)115, 1, "").intern(), sourceType);
                record.put(decodeString((byte)121, 1, "").intern(), contentSource);
                record.put(decodeString((byte)28, 1, "").intern(), entryIndex);
                record.put(decodeString((byte)11, 1, "").intern(), tier);
            } catch (JSONException error) {
                LogUtils.LogError(decodeString((byte)104, 16, "").intern(), decodeString((byte)13, 29, "").intern(), error);
            }
        } else {
            try {
                record.put(decodeString((byte)115, 1, "").intern(), -1);
                record.put(decodeString((byte)121, 1, "").intern(), -1);
                record.put(decodeString((byte)28, 1, "").intern(), -1);
                record.put(decodeString((byte)11, 1, "").intern(), -1);
            } catch (JSONException error) {
                LogUtils.LogError(decodeString((byte)104, 16, "").intern(), decodeString((byte)13, 29, "").intern(), error);
            }
        }
        int counter2 = state + 99;
        readCursor = counter2 % 128;
        if (counter2 % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
        return record;
    }

    /** True if value matches any regex in patterns. */
    public static boolean matchesAny(String value, JSONArray patterns) {
        if (value != null) {
            int counter = state + 115;
            readCursor = counter % 128;
            if (patterns != null) {
                for (int index = 0; index < patterns.length(); index++) {
                    boolean matched = value.matches(patterns.optString(index));
                    if (matched) {
                        int counter2 = readCursor + 83;
                        state = counter2 % 128;
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /** Returns the first candidate name that exists in obj. */
    public static String firstExistingKey(JSONObject obj, JSONArray candidates) {
        int counter = readCursor + 47;
        state = counter % 128;
        if (obj != null && candidates != null) {
            int counter2 = state + 87;
            readCursor = counter2 % 128;
            for (int index = 0; index < candidates.length(); index++) {
                int loopCounter = readCursor + 121;
                state = loopCounter % 128;
                String name = candidates.optString(index);
                boolean found = obj.has(name);
                if (loopCounter % 2 == 0) {
                    // always throws NullPointerException
                    ((Object) null).hashCode();
                }
                if (found) {
                    return name;
                }
            }
            return null;
        }
        return null;
    }

    public interface ElementExtractor<T> {
        T extractAt(JSONArray source, int index);
    }

    public interface ValueExtractor<T> {
        T extract(JSONObject source, String key);
    }

    /** Decodes an obfuscated string of the given length, two chars at a time. */
    private static String decodeString(byte mask, int seed, String input) {
        int counter = state + 23;
        readCursor = counter % 128;
        char[] source = null;
        if (input != null) {
            int counter2 = state + 51;
            readCursor = counter2 % 128;
            source = input.toCharArray();
            if (counter2 % 2 != 0) {
                // always throws NullPointerException
                ((Object) null).hashCode();
            }
        }
        char[] table = charTable;
        char salt = xorKey;
        char[] result = new char[seed];
        int length = result.length;
        if (length % 2 != 0) {
            int counter3 = state + 53;
            readCursor = counter3 % 128;
            if (counter3 % 2 != 0) {
                length += 75;
                result[length] = (char) (source[length] % mask);
            } else {
                length--;
                result[length] = (char) (source[length] - mask);
            }
        }
        if (length > 1) {
            int counter4 = readCursor + 5;
            state = counter4 % 128;
            for (int index = 0; index < length; index += 2) {
                int loopCounter = readCursor + 19;
                state = loopCounter % 128;
                char left = source[index];
                int secondIndex = index + 1;
                char right = source[secondIndex];
                if (left == right) {
                    result[index] = (char) (left - mask);
                    result[secondIndex] = (char) (right - mask);
                } else {
                    int leftRow = CharCodec.rowOf(left, salt);
                    int leftCol = CharCodec.colOf(left, salt);
                    int rightRow = CharCodec.rowOf(right, salt);
                    int rightCol = CharCodec.colOf(right, salt);
                    if (leftCol != rightCol) {
                        if (leftRow != rightRow) {
                            int col1Idx = CharCodec.lookup(leftRow, rightCol, salt);
                            int col2Idx = CharCodec.lookup(rightRow, leftCol, salt);
                            result[index] = table[col1Idx];
                            result[secondIndex] = table[col2Idx];
                        } else {
                            int col1Adj = CharCodec.wrap(leftCol, salt);
                            int col2Adj = CharCodec.wrap(rightCol, salt);
                            int lookup1 = CharCodec.lookup(leftRow, col1Adj, salt);
                            int lookup2 = CharCodec.lookup(rightRow, col2Adj, salt);
                            result[index] = table[lookup1];
                            result[secondIndex] = table[lookup2];
                        }
                    } else {
                        int counter5 = readCursor + 105;
                        state = counter5 % 128;
                        int row1Adj = CharCodec.wrap(leftRow, salt);
                        int row2Adj = CharCodec.wrap(rightRow, salt);
                        int colIdx = CharCodec.lookup(row1Adj, leftCol, salt);
                        int colIdx2 = CharCodec.lookup(row2Adj, rightCol, salt);
                        result[index] = table[colIdx];
                        result[secondIndex] = table[colIdx2];
                    }
                }
            }
        }
        return new String(result);
    }
}
