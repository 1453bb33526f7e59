/*
 * Sends an event with an empty JSON payload to SessionTracker2 when the whole app moves to the
 * foreground or to the background. The event labels come from decode, which maps index values
 * through a shared char table.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class AppLifecycleListener implements AppStateListener {

    /**
     * Subtracted from every table char that decode reads.
     */
    private static int charShift = 95;
    private static char[] encodedChars = {};
    /**
     * fromBytes and fromChars pick which index source decode reads; fromBytes is tested first, so
     * it wins when both are set.
     */
    private static boolean fromChars = true;
    private static boolean fromBytes = true;

    private SessionTracker2 outer;

	public AppLifecycleListener(SessionTracker2 sessionTracker2) {
		outer = sessionTracker2;
	}

	@Override	
	public void onAppForeground() {
		outer.sendEvent(decode(null, 127, null, "").intern(), new JSONObject());
	}

	@Override
	public void onAppBackground() {
		outer.sendEvent(decode(null, 127, null, "").intern(), new JSONObject());
	}

	/**
	 * Indices are read from last to first, so the output comes out reversed. Byte indices add
	 * offset and the other two kinds subtract it. Example: bytes {2,5} with offset 1 give
	 * table[6]-charShift, then table[3]-charShift.
	 */
	private static String decode(int[] indices, int offset, String chars, String bytes) {
		try {
			byte[] byteIndices = bytes != null ? bytes.getBytes("") : null;
			char[] charIndices = chars != null ? chars.toCharArray() : null;
			char[] table = encodedChars;
			int shift = charShift;
			if (fromBytes) {
				int length = byteIndices.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = (char) (table[byteIndices[length - 1 - i] + offset] - shift);
				}
				return new String(result);
			}
			if (fromChars) {
				int length = charIndices.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = (char) (table[charIndices[length - 1 - i] - offset] - shift);
				}
				return new String(result);
			}
			int length = indices.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[indices[length - 1 - i] - offset] - shift);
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
