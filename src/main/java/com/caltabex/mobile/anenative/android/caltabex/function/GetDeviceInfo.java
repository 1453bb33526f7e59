/*
 * Collects telephony and build details into a JSON object and delivers them to the AIR side as a
 * "getDeviceInfo" status event rather than as a return value. When the telephony device ID is
 * missing, it substitutes the Android ID on OS versions that pass a parsed major.minor check. Any
 * exception during collection is reported as a failed event carrying the exception message.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import android.content.Context;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;
import com.caltabex.mobile.anenative.android.caltabex.util.NotificationUtil;

import org.json.JSONObject;

public class GetDeviceInfo implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "GetDeviceInfo");
		// Requires the context's activity; the telephony service obtained here supplies most of
		// the fields below.
		TelephonyManager telephonyManager = (TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
				
		JSONObject result = new JSONObject();
		try {
			
			String os_version = android.os.Build.VERSION.RELEASE;
			String deviceId = telephonyManager.getDeviceId();
			if(deviceId == null || "".equals(deviceId)){
				// fall back to the android ID when no device ID is available
				try {
					// Example: "4.0.3" gives major 4, minor 0, and passes through major > 2, so
					// ANDROID_ID is used; "2.1" gives 2 and 1 and fails, so deviceId stays null or
					// empty. A non-numeric part throws NumberFormatException, which is caught,
					// keeping the original value.
					String version[] = os_version.split("\\.");
					int version_major = Integer.valueOf(version[0]);
					int version_minor = version.length > 1 ? Integer.valueOf(version[1]) : 0;
					// 2.2 이상 (2.2, 2.3, 3.x, 4.x)인 버전에서는 정상동작
					if((version_major >= 2 && version_minor >= 2) || version_major > 2){
						deviceId = Secure.getString(context.getActivity().getContentResolver(),
								Secure.ANDROID_ID); 
						
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			String sim_operator_name = telephonyManager.getSimOperatorName();
			// An empty SIM operator name falls back to the name of the network the device is
			// registered on.
			if(sim_operator_name == null || "".equals(sim_operator_name)){
				sim_operator_name = telephonyManager.getNetworkOperatorName();
			}
			
			// A null value removes the key in org.json, so "device_id" or any other field whose
			// source returns null is absent from the event.
			result.put("device_id", deviceId);
			result.put("machine_name", android.os.Build.MODEL.toString());
			result.put("sim_operator_name", sim_operator_name);
			result.put("device_software_version", telephonyManager.getDeviceSoftwareVersion());
			result.put("line_number", telephonyManager.getLine1Number());
			result.put("sim_country_iso", telephonyManager.getSimCountryIso());
			result.put("net_country_iso", telephonyManager.getNetworkCountryIso());
			result.put("os_version", os_version);
			// Shared static value held by NotificationUtil, passed through unchanged.
			result.put("app_param", NotificationUtil.APP_PARAM);
			
			CaltabexContext.dispatchStatusEventAsync("getDeviceInfo", true, "getDeviceInfo reuslt", result);
			
		} catch (Exception e) {
			e.printStackTrace();
			
			// Failure event: code 0, the exception message (possibly null, then omitted), and no
			// data.
			CaltabexContext.dispatchStatusEventAsync("getDeviceInfo", false, e.getMessage(), null);
		}
		// The result reaches ActionScript only through the event above, so the direct return value
		// is always null.
		return null;
	}

}
