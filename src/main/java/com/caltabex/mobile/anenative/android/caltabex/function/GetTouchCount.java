package com.caltabex.mobile.anenative.android.caltabex.function;


import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;

import org.json.JSONObject;

/**
 * Reports the counters of suspicious touch events that MainApp raises.
 */
public class GetTouchCount implements FREFunction {

	/** Touch events that failed MainApp's checks (no device, no pressure or size, and so on). */
	public static int TOUCH_HOOK = 0;
	/** UP events whose readings repeat the gesture's DOWN and the previous UP exactly. */
	public static int TOUCH_EQUAL_HOOK = 0;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "GetTouchCount");
		try {
			JSONObject result = new JSONObject();
			result.put("touch_hook", TOUCH_HOOK);
			result.put("touch_equal_hook", TOUCH_EQUAL_HOOK);
			CaltabexContext.dispatchStatusEventAsync("getTouchCount", true, "getTouchCount result", result);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("getTouchCount", false, e.getMessage(), null);
		}
		return null;
	}

}
