// Stand-in for the Mintegral SDK's LogUtil (an ad service, not rebuilt here).
package com.mintegral.msdk.base.utils;

public class LogUtil {
    public static void debug(String tag, String message) {
    }

    public static void error(String tag, String message, Throwable error) {
    }
}
