package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventSender {

    // Keys mixed into every decoded character
    private static char xorKeyChar = '\ue1f4';
    private static long xorKeyLong;
    // Counters whose parity picks the branches below
    private static int counterA;
    private static int counterB = 1;
    private static int xorKeyInt;

    public static void sendEvent(String type, double value, String groupId, SessionTracker2 tracker) {
        // Prepare payload
        JSONObject payload = new JSONObject();
        int i = 0;
        try {
            payload.put(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u8c93', "").intern(), type);
            payload.put(decodeString("", "\u0000\u0000\u0000\u0000", -1369115480, '\u7475', "").intern(), value);
            payload.put(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u6a77', "").intern(), groupId);

            // Send payload event
            tracker.sendEvent(decodeString("", "\u0000\u0000\u0000\u0000", -791625695, '\uf99f', "").intern(), payload);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), decodeString("", "\u0000\u0000\u0000\u0000", -1785175510, '\u0000', "").intern(), e);
            return;
        }

        int i1 = counterA + 3;
        counterB = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) != 1) {
            return;
        }
        // Dereferences null on purpose when the counter is even
        Object[] objArr = null;
        int length = objArr.length;
    }

    private static String decodeString(String str, String str2, int i, char c, String str3) {
        char[] keyChars = null;
        int i1 = counterB + 113;
        counterA = i1 % 128;
        if (i1 % 2 == 0) {
            if (str3 != null) {
                keyChars = str3.toCharArray();
            }
        } else {
            // Dereferences null on purpose
            ((EventSender) null).hashCode();
            if (str3 != null) {
                keyChars = str3.toCharArray();
            }
        }
        char[] stateChars = null;
        if (str2 != null) {
            stateChars = str2.toCharArray();
            int i2 = counterB + 75;
            counterA = i2 % 128;
            int i3 = i2 % 2;
        }
        char[] sourceChars = null;
        if (str != null) {
            int i2 = counterA + 95;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            sourceChars = str.toCharArray();
        }
        char[] key = keyChars.clone();
        char[] state = stateChars.clone();
        key[0] = (char) (c ^ key[0]);
        state[2] += (char) i;
        final int length = sourceChars.length;
        final char[] result = new char[length];
        for (int j = 0; j < length; ++j) {
            CharMixer.mix(key, state, j);
            result[j] = (char) (sourceChars[j] ^ key[(j + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
            int i3 = counterA + 79;
            counterB = i3 % 128;
        }

        return new String(result);
    }
}
