/*
 * Wraps android.util.Log so that LogDebug, LogInfo and both LogError forms write only while the
 * static logDebug flag is true.
 */
package com.dralatec.traceback;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    /**
     * Static and unsynchronized; it starts off, so only the Ext methods log until code sets it.
     */
    public static boolean logDebug = false;

    private LogUtils() {}

    public static void LogDebug(String tag, String message, Object... extra) {
        if (logDebug) {
            // Extras are appended through Arrays.deepToString, so nested arrays print their
            // contents; e.g. message "x" with extras 1 and "a" logs "x[1, a]", and with no extras
            // the message prints unchanged.
            Log.d(tag, extra.length == 0 ? message : message + Arrays.deepToString(extra));
        }
    }

    public static void LogInfo(String tag, String message) {
        if (logDebug) {
            Log.i(tag, message);
        }
    }

    public static void LogError(String tag, String message) {
        if (logDebug) {
            Log.e(tag, message);
        }
    }

    public static void LogError(String tag, String message, Throwable error) {
        if (logDebug) {
            Log.e(tag, message, error);
        }
    }

    // The Ext variants are meant for the app developer and are logged whether or not debug logging is on.
    public static void ExtLogInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, message);
    }
}
