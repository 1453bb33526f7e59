/*
 * Reads the launching activity's intent once, when the extension is set up. It stores any
 * notification parameter in the shared static NotificationUtil.APP_PARAM and sends that parameter
 * back as an "init" status event.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;
import com.caltabex.mobile.anenative.android.caltabex.util.NotificationUtil;

import org.json.JSONObject;

/**
 * Readies the extension: keeps the parameter of the notification that launched the app in
 * NotificationUtil.APP_PARAM and reports it as an "init" status event.
 */
public class CaltabexInit implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "CaltabexInit");
		try {
			// When MainApp was opened from a notification, this intent carries the extra that
			// NotificationUtil.post put on it.
			Intent intent = context.getActivity().getIntent();
			// Each call overwrites the stored value, so a launch without the extra resets it to
			// null.
			NotificationUtil.APP_PARAM = intent == null ? null : intent.getStringExtra(NotificationUtil.EXTRA_APP_PARAM);

			JSONObject result = new JSONObject();
			// org.json removes a key whose value is put as null, so "app_param" is simply absent
			// when there was no parameter.
			result.put("app_param", NotificationUtil.APP_PARAM);
			CaltabexContext.dispatchStatusEventAsync("init", true, "init result", result);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("init", false, e.getMessage(), null);
		}
		return null;
	}

}
