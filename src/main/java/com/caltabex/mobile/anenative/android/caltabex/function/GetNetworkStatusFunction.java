/*
 * Asks ConnectivityManager for the active network and maps it to one status string. That string is
 * sent as a "getNetworkStatus" status event.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;

import org.json.JSONObject;

/**
 * Reports the active connection as "wifi", "mobile", another type name in lower case, or "none".
 */
public class GetNetworkStatusFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "GetNetworkStatus");
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
			// Returns null when there is no default network, for example in airplane mode.
			NetworkInfo info = cm.getActiveNetworkInfo();
			String status;
			// A network that exists but is still connecting also counts as "none".
			if (info == null || !info.isConnected()) {
				status = "none";
			} else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
				status = "wifi";
			} else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				status = "mobile";
			} else {
				// Other types use the platform's type name, so an Ethernet link, for example,
				// gives "ethernet".
				status = info.getTypeName().toLowerCase();
			}

			JSONObject result = new JSONObject();
			result.put("status", status);
			CaltabexContext.dispatchStatusEventAsync("getNetworkStatus", true, "getNetworkStatus result", result);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("getNetworkStatus", false, e.getMessage(), null);
		}
		return null;
	}

}
