// Stand-in for the Adobe AIR runtime's FREContext; the real runtime is not available here.
// Status events are printed, as the runtime would hand them to ActionScript.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

import air.com.adobe.appentry.AppEntry;

public abstract class FREContext {

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return AppEntry.currentActivity();
	}

	public void dispatchStatusEventAsync(String code, String level) {
		System.out.println("StatusEvent code=" + code + " level=" + level);
	}
}
