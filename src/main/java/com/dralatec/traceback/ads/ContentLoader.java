/*
 * Posts a JSON body to a URL on a background task and reports the outcome to a LoadListener,
 * putting requests on hold while the device has no connection. load checks the URL, wraps the post
 * in a Fetcher and passes it to dispatch, which starts a LoadTask unless the running flag is set.
 * The ConnectivityReceiver held in store is shared with LoadTask and RetryCallback, which read its
 * connection state and register retries on it, and reset unregisters it.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

public final class ContentLoader {

	/**
	 * Deferred request that LoadTask calls on its background thread; load supplies one that posts
	 * JSON.
	 */
	static interface Fetcher {
		LogEntry fetch();
	}
	static int index;
	static int counter;
	static String logTag;
	private static char[] charTable;
	private Context appContext;
	/**
	 * When true, dispatch logs and drops new requests; in this class only reset changes it.
	 */
	private boolean running = false;

	/**
	 * Application-scoped receiver that LoadTask and RetryCallback reach through this field.
	 */
	ConnectivityReceiver store;

	public ContentLoader(Context context) {
		// Keeps the application context so the loader holds no shorter-lived context.
		appContext = context.getApplicationContext();
		store = new ConnectivityReceiver(context.getApplicationContext());
	}

	public final ConnectivityReceiver fetch() {
		int next = counter + 19;
		index = next % 128;
		ConnectivityReceiver connectivityReceiver = this.store;
		int check = index + 9;
		counter = check % 128;
		if (check % 2 != 0) {
			Object[] objArr = null;
			int length = objArr.length;
		}
		return connectivityReceiver;
	}

	/**
	 * Used both for first attempts and for retries from RetryCallback, so a retry is also dropped
	 * while running is set.
	 */
	final void dispatch(LoadListener loadListener, Fetcher fetcher) {
		int next = index + 77;
		counter = next % 128;
		if (this.running) {
			int step = index + 63;
			counter = step % 128;
			LogUtils.LogError(logTag, decodeString(false, "", new int[]{}).intern());
			int last = counter + 19;
			index = last % 128;
			return;
		}
		// A new LoadTask is made on each call because an AsyncTask instance can be executed only
		// once; doInBackground reads the listener at params[0] and the fetcher at params[1],
		// matching this argument order.
		ReflectionLock.execute(new LoadTask(this), loadListener, fetcher);
	}

	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	public final void load(final String url, final JSONObject body, LoadListener loadListener) {
		int next = index + 19;
		counter = next % 128;
		// A null or empty URL is logged and nothing is sent, so the listener is never called for
		// it.
		if (TextUtils.isEmpty(url)) {
			int step = index + 97;
			counter = step % 128;
			String message;
			if (step % 2 == 0) {
				message = decodeString(true, null, new int[]{});
			} else {
				message = decodeString(false, null, new int[]{});
			}
			LogUtils.LogError(logTag, message.intern());
			return;
		}
		// The fetcher captures url and body; the post happens only when LoadTask calls fetch off
		// the main thread.
		dispatch(loadListener, new Fetcher() {
			@Override
			public LogEntry fetch() {
				return HttpRequester.postJson(body, url);
			}
		});
		int last = counter + 93;
		index = last % 128;
		if (last % 2 == 0) {
			int trap = 43 / 0;
		}
	}

	/**
	 * Unregisters the shared receiver and sets running, which decides whether later dispatch calls
	 * are dropped.
	 */
	public final void reset() {
		int next = counter + 49;
		index = next % 128;
		if (next % 2 != 0) {
			this.store.unregister();
			this.running = true;
		} else {
			this.store.unregister();
			this.running = false;
		}
	}

	// Decodes a string from the shared char table: optional bit-shift pass, rotation, optional reversal, then offset subtraction.
	private static String decodeString(boolean reverse, String str, int[] params) {
		try {
			int next = counter + 61;
			index = next % 128;
			byte[] bytes = str != null ? str.getBytes("") : null;
			int start = params[0];
			int length = params[1];
			int offset = params[2];
			int rotation = params[3];
			char[] table = charTable;
			char[] source = new char[length];
			System.arraycopy(table, start, source, 0, length);
			char[] decoded;
			if (bytes != null) {
				decoded = new char[length];
				int pos = 0;
				char previous = '\0';
				// Each char is doubled, plus one where the matching byte is 1, minus the previous
				// decoded char, so each output depends on the one before it.
				while (pos < length) {
					if (bytes[pos] != 1) {
						decoded[pos] = (char) ((source[pos] << 1) - previous);
					} else {
						decoded[pos] = (char) ((source[pos] << 1) + 1 - previous);
					}
					previous = decoded[pos];
					pos++;
					int step = index + 51;
					counter = step % 128;
				}
			} else {
				decoded = source;
			}
			// Rotates left by rotation places: length 5 and rotation 2 turn abcde into cdeab.
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int rest = length - rotation;
				System.arraycopy(copy, 0, decoded, rest, rotation);
				System.arraycopy(copy, rotation, decoded, 0, rest);
			}
			char[] result;
			if (reverse) {
				result = new char[length];
				for (int pos = 0; pos < length; pos++) {
					result[pos] = decoded[length - pos - 1];
				}
			} else {
				result = decoded;
			}
			// The offset is subtracted last, after rotation and reversal.
			if (offset > 0) {
				for (int pos = 0; pos < length; pos++) {
					result[pos] -= params[2];
				}
			}
			return new String(result);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static void initCharTable() {
		charTable = new char[]{};
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// charTable must be filled before logTag is derived, since decodeString reads it.
		index = 1;
		initCharTable();
		logTag = decodeString(false, "", new int[]{}).intern();
		int next = counter + 85;
		index = next % 128;
	}
}
