/*
 * Runs one request off the main thread. With no connection it registers a RetryCallback on the
 * shared receiver and returns; otherwise it calls the fetcher and hands a ResultRunnable, a
 * FailureRunnable or an inline failure runnable to MainThread2.runOnMainThread. The listener is
 * never called directly from this background method.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class LoadTask extends AsyncTask<Object, Object, Object> {
	final ContentLoader loader;
	private static int counter = 1;
	private static char[] charTable = {};
	private static long key = 3680417589490302006L;
	private static int phase;

	LoadTask(ContentLoader contentLoader) {
		this.loader = contentLoader;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		int next = counter + 79;
		phase = next % 128;
		// The order of these params is fixed by ContentLoader.dispatch: listener first, fetcher
		// second.
		LoadListener loadListener = (LoadListener) params[0];
		ContentLoader.Fetcher fetcher = (ContentLoader.Fetcher) params[1];
		if (!this.loader.store.isConnected()) {
			// Retry once connectivity is back.
			this.loader.store.addCallback(new RetryCallback(this, loadListener, fetcher));
			int step = counter + 1;
			phase = step % 128;
		} else {
			try {
				LogEntry entry = fetcher.fetch();
				// A null entry counts as failure; a non-null one is logged with its body and
				// passed on as success whatever its response code.
				if (entry != null) {
					String body = HttpRequester.bodyOf(entry);
					LogUtils.LogDebug(ContentLoader.logTag, decodeString(46, '\0', 0).intern() + body);
					MainThread2.runOnMainThread(new ResultRunnable(this, loadListener, entry));
				} else {
					MainThread2.runOnMainThread(new FailureRunnable(this, entry, loadListener));
				}
			} catch (Exception e) {
				// Any exception from the fetch, bodyOf or logging becomes a failure with a null
				// entry and the exception's localized message appended.
				final String message = decodeString(30, '\ub8d7', 46).intern() + e.getLocalizedMessage();
				MainThread2.runOnMainThread(new SafeRunnable() {
					@Override
					public final void safeRun() {
						loadListener.onFailure(null, message);
					}
				});
			}
		}
		// The result is unused; outcomes reach the caller only through the listener.
		return null;
	}

	/**
	 * Same XOR scheme as in FailureRunnable, over this class's own table and key.
	 */
	private static String decodeString(int count, char mask, int offset) {
		int next = phase + 21;
		counter = next % 128;
		char[] cArr = new char[count];
		int step = phase + 17;
		counter = step % 128;
		int pos = 0;
		while (pos < count) {
			cArr[pos] = (char) (int) (charTable[offset + pos] ^ pos * key ^ mask);
			pos++;
			int after = counter + 107;
			phase = after % 128;
		}
		return new String(cArr);
	}
}
