// Stand-in for the Kakao SDK's Unity plugin (a sign-in service, not rebuilt here). No account
// can sign in: every command is answered through the plugin as not signed in.
package com.kakao.unity.plugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

public class KakaoAndroid {

	public static KakaoAndroidInterface plugin;
	public static Uri uri;

	private static final KakaoAndroid INSTANCE = new KakaoAndroid();

	public static KakaoAndroid getInstance() {
		return INSTANCE;
	}

	public void execute(Activity activity, String parameter) {
		String action;
		try {
			action = new JSONObject(parameter).optString("action", parameter);
		} catch (Exception e) {
			action = parameter;
		}
		answer(action);
	}

	public void activityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
		answer("activityResult:" + requestCode + ":" + resultCode);
	}

	private void answer(String action) {
		JSONObject message = new JSONObject();
		try {
			message.put("action", action);
			message.put("error", "not signed in");
			message.put("uri", uri == null ? null : uri.toString());
		} catch (Exception ignored) {
		}
		plugin.sendMessage("KakaoAndroid", "onError", message.toString());
	}
}
