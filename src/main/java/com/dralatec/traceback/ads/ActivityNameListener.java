/*
 * Reports activity resume and pause to the owning SessionTracker2 as events. Each event carries
 * one field, which holds the activity's fully qualified class name. Event labels and the field key
 * are rebuilt at run time by decode from a shared char table, and each result is interned before
 * use.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityNameListener extends ActivityCallbacks {

    /**
     * Shared table that decode copies slices out of; each call picks its slice by the offset and
     * length in its params.
     */
    private static char[] encodedChars = {};

    private SessionTracker2 outer;

	public ActivityNameListener(SessionTracker2 sessionTracker2) {
		outer = sessionTracker2;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		outer.sendEvent(decode(new int[]{}, false, "").intern(), buildActivityJson(activity));
	}

	@Override
	public void onActivityPaused(Activity activity) {
		outer.sendEvent(decode(new int[]{}, true, "").intern(), buildActivityJson(activity));
	}

	/**
	 * A new object is built per call; if put fails, the error is logged and the object is still
	 * returned without the name, so the event is sent anyway.
	 */
	private static JSONObject buildActivityJson(Activity activity) {
		JSONObject result = new JSONObject();
		try {
			result.put(decode(new int[]{}, true, "").intern(), activity.getClass().getName());
		} catch (JSONException e) {
			LogUtils.LogError(decode(new int[]{}, false, "").intern(), decode(new int[]{}, false, "").intern());
		}
		return result;
	}

	/**
	 * params holds offset, length, shift and rotate, in that order. When flag bytes are given,
	 * each char is unpacked as twice itself, plus one where the flag is 1, minus the previous
	 * unpacked char. Example: chars {3,5} with flags {1,0} give 3*2+1-0=7, then 5*2-7=3. The chars
	 * are then rotated left by rotate ("abcd" with rotate 1 becomes "bcda"), optionally reversed,
	 * and shift is subtracted from each.
	 */
	private static String decode(int[] params, boolean reverse, String flags) {
		try {
			byte[] flagBytes = flags != null ? flags.getBytes("") : null;
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotate = params[3];
			char[] chars = new char[length];
			System.arraycopy(encodedChars, offset, chars, 0, length);
			char[] unpacked;
			if (flagBytes != null) {
				unpacked = new char[length];
				char previous = '\0';
				for (int i = 0; i < length; i++) {
					if (flagBytes[i] == 1) {
						unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
					} else {
						unpacked[i] = (char) ((chars[i] << 1) - previous);
					}
					previous = unpacked[i];
				}
			} else {
				unpacked = chars;
			}
			if (rotate > 0) {
				char[] copy = new char[length];
				System.arraycopy(unpacked, 0, copy, 0, length);
				int split = length - rotate;
				System.arraycopy(copy, 0, unpacked, split, rotate);
				System.arraycopy(copy, rotate, unpacked, 0, split);
			}
			char[] result;
			if (reverse) {
				result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = unpacked[length - i - 1];
				}
			} else {
				result = unpacked;
			}
			if (shift > 0) {
				for (int i = 0; i < length; i++) {
					result[i] -= shift;
				}
			}
			return new String(result);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
