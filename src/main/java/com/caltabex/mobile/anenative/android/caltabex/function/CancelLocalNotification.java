/*
 * Cancels the alarm and any showing notification for one id, and removes the id from the saved
 * set. The id is echoed back in a "cancelLocalNotification" status event.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;


import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;
import com.caltabex.mobile.anenative.android.caltabex.util.NotificationUtil;

import org.json.JSONObject;

/**
 * Cancels one local notification. Argument: the id that addLocalNotification was given.
 */
public class CancelLocalNotification implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "CancelLocalNotification");
		try {
			// A missing or non-numeric argument throws here and is reported as a failure.
			int id = args[0].getAsInt();
			// Nothing checks that the id was ever scheduled. An unknown id is still reported as a
			// success.
			NotificationUtil.cancel(context.getActivity(), id);

			JSONObject result = new JSONObject();
			result.put("id", id);
			CaltabexContext.dispatchStatusEventAsync("cancelLocalNotification", true, "cancelLocalNotification result", result);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("cancelLocalNotification", false, e.getMessage(), null);
		}
		return null;
	}

}
