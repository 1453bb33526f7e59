/*
 * Entry point the AIR runtime loads for this native extension; it holds the function name strings
 * that must match what the ActionScript side passes when calling, and hands out CaltabexContext
 * instances.
 */
package com.caltabex.mobile.anenative.android.caltabex;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class CaltabexExtension implements FREExtension {
	/**
	 * Each value is the exact name an ActionScript call must use and the key
	 * CaltabexContext.getFunctions registers; changing one here without changing the AIR side
	 * breaks that call.
	 */
	public final static String INIT = "init";
	public final static String EXIT_APP = "exitApp";
	public final static String SHOW_ALERT = "showAlert";
	public final static String CLOSE_ALERT = "closeAlert";
	public final static String GET_DEVICE_INFO = "getDeviceInfo";
	public final static String SHOW_IME = "showIME";
	public final static String CLOSE_IME = "closeIME";
	public final static String WRITE_LOG = "writeLog";
	public final static String ADD_LOCAL_NOTIFICATION = "addLocalNotification";
	public final static String GET_NETWORK_STATUS = "getNetworkStatus";
	public final static String CANCEL_LOCAL_NOTIFICATION = "cancelLocalNotification";
	public final static String CANCEL_ALL_LOCAL_NOTIFICATION = "cancelAllLocalNotification";

	public final static String CHECK_ADB = "checkADB";
	public final static String CHECK_ROOTING = "checkRooting";
	public final static String CHECK_BLACKLIST = "checkBlackList";
	public final static String CHECK_INSTALLED_APPLICATION = "checkInstalledApplication";
	public final static String GET_TOUCH_COUNT = "getTouchCount";
	public final static String DO_STZ_HTTP_REQUEST = "doStzHttpRequest";
	
	public final static String APP_WAKE = "appWake";
	public final static String APP_SLEEP = "appSleep";
	
	public final static String EASY_TRACKER_INIT = "easyTrackerInit";

	@Override
	public FREContext createContext(String o) {
		// The context type argument is ignored. Every call yields a new context, which also
		// becomes CaltabexContext's static instance.
		return new CaltabexContext();
	}

	/**
	 * Extension-level setup and teardown both do nothing; all state lives in the context and the
	 * function classes.
	 */
	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}

}
