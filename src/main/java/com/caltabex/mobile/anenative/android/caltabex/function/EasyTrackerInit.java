/*
 * Starts the Google Analytics EasyTracker for the app's activity and reports success or the
 * exception message as an "easyTrackerInit" status event.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import com.google.analytics.tracking.android.EasyTracker;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;


/**
 * Starts Google Analytics' EasyTracker for the app's activity.
 */
public class EasyTrackerInit implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "EasyTrackerInit");
		try {
			// The activity is both the context for getInstance and the activity whose start is
			// recorded. Any exception from the tracker becomes a failure event.
			EasyTracker.getInstance(context.getActivity()).activityStart(context.getActivity());
			CaltabexContext.dispatchStatusEventAsync("easyTrackerInit", true, "easyTrackerInit result", null);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("easyTrackerInit", false, e.getMessage(), null);
		}
		return null;
	}

}
