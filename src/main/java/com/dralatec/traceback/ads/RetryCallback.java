/*
 * Resumes a deferred request when the shared receiver reports a connection, by removing itself and
 * dispatching the same listener and fetcher again.
 */
package com.dralatec.traceback.ads;

final class RetryCallback implements QueueCallback {
	private ContentLoader.Fetcher callback;
	private LoadListener listener;
	private LoadTask outer;

	RetryCallback(LoadTask loadTask, LoadListener loadListener, ContentLoader.Fetcher fetcher) {
		this.outer = loadTask;
		this.listener = loadListener;
		this.callback = fetcher;
	}

	@Override
	public final void onConnected() {
		// Removed before dispatching, so a request that finds itself offline again registers a new
		// RetryCallback instead of reusing this one.
		this.outer.loader.store.removeCallback(this);
		this.outer.loader.dispatch(this.listener, this.callback);
	}
}
