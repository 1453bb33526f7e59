/*
 * Receives the installed-app list from AppInfoProvider, puts only its size into a new JSON object
 * and hands that object to the wrapped ResultCallback. That callback then sends it as the start or
 * end event. It runs even when the put failed, and then gets an object without the count.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.LogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class AppListCallback implements AppInfoProvider.Callback {

    private static long charKey = -4952029529641803960L;

    private SessionTracker2 outer;
    private SessionTracker2.ResultCallback callback;

	public AppListCallback(SessionTracker2 sessionTracker2, SessionTracker2.ResultCallback callback) {
        outer = sessionTracker2;
        this.callback = callback;
	}

    @Override
    public void onAppsLoaded(List<ApplicationInfo> appList) {
        JSONObject extras = new JSONObject();
        try {
            extras.put(decode("").intern(), appList.size());
        } catch (JSONException e) {
            LogUtils.LogError(decode("").intern(), decode("").intern(), e);
        }
        callback.onResult(extras);
    }

    /**
     * Decodes through CharTransform with charKey. Each char from index 4 on is then XORed with one
     * of the first four chars (i % 4) and with (i-4)*charKey cut to a char. The four leading chars
     * serve only as keys and are dropped, so six decoded chars yield a two-char string.
     */
    private static String decode(String s) {
        char[] source = s != null ? s.toCharArray() : null;
        char[] chars = CharTransform.decode(charKey, source);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * charKey);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
