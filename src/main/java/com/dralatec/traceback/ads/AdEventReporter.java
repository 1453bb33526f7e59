package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {
    private static char cipherKey = '\u0004';
    // Counters that only feed the parity checks of the branches below.
    private static int branchCounter;
    private static int branchState = 1;
    private static char[] alphabet = {};
    private final AdEventTracker tracker;

    public AdEventReporter(AdEventTracker adEventTracker) {
        this.tracker = adEventTracker;
    }

    public final void sendImpression(String virtualEvent, Advertising.AdType adType, JSONObject jSONObject) {
        branchCounter = (branchState + 51) % 128;
        if (branchCounter % 2 != 0) {
            this.tracker.onAdImpression(buildEventJson(virtualEvent, adType, jSONObject));
            try {
                int size = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.tracker.onAdImpression(buildEventJson(virtualEvent, adType, jSONObject));
        }
    }

    public final void sendClick(String virtualEvent, Advertising.AdType adType, JSONObject jSONObject) {
        branchCounter = (branchState + 111) % 128;
        if (branchCounter % 2 != 0) {
            this.tracker.onAdRefreshed(buildEventJson(virtualEvent, adType, jSONObject));
            try {
                int quotient = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.tracker.onAdRefreshed(buildEventJson(virtualEvent, adType, jSONObject));
        }
    }

    public final void sendVideoCompleted(String virtualEvent, Advertising.AdType adType, JSONObject jSONObject) {
        branchState = (branchCounter + 71) % 128;
        this.tracker.onAdCompleted(buildEventJson(virtualEvent, adType, jSONObject));
        branchCounter = (branchState + 17) % 128;
    }

    public final void sendClose(String virtualEvent, Advertising.AdType adType, JSONObject jSONObject) {
        branchCounter = (branchState + 91) % 128;
        this.tracker.onAdClosed(buildEventJson(virtualEvent, adType, jSONObject));
        branchState = (branchCounter + 113) % 128;
    }

    private static JSONObject buildEventJson(String virtualEvent, Advertising.AdType adType, JSONObject jSONObject) {
        JSONObject jSONObject2 = new JSONObject();
        try {
            String optString = jSONObject.optString(StringTable.decodedString46);
            String eventId = TextUtils.isEmpty(optString)
                    ? Integer.toHexString(new StringBuilder().append(virtualEvent).append(adType).toString().hashCode()) : optString;
            jSONObject2.put(StringTable.decodedString46, eventId);
            jSONObject2.put(StringTable.eventName, virtualEvent);
            jSONObject2.put(StringTable.decodedString22, decodeString((byte) 30, 9, "").intern());
            jSONObject2.put(StringTable.decodedString44, adType.getValue());
            jSONObject2.put(decodeString((byte) 92, 6, "").intern(), true);
        } catch (JSONException e) {
            JSONObject copy = JsonUtils.copy(jSONObject);
            copy.remove(StringTable.decodedString21);
            JsonUtils.merge(copy, jSONObject2);
            return copy;
        }
        branchState = (branchCounter + 97) % 128;
        JSONObject copy = JsonUtils.copy(jSONObject);
        copy.remove(StringTable.decodedString21);
        JsonUtils.merge(copy, jSONObject2);
        return copy;
    }

    // Playfair-style digraph decoding over the alphabet grid.
    private static String decodeString(byte offset, int length, String str) {
        char[] encoded = null;
        if (str != null) {
            branchCounter = (branchState + 3) % 128;
            if (branchCounter % 2 != 0) {
                encoded = str.toCharArray();
                try {
                    ((AdEventReporter) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                encoded = str.toCharArray();
            }
        }
        char[] table = alphabet;
        char key = cipherKey;
        char[] decoded = new char[length];
        if (length % 2 != 0) {
            branchCounter = (branchState + 119) % 128;
            length--;
            decoded[length] = (char) (encoded[length] - offset);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                branchCounter = (branchState + 41) % 128;
                char first = encoded[pos];
                int next = pos + 1;
                char second = encoded[next];
                if (first == second) {
                    decoded[pos] = (char) (first - offset);
                    decoded[next] = (char) (second - offset);
                } else {
                    int row1 = CharCodec.rowOf(first, key);
                    int col1 = CharCodec.colOf(first, key);
                    int row2 = CharCodec.rowOf(second, key);
                    int col2 = CharCodec.colOf(second, key);
                    if (col1 == col2) {
                        branchState = (branchCounter + 29) % 128;
                        int nextRow1 = CharCodec.posOf(row1, key);
                        int nextRow2 = CharCodec.posOf(row2, key);
                        int index1 = CharCodec.charAt(nextRow1, col1, key);
                        int index2 = CharCodec.charAt(nextRow2, col2, key);
                        decoded[pos] = table[index1];
                        decoded[next] = table[index2];
                    } else if (row1 == row2) {
                        branchState = (branchCounter + 29) % 128;
                        int nextCol1 = CharCodec.posOf(col1, key);
                        int nextCol2 = CharCodec.posOf(col2, key);
                        int index1 = CharCodec.charAt(row1, nextCol1, key);
                        int index2 = CharCodec.charAt(row2, nextCol2, key);
                        decoded[pos] = table[index1];
                        decoded[next] = table[index2];
                    } else {
                        int index1 = CharCodec.charAt(row1, col2, key);
                        int index2 = CharCodec.charAt(row2, col1, key);
                        decoded[pos] = table[index1];
                        decoded[next] = table[index2];
                    }
                }
            }
        }
        return new String(decoded);
    }
}
