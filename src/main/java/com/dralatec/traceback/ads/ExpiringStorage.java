package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpiringStorage {

    private static long stringKey;
    private static char[] encodedChars;
    static final long ttlMillis;

    AppPackageHelper memoryCache;
    KeyValueStore diskCache;

    public interface ResultCallback {
        void onEntriesLoaded(Map<String, JSONObject> decodedRecords);
    }

    public ExpiringStorage(Context context) {
        memoryCache = new AppPackageHelper(context);
        diskCache = new KeyValueStore(
                context,
                decodeString(0, 30, '\0').intern(),
                decodeString(30, 29, '\0').intern()
        );
    }

    public AppPackageHelper getMemoryCache() {
        return memoryCache;
    }

    public void storeEntry(String packageName, long timestamp, JSONObject payload) {
        JSONObject tagged = JsonUtils.copyStrippingKey(payload, true);
        Long expiryTimestamp = ttlMillis + timestamp;
        try {
            tagged.put(decodeString(59, 9, '\0').intern(), expiryTimestamp);
            tagged.put(decodeString(68, 3, '\u54fc').intern(), timestamp);
            tagged.put(decodeString(71, 4, '\0').intern(), false);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(75, 24, '\u1391').intern(),
                    decodeString(99, 38, '\0').intern() + e.getLocalizedMessage());
        }

        diskCache.put(decodeString(188, 19, '\udc61').intern() + packageName, tagged.toString());
    }

    static {
        initStrings();
        ttlMillis = TimeUnit.DAYS.toMillis(30);
    }

    public void loadEntries(final ResultCallback callback) {
        String suffix = decodeString(137, 1, '\0').intern();

        diskCache.getMapAsync(decodeString(188, 19, '\udc61').intern() + suffix, new KeyValueStore.MapCallback() {
            @Override
            public void onResult(HashMap<String, String> map) {
                final HashMap<String, JSONObject> decodedRecords = new HashMap<>();
                List<String> packageList = new ArrayList<>();

                // Stored keys carry the prefix; strip it to get the package names
                for ( Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
                    String key = (String) iterator.next();
                    packageList.add(key.substring(decodeString(188, 19, '\udc61').intern().length()));
                }

                memoryCache.findInstalledPackages(packageList, new AppPackageHelper.PackageFilterCallback() {
                    private final char[] gridTable = {};
                    private final char gridKey = '\u0006';

                    @Override
                    public void onPackagesFiltered(List<String> installedQualifiedPackages) {
                        Iterator<String> packageIt = installedQualifiedPackages.iterator();
                        while (packageIt.hasNext()) {
                            String pkgName = packageIt.next();
                            String jsonString = map.get(prefixKey(pkgName));
                            long firstInstallTime = memoryCache.getFirstInstallTime(pkgName);

                            try {
                                JSONObject jsonObj = new JSONObject(jsonString);
                                if (firstInstallTime > 0) {
                                    jsonObj.put(decodeGridString("", (byte) 99, 14).intern(),
                                            firstInstallTime - (jsonObj.getLong(decodeGridString("", (byte) 82, 9).intern()) - ttlMillis));
                                } else {
                                    jsonObj.put(decodeGridString("", (byte) 123, 15).intern(),
                                            System.currentTimeMillis() - (jsonObj.getLong(decodeGridString("", (byte) 82, 9).intern()) - ttlMillis));
                                }
                                jsonObj.put(decodeGridString("", (byte) 35, 3).intern(),
                                        getMemoryCache().getFirstInstallTime(pkgName));

                                decodedRecords.put(pkgName, jsonObj);
                            } catch (JSONException e) {
                                LogUtils.LogError(decodeGridString("", (byte) 111, 24).intern(),
                                        decodeGridString("", (byte) 121, 49).intern() + e.getLocalizedMessage());
                            }

                            diskCache.removeAsync(prefixKey(pkgName));
                        }

                        Iterator<String> allKeysIt = collectExpiredKeys(map).iterator();
                        while (allKeysIt.hasNext()) {
                            String expiredKey = allKeysIt.next();
                            diskCache.removeAsync(expiredKey);
                        }

                        callback.onEntriesLoaded(decodedRecords);
                    }

                    // Decodes character pairs through a key-dependent character grid
                    private String decodeGridString(String encoded, byte shift, int length) {
                        char[] chars = encoded != null ? encoded.toCharArray() : null;
                        char[] table = gridTable;
                        char key = gridKey;
                        char[] result = new char[length];
                        if (length % 2 != 0) {
                            length--;
                            result[length] = (char) (chars[length] - shift);
                        }
                        if (length > 1) {
                            for (int i = 0; i < length; i += 2) {
                                char first = chars[i];
                                char second = chars[i + 1];
                                if (first == second) {
                                    result[i] = (char) (first - shift);
                                    result[i + 1] = (char) (second - shift);
                                    continue;
                                }
                                int firstRow = CharCodec.rowOf(first, key);
                                int firstColumn = CharCodec.columnOf(first, key);
                                int secondRow = CharCodec.rowOf(second, key);
                                int secondColumn = CharCodec.columnOf(second, key);
                                if (firstColumn != secondColumn) {
                                    if (firstRow == secondRow) {
                                        int shiftedFirst = CharCodec.nextIndex(firstColumn, key);
                                        int shiftedSecond = CharCodec.nextIndex(secondColumn, key);
                                        int firstIndex = CharCodec.indexAt(firstRow, shiftedFirst, key);
                                        int secondIndex = CharCodec.indexAt(secondRow, shiftedSecond, key);
                                        result[i] = table[firstIndex];
                                        result[i + 1] = table[secondIndex];
                                    } else {
                                        int firstIndex = CharCodec.indexAt(firstRow, secondColumn, key);
                                        int secondIndex = CharCodec.indexAt(secondRow, firstColumn, key);
                                        result[i] = table[firstIndex];
                                        result[i + 1] = table[secondIndex];
                                    }
                                } else {
                                    int shiftedFirst = CharCodec.nextIndex(firstRow, key);
                                    int shiftedSecond = CharCodec.nextIndex(secondRow, key);
                                    int firstIndex = CharCodec.indexAt(shiftedFirst, firstColumn, key);
                                    int secondIndex = CharCodec.indexAt(shiftedSecond, secondColumn, key);
                                    result[i] = table[firstIndex];
                                    result[i + 1] = table[secondIndex];
                                }
                            }
                        }
                        return new String(result);
                    }
                });
            }
        });
    }

    public static String prefixKey(String pkg) {
        String prefix = decodeString(188, 19, '\udc61').intern();
        return prefix + pkg;
    }

    public void touchEntry(String packageName, final long newFirstInstallTime) {
        String key = prefixKey(packageName);

        diskCache.getStringAsync(key, new KeyValueStore.StringCallback() {
            private final char[] bitTable = {};

            @Override
            public void onResult(String jsonStr) {
                if (jsonStr == null) return;

                try {
                    JSONObject tagged = new JSONObject(jsonStr);

                    tagged.put(decodeBits(new int[]{}, false, "\u0001\u0001\u0001").intern(), newFirstInstallTime);

                    tagged.remove(decodeBits(new int[]{}, false, "\u0001\u0001\u0001\u0001").intern());

                    diskCache.putAsync(key, tagged.toString());

                } catch (JSONException e) {
                    // a malformed entry is left as it is
                }
            }

            // Rebuilds characters from the table using per-character flag bits, then rotates, reverses and shifts them
            private String decodeBits(int[] params, boolean reverse, String bits) {
                byte[] flags = bits != null ? bits.getBytes(StandardCharsets.ISO_8859_1) : null;
                int offset = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(bitTable, offset, chars, 0, length);
                char[] decoded;
                if (flags != null) {
                    decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (flags[i] == 1) {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                } else {
                    decoded = chars;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = decoded[length - i - 1];
                    }
                } else {
                    result = decoded;
                }
                if (subtract > 0) {
                    for (int i = 0; i < length; i++) {
                        result[i] -= params[2];
                    }
                }
                return new String(result);
            }
        });
    }

    static List<String> collectExpiredKeys(Map<String, String> records) {
        List<String> expiredKeys = new ArrayList<>();

        for (String key : records.keySet()) {
            try {
                JSONObject metadata = new JSONObject(records.get(key));
                if (System.currentTimeMillis() > metadata.optLong(decodeString(59, 9, '\0').intern())) {
                    expiredKeys.add(key);
                }
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(75, 24, '\u1391').intern(),
                        decodeString(138, 50, '\0').intern() + e.getLocalizedMessage());
            }
        }

        return expiredKeys;
    }

    // XOR-decodes a slice of the encoded character table
    static String decodeString(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    static void initStrings() {
        encodedChars = new char[]{};
        stringKey = 2828659427453256479L;
    }
}
