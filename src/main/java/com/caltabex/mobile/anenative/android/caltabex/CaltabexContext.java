/*
 * Registers the native functions that ActionScript can call by name, and sends their results back
 * to the AIR side as asynchronous status events carrying JSON. The constructor stores itself in a
 * static field, so the static helpers reach the most recently created context, and a context must
 * exist before any function dispatches. Each event's payload is built by toJsonData as
 * {"result":{"code":…,"msg":…,"data":…}}, where code is 1 for success and 0 for failure.
 */
package com.caltabex.mobile.anenative.android.caltabex;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.caltabex.mobile.anenative.android.caltabex.function.AddLocalNotification;
import com.caltabex.mobile.anenative.android.caltabex.function.CancelAllLocalNotification;
import com.caltabex.mobile.anenative.android.caltabex.function.CancelLocalNotification;
import com.caltabex.mobile.anenative.android.caltabex.function.CheckADB;
import com.caltabex.mobile.anenative.android.caltabex.function.CheckBlackList;
import com.caltabex.mobile.anenative.android.caltabex.function.CheckInstalledApplication;
import com.caltabex.mobile.anenative.android.caltabex.function.CheckRooting;
import com.caltabex.mobile.anenative.android.caltabex.function.CloseAlert;
import com.caltabex.mobile.anenative.android.caltabex.function.DoStzHttpRequest;
import com.caltabex.mobile.anenative.android.caltabex.function.EasyTrackerInit;
import com.caltabex.mobile.anenative.android.caltabex.function.GetDeviceInfo;
import com.caltabex.mobile.anenative.android.caltabex.function.GetNetworkStatusFunction;
import com.caltabex.mobile.anenative.android.caltabex.function.GetTouchCount;
import com.caltabex.mobile.anenative.android.caltabex.function.ShowAlert;
import com.caltabex.mobile.anenative.android.caltabex.function.CaltabexInit;
import com.caltabex.mobile.anenative.android.caltabex.function.WriteLog;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CaltabexContext extends FREContext {

	/**
	 * Most recently constructed context; null until the runtime first asks CaltabexExtension for a
	 * context.
	 */
	private static CaltabexContext instance = null;
	
	public CaltabexContext() {
		LogUtil.getInstance().i("CaltabexContext created");
		instance = this;
	}
	
	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {

		// A fresh map is built on each call, keyed by the name strings defined in
		// CaltabexExtension; ActionScript can call only names that have an entry here.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

		functions.put(CaltabexExtension.INIT, new CaltabexInit());
		functions.put(CaltabexExtension.SHOW_ALERT, new ShowAlert());
		functions.put(CaltabexExtension.SHOW_ALERT, new ShowAlert());
		functions.put(CaltabexExtension.CLOSE_ALERT, new CloseAlert());
		functions.put(CaltabexExtension.GET_DEVICE_INFO, new GetDeviceInfo());
		
		functions.put(CaltabexExtension.WRITE_LOG, new WriteLog());
		functions.put(CaltabexExtension.ADD_LOCAL_NOTIFICATION, new AddLocalNotification());
		functions.put(CaltabexExtension.GET_NETWORK_STATUS, new GetNetworkStatusFunction());
		functions.put(CaltabexExtension.CANCEL_LOCAL_NOTIFICATION, new CancelLocalNotification());
		functions.put(CaltabexExtension.CANCEL_ALL_LOCAL_NOTIFICATION, new CancelAllLocalNotification());

		functions.put(CaltabexExtension.CHECK_ADB, new CheckADB());
		functions.put(CaltabexExtension.CHECK_ROOTING, new CheckRooting());
		functions.put(CaltabexExtension.CHECK_BLACKLIST, new CheckBlackList());
		functions.put(CaltabexExtension.CHECK_INSTALLED_APPLICATION, new CheckInstalledApplication());
		functions.put(CaltabexExtension.GET_TOUCH_COUNT, new GetTouchCount());
		functions.put(CaltabexExtension.DO_STZ_HTTP_REQUEST, new DoStzHttpRequest());
		
		functions.put(CaltabexExtension.EASY_TRACKER_INIT, new EasyTrackerInit());
		
		return functions;

	}

	public static CaltabexContext getInstance() {
		return instance;
	}
	
	/**
	 * native -> air 함수 실행후 콜백 이벤트 리스너 dispatch
	 */
	public static void dispatchStatusEventAsync(String eventName, boolean status, String msg, JSONObject data) {
		
		// The boolean is reduced to the numeric code the AIR side reads: true gives 1, false gives
		// 0.
		int code = status?1:0;
		
		try {
			
			// If no context has been created yet, instance is null; the resulting exception is
			// caught below and only printed, so the event is silently dropped.
			instance.dispatchStatusEventAsync(eventName, toJsonData(code, msg, data));
			
		} catch ( Exception ex ) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Example: toJsonData(1, "ok", null) gives {"result":{"code":1,"msg":"ok"}}, because
	 * org.json's put with a null value removes the key instead of storing it; a null msg is
	 * likewise left out.
	 */
	public static String toJsonData(int code, String msg, JSONObject data) {
		
		JSONObject result = new JSONObject();
		
		try {
			
			JSONObject resultBody = new JSONObject();
			
			resultBody.put("code", code);
			resultBody.put("msg", msg);
			resultBody.put("data", data);
			
			result.put("result", resultBody);
			
		} catch ( Exception ex ) {
			// On failure the partly built object is still returned, which may be just "{}".
			ex.printStackTrace();
		}
		
		return result.toString();
	}
}
