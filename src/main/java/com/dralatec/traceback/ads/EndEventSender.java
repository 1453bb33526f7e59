/*
 * Forwards the app-count object from AppListCallback to SessionTracker2 as an event under a
 * decoded label. It is created by reportSessionEnd and when the app returns to the foreground.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class EndEventSender implements SessionTracker2.ResultCallback {

	private static long charKey = 3331913194197829430L;
	
	private SessionTracker2 outer;

	public EndEventSender(SessionTracker2 owningInstance) {
        outer = owningInstance;
	}
		
	@Override
	public void onResult(JSONObject object) {
		outer.sendEvent(decode("").intern(), object);
	}

	/**
	 * Same four-key-char scheme as the other decoders of this kind, but with this class's own
	 * charKey.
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
