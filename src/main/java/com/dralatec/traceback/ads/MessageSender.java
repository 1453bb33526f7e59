/*
 * Puts one string into a new JSON object and hands that object to the session tracker's sendEvent.
 * If building the object throws JSONException, the error is logged and nothing is sent. Every key,
 * event name and log text comes from decodeString, which passes its input through CharScrambler
 * two chars at a time using four fixed static keys.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageSender {
    // Counters that only feed the parity checks of the branches below.
    private static int branchState = 1;
    private static char key2 = '\u6a7c';
    private static char key1 = '\uadbf';
    private static char key0 = '\u0ba8';
    private static char key3 = '\u9e30';
    private static int branchCounter = 0;

    public static void sendMessage(String str, SessionTracker2 sessionTracker2) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(decodeString("").intern(), str);
            sessionTracker2.sendEvent(decodeString("").intern(), jSONObject);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString("").intern(), decodeString("").intern(), e);
            return;
        }
        branchCounter = (branchState + 75) % 128;
    }

    private static String decodeString(String str) {
        char[] encoded = null;
        branchState = (branchCounter + 119) % 128;
        if (str != null) {
            branchState = (branchCounter + 59) % 128;
            encoded = str.toCharArray();
            branchState = (branchCounter + 47) % 128;
        }
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        // The loop steps by two and reads pos + 1, so the input must have even length or the loop
        // overruns the array.
        for (int pos = 0; pos < encoded.length; pos += 2) {
            branchCounter = (branchState + 5) % 128;
            pair[0] = encoded[pos];
            pair[1] = encoded[pos + 1];
            CharScrambler.apply(pair, key0, key1, key2, key3);
            decoded[pos] = pair[0];
            decoded[pos + 1] = pair[1];
        }
        // the first decoded char holds the text length
        return new String(decoded, 1, decoded[0]);
    }
}
