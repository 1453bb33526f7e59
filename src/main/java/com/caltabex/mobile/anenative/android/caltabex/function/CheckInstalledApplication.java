/*
 * Looks up one package name and reports it, with an "installed" boolean, as a
 * "checkInstalledApplication" status event. Its static isInstalled helper is also what
 * CheckBlackList uses for each of its names.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import android.content.pm.PackageManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;

import org.json.JSONObject;

/**
 * Reports whether one application is installed. Argument: its package name.
 */
public class CheckInstalledApplication implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "CheckInstalledApplication");
		try {
			// A missing argument throws ArrayIndexOutOfBoundsException, which is reported as a
			// failure.
			String packageName = args[0].getAsString();
			if (packageName == null || "".equals(packageName)) {
				throw new IllegalArgumentException("checkInstalledApplication needs a package name");
			}

			JSONObject result = new JSONObject();
			result.put("package", packageName);
			// The result echoes the package name, so a caller with several checks in flight can
			// tell the replies apart.
			result.put("installed", isInstalled(context.getActivity().getPackageManager(), packageName));
			CaltabexContext.dispatchStatusEventAsync("checkInstalledApplication", true, "checkInstalledApplication result", result);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("checkInstalledApplication", false, e.getMessage(), null);
		}
		return null;
	}

	/**
	 * The package info itself is discarded. Only whether getPackageInfo throws
	 * NameNotFoundException matters. Flags 0 asks for no extra data, so the call stays cheap. Any
	 * other exception reaches the caller's catch.
	 */
	static boolean isInstalled(PackageManager pm, String packageName) {
		try {
			pm.getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

}
