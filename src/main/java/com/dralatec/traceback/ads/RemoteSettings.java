/*
 * Exposes typed settings from a JSON config section, each read under a key produced by decode and
 * falling back to a default when the key is missing: timing and size values, a port, host and
 * endpoint strings taken from nested objects, and lists of names. Several getters choose between
 * two keys, or two fallbacks, by the parity of a static counter, so the key read can differ from
 * call to call. The list getters start from session data and append config entries. The
 * constructor fixes the defaults before setSession attaches the config.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteSettings extends ConfigSection {
    private static int flowSeed = 1;
    private static int flowState;
    private static char[] encoded = {};
    private static long key = 1609148446616674627L;
    /**
     * 120 seconds converted to 120000 ms.
     */
    private final int defaultTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);
    private final int defaultBatchSize;
    private final int defaultPort;
    private final String defaultEndpoint;
    private final String defaultHost;

    public RemoteSettings(JsonConfig jsonConfig) {
        defaultBatchSize = 40;
        defaultPort = 9850;
        defaultEndpoint = decode(0, 7, '\u14ae').intern();
        defaultHost = decode(7, 9, '\u7608').intern();
        setSession(jsonConfig);
    }

    public final int getTimeoutMillis() {
        int next = flowSeed + 71;
        flowState = next % 128;
        JSONObject json;
        String name;
        // An even counter selects the key at offset 16 and an odd one the key at offset 23; with
        // flowSeed at 1, next is 72 and offset 16 is read.
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            json = getJson();
            name = decode(16, 3, '\0');
        } else {
            json = getJson();
            name = decode(23, 2, '\0');
        }
        // optInt also returns the default when the stored value cannot be read as a number.
        int optInt = json.optInt(name.intern(), defaultTimeoutMillis);
        int after = flowSeed + 119;
        flowState = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 43 / 0;
                return optInt;
            } catch (Throwable e) {
                throw e;
            }
        }
        return optInt;
    }

    public final int getBatchSize() {
        int next = flowState + 9;
        flowSeed = next % 128;
        JSONObject json;
        String name;
        int fallback;
        // With flowState at 0, next is 9, odd, so the first branch runs with fallback 40; an even
        // value reads the key at offset 110 and falls back to 125.
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            json = getJson();
            name = decode(19, 3, '\u5375').intern();
            fallback = 40;
        } else {
            json = getJson();
            name = decode(110, 3, '\u5375').intern();
            fallback = 125;
        }
        return json.optInt(name, fallback);
    }

    public final int getPort() {
        int next = flowSeed + 103;
        flowState = next % 128;
        int parity = next % 2;
        // The fallback is the literal 9850, the same value as defaultPort.
        int optInt = getJson().optInt(decode(22, 3, '\0').intern(), 9850);
        int after = flowSeed + 39;
        flowState = after % 128;
        if ((after % 2 != 0 ? 87 : 55) != 87) {
            return optInt;
        }
        try {
            int length = ((Object[]) null).length;
            return optInt;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final List<String> getWhitelist() {
        // The result is the session's names followed by the entries of the config list, in that
        // order.
        List<String> names = getSession().getNames();
        names.addAll(JsonUtils.getStringList(getJson(), decode(25, 3, '\0').intern(), new ArrayList()));
        int next = flowSeed + 17;
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 65 / 0;
                return names;
            } catch (Throwable e) {
                throw e;
            }
        }
        return names;
    }

    public final List<String> getBlacklist() {
        // Same pattern as getWhitelist, but starting from the session's tags.
        List<String> tags = getSession().getTags();
        tags.addAll(JsonUtils.getStringList(getJson(), decode(28, 3, '\u1689').intern(), new ArrayList()));
        int next = flowState + 67;
        flowSeed = next % 128;
        int parity = next % 2;
        return tags;
    }

    public final List<String> getHostList() {
        List<String> hosts = new ArrayList<>();
        JSONObject json = getJson();
        int index = 0;
        JSONArray array = json.optJSONArray(decode(31, 3, '\0').intern());
        // A missing or non-array value leaves the result empty.
        if (array != null) {
            int next = flowState + 21;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                index = 1;
            }
            while (index < array.length()) {
                int step = flowState + 31;
                flowSeed = step % 128;
                if ((step % 2 == 0 ? 41 : 18) != 41) {
                    // optString turns non-string entries into text and null entries into empty
                    // strings.
                    hosts.add(array.optString(index));
                    index++;
                    continue;
                }
                hosts.add(array.optString(index));
                index += 81;
            }
        }
        return hosts;
    }

    public final String getEndpoint() {
        // The endpoint sits inside a nested object; when that object or its inner key is missing,
        // the result is the same decoded default as defaultEndpoint.
        JSONObject endpoint = getJson().optJSONObject(decode(34, 3, '\u3e33').intern());
        if ((endpoint != null ? 96 : 77) != 77) {
            int next = flowSeed + 103;
            flowState = next % 128;
            int parity = next % 2;
            String value = endpoint.optString(decode(37, 1, '\0').intern(), decode(0, 7, '\u14ae').intern());
            int after = flowState + 81;
            flowSeed = after % 128;
            int afterParity = after % 2;
            return value;
        }
        return decode(0, 7, '\u14ae').intern();
    }

    public final String getHost() {
        int next = flowSeed + 19;
        flowState = next % 128;
        int parity = next % 2;
        int missing = 82;
        JSONObject host;
        // An odd counter reads the nested object at offset 82, an even one the object at offset 34
        // that getEndpoint also uses; a missing object returns the decoded default host.
        if ((parity != 0 ? 82 : 37) != 37) {
            host = getJson().optJSONObject(decode(82, 2, '\u3e33').intern());
            if ((host != null ? 52 : 26) == 26) {
                return decode(7, 9, '\u7608').intern();
            }
        } else {
            host = getJson().optJSONObject(decode(34, 3, '\u3e33').intern());
            if ((host != null ? 67 : missing) != 67) {
                return decode(7, 9, '\u7608').intern();
            }
        }
        // An absent inner key also falls back to the default host decoded from offset 7.
        String value = host.optString(decode(38, 1, '\0').intern(), decode(7, 9, '\u7608').intern());
        int after = flowState + 73;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public final long getDelayMillis() {
        int next = flowSeed + 95;
        flowState = next % 128;
        JSONObject json;
        String name;
        // An even counter reads offset 39, an odd one offset 14; the fallback is 0 either way.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            json = getJson();
            name = decode(39, 3, '\0');
        } else {
            json = getJson();
            name = decode(14, 2, '\0');
        }
        return json.optLong(name.intern(), 0L);
    }

    public final long getMaxAge() {
        int next = flowSeed + 99;
        flowState = next % 128;
        int parity = next % 2;
        // Returns 0 when the key is absent or not numeric.
        long optLong = getJson().optLong(decode(42, 2, '\0').intern(), 0L);
        int after = flowSeed + 67;
        flowState = after % 128;
        int afterParity = after % 2;
        return optLong;
    }

    public final long getSyncIntervalMillis() {
        int next = flowState + 61;
        flowSeed = next % 128;
        JSONObject json;
        String name;
        // An even counter selects offset 97, an odd one offset 44, both with the same mask; absent
        // keys give 0.
        if ((next % 2 == 0 ? 68 : 20) != 20) {
            json = getJson();
            name = decode(97, 3, '\u781a');
        } else {
            json = getJson();
            name = decode(44, 2, '\u781a');
        }
        long optLong = json.optLong(name.intern(), 0L);
        int after = flowState + 9;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((RemoteSettings) null).baseHashCode();
                return optLong;
            } catch (Throwable e) {
                throw e;
            }
        }
        return optLong;
    }

    // Decodes a string from the encoded character table.
    private static String decode(int offset, int length, char mask) {
        // Offsets index one shared table, for example 0–6 for the endpoint default and 7–15 for
        // the host default.
        char[] chars = new char[length];
        int next = flowState + 97;
        flowSeed = next % 128;
        if (next % 2 == 0) {}
        for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
            int step = flowSeed + 47;
            flowState = step % 128;
            int parity = step % 2;
            // The long product index * key is XORed in and then cut to its low 16 bits by the char
            // cast; at index 0 the product is 0, so the first character is the table entry XOR
            // mask, and a mask of '\0' leaves it unchanged.
            chars[index] = (char) (int) (encoded[offset + index] ^ index * key ^ mask);
        }
        return new String(chars);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
