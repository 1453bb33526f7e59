/*
 * Combines two signals, the build tags and the presence of files at fixed paths. It reports the
 * combined result as a "rooted" boolean in a "checkRooting" status event.
 */
package com.caltabex.mobile.anenative.android.caltabex.function;

import android.os.Build;

import java.io.File;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexContext;
import com.caltabex.mobile.anenative.android.caltabex.util.LogUtil;

import org.json.JSONObject;

/**
 * Reports whether the device looks rooted: a build signed with test keys, or an su binary or
 * Superuser app in one of the usual places.
 */
public class CheckRooting implements FREFunction {

	/**
	 * Paths are checked in this order. Package-private so other classes in this package can read
	 * them.
	 */
	static final String[] SU_PATHS = { "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
			"/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk" };

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		LogUtil.getInstance().i("toz", "CheckRooting");
		try {
			// Build.TAGS can be null on some builds, hence the guard before contains.
			boolean rooted = Build.TAGS != null && Build.TAGS.contains("test-keys");
			// The !rooted test ends the loop at the first path that exists, and skips it entirely
			// when the tags already matched.
			for (int i = 0; !rooted && i < SU_PATHS.length; i++) {
				rooted = new File(SU_PATHS[i]).exists();
			}

			JSONObject result = new JSONObject();
			result.put("rooted", rooted);
			CaltabexContext.dispatchStatusEventAsync("checkRooting", true, "checkRooting result", result);
		} catch (Exception e) {
			e.printStackTrace();
			CaltabexContext.dispatchStatusEventAsync("checkRooting", false, e.getMessage(), null);
		}
		return null;
	}

}
