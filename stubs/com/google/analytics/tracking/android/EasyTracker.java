// Stand-in for Google Analytics' EasyTracker (an analytics service, not rebuilt here).
// It only keeps the tracking id and the activity it was started for.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {

	private static EasyTracker instance;

	private String trackingId;
	private Activity activity;

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void set(String key, String value) {
		if ("&tid".equals(key)) {
			trackingId = value;
		}
	}

	public void activityStart(Activity activity) {
		this.activity = activity;
	}
}
