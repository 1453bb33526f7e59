/*
 * Sends the app-count object from AppListCallback as an event under a decoded label. It is created
 * by reportAppStart and pauseSession.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class StartEventSender implements SessionTracker2.ResultCallback {

    private static char[] encodedChars = {};
    private static long charKey = 1352608218335234968L;
	
    private SessionTracker2 outer;
	
	public StartEventSender(SessionTracker2 owningInstance) {
		outer = owningInstance;
	}
	
	@Override
	public void onResult(JSONObject object) {
		outer.sendEvent(decode(0, 11, '\0').intern(), object);
	}

	/**
	 * Each char is the table char at offset+i, XORed with i*charKey and with key, then cut to 16
	 * bits.
	 */
	private static String decode(int offset, int length, char key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charKey ^ key);
		}
		return new String(chars);
	}
}
