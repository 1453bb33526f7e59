/*
 * Posted to the main thread by SendResponseCallback whenever the server's status is outside
 * 200–299, including 403. It reports failure to the flush listener with a message built from
 * decoded text, the status code and the status name.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ErrorStatusRunnable extends SafeRunnable {

    private static long charKey = -2895888391631352488L;

    private SendResponseCallback outer;
    private LogEntry response;
    private int statusCode;
    private String message;

    ErrorStatusRunnable(SendResponseCallback outer, LogEntry response, int statusCode, String message) {
        this.outer = outer;
        this.response = response;
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public void safeRun() {
        // outer.outer reaches the EventGeneratedCallback. Its onItemsCallback is the flush
        // callback, whose onFailure clears the flushing flag so that the next flush can start.
        outer.outer.onItemsCallback.onFailure(response,
                decode("").intern() + statusCode + decode("").intern() + message);
    }

    private static String decode(String s) {
        char[] source = s != null ? s.toCharArray() : null;
        char[] chars = CharTransform.decode(charKey, source);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * charKey);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
