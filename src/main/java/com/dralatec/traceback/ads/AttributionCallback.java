/*
 * Receives the attribution result from the Singular SDK as a JSONObject. It converts that result
 * to a string map and hands the map, the reporter and the listener to a FetchTask run through
 * MainThread2. Any failure during conversion or scheduling is caught and logged, so nothing is
 * thrown back into the SDK callback.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

// Receives attribution data from the Singular SDK
final class AttributionCallback implements AttributionDataHandler {
    private SingularAttributionReporter outer;
    private AttributionListener2 listener;

    // String decryption keys
    private static char keyA = '\uaaba';
    private static char keyB = '\u9060';
    private static char keyC = '\u5ba2';
    private static char keyD = '\uf23d';

    AttributionCallback(SingularAttributionReporter reporter, AttributionListener2 listener) {
        this.outer = reporter;
        this.listener = listener;
    }

    @Override
    public final void handle(JSONObject data) {
        try {
            MainThread2.runOnMainThread(new FetchTask(this.outer, this.listener, JsonUtils.toStringMap(data)));
        } catch (Throwable t) {
            TraceLogger2.logError(decodeString("").intern(), decodeString("").intern(), t, false);
        }
    }

    private static String decodeString(String input) {
        char[] chars = input.toCharArray();
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        // The loop steps two chars at a time, so the input length must be even; CharScrambler
        // transforms each pair together using this class's four keys.
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            CharScrambler.scramble(pair, keyD, keyB, keyC, keyA);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        // The first decoded char holds the length of the result, and the returned string starts at
        // index 1.
        return new String(result, 1, result[0]);
    }
}
