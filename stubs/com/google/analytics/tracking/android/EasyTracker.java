// Stand-in for Google Analytics' EasyTracker (an analytics service, not rebuilt here).
// It only remembers the activity it was started for.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {

	private static EasyTracker instance;

	private Activity activity;

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void activityStart(Activity activity) {
		this.activity = activity;
	}
}
