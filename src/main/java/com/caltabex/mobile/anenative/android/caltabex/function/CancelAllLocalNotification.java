/*
 * Clears all local notifications through NotificationUtil.cancelAll, then reports success or the
 * exception message as a "cancelAllLocalNotification" status event.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;


import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;
import com.caltabex.mobile.anenative.android.caltabex.util.NotificationUtil;


/**
 * Cancels every scheduled local notification and removes those showing.
 */
public class CancelAllLocalNotification implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "CancelAllLocalNotification");
		try {
			// Only alarms whose ids NotificationUtil.schedule recorded are cancelled. Showing
			// notifications are cleared through NotificationManager.cancelAll.
			NotificationUtil.cancelAll(context.getActivity());
			CaltabexContext.dispatchStatusEventAsync("cancelAllLocalNotification", true, "cancelAllLocalNotification result", null);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("cancelAllLocalNotification", false, e.getMessage(), null);
		}
		return null;
	}

}
