/*
 * Reads the global ADB setting and reports it as a boolean "adb" field in a "checkADB" status
 * event.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;

import org.json.JSONObject;

/**
 * Reports whether USB debugging (ADB) is switched on.
 */
public class CheckADB implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "CheckADB");
		try {
			// The default of 0 covers a missing setting. Only a stored value of exactly 1 counts
			// as enabled.
			boolean adb = Settings.Global.getInt(context.getActivity().getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;

			JSONObject result = new JSONObject();
			result.put("adb", adb);
			CaltabexContext.dispatchStatusEventAsync("checkADB", true, "checkADB result", result);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("checkADB", false, e.getMessage(), null);
		}
		return null;
	}

}
