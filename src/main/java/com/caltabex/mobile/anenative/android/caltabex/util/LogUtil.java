package com.caltabex.mobile.anenative.android.caltabex.util;

import android.util.Log;

/**
 * Logging for the extension. Messages without a tag go out under the extension's tag "toz".
 */
public class LogUtil {

	private static final String TAG = "toz";

	private static final LogUtil instance = new LogUtil();

	public static LogUtil getInstance() {
		return instance;
	}

	public void i(String msg) {
		i(TAG, msg);
	}

	public void i(String tag, String msg) {
		Log.i(tag, msg);
	}
}
