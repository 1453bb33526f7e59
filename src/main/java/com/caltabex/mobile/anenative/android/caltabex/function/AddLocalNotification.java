/*
 * Schedules a local notification from the arguments passed in through the FRE bridge, then reports
 * the result as an "addLocalNotification" status event. NotificationUtil.schedule sets the alarm
 * and records the id, so cancelLocalNotification and cancelAllLocalNotification can find it later.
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
 * Schedules a local notification. Arguments: id, delay in seconds, title, message and the
 * parameter that MainApp gets when the notification is tapped (optional).
 */
public class AddLocalNotification implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "AddLocalNotification");
		try {
			// A missing argument throws ArrayIndexOutOfBoundsException, which the catch below
			// turns into a failure event.
			int id = args[0].getAsInt();
			int delaySeconds = args[1].getAsInt();
			String title = args[2].getAsString();
			String message = args[3].getAsString();
			String param = args.length > 4 ? args[4].getAsString() : null;
			// An empty message is rejected here, before anything is scheduled, so a failure leaves
			// no alarm behind.
			if (message == null || "".equals(message)) {
				throw new IllegalArgumentException("addLocalNotification needs a message");
			}
			// The long literal 1000L keeps the multiplication from overflowing int. For example, a
			// delay of 60 gives now + 60000 ms. A delay of zero or less gives a time already past,
			// which AlarmManager fires at once.
			NotificationUtil.schedule(context.getActivity(), id, System.currentTimeMillis() + delaySeconds * 1000L, title, message, param);

			JSONObject result = new JSONObject();
			result.put("id", id);
			CaltabexContext.dispatchStatusEventAsync("addLocalNotification", true, "addLocalNotification result", result);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("addLocalNotification", false, e.getMessage(), null);
		}
		return null;
	}

}
