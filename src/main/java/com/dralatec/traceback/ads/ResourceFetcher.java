package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Serves remote resources (scripts, configs) from the store at once and refreshes them in the background:
 * a newly fetched body that differs from the stored one is stored and handed to the callback on the main thread.
 */
public final class ResourceFetcher {
    private final KeyValueStore store;

    public ResourceFetcher(KeyValueStore store) {
        this.store = store;
    }

    public String resolveRequest(TraceConfigKeys keys, Callback callback) {
        return resolveUrl(keys.describe(), keys.getThirdPart(), callback);
    }

    public String resolveUrl(final String url, String hash, final Callback callback) {
        final String key = url + hash;
        final String stored = store.getString(key);
        MainThread2.postToWorker(new SafeRunnable() {
            @Override
            public void safeRun() {
                LogEntry entry = HttpRequester.fetch(url);
                final String body = HttpRequester.bodyOf(entry);
                if (entry == null || entry.getHeader().getCode() != 200 || body == null || body.equals(stored)) {
                    return;
                }
                store.put(key, body);
                MainThread2.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(body);
                    }
                });
            }
        });
        return stored;
    }
}
