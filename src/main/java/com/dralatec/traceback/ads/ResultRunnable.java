/*
 * Delivers a loaded LogEntry to the listener's onSuccess when run; LoadTask posts one for each
 * non-null entry.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResultRunnable extends SafeRunnable {
	private LoadTask outer;
	private LoadListener listener;
	private LogEntry result;

	ResultRunnable(LoadTask loadTask, LoadListener loadListener, LogEntry logEntry) {
		this.outer = loadTask;
		this.listener = loadListener;
		this.result = logEntry;
	}

	@Override
	public final void safeRun() throws Exception {
		this.listener.onSuccess(this.result);
	}
}
