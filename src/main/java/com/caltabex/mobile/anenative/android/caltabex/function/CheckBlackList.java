/*
 * Checks each argument, as a package name, against the PackageManager using the helper shared with
 * CheckInstalledApplication. It sends the installed names in a "checkBlackList" status event, or a
 * failure when no arguments are given.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import android.content.pm.PackageManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reports which of the given packages (one argument each) are installed, as the list "installed".
 */
public class CheckBlackList implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "CheckBlackList");
		try {
			// With no names there is nothing to check, so the call fails instead of reporting an
			// empty list.
			if (args == null || args.length == 0) {
				throw new IllegalArgumentException("checkBlackList needs at least one package name");
			}
			PackageManager pm = context.getActivity().getPackageManager();
			JSONArray installed = new JSONArray();
			for (FREObject arg : args) {
				String packageName = arg.getAsString();
				// Null or empty names are skipped without error. Argument order is kept, and a
				// repeated name appears twice. For example, "a.b", "" and "c.d", with only c.d
				// installed, give ["c.d"].
				if (packageName != null && !"".equals(packageName) && CheckInstalledApplication.isInstalled(pm, packageName)) {
					installed.put(packageName);
				}
			}

			JSONObject result = new JSONObject();
			result.put("installed", installed);
			CaltabexContext.dispatchStatusEventAsync("checkBlackList", true, "checkBlackList result", result);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("checkBlackList", false, e.getMessage(), null);
		}
		return null;
	}

}
