/*
 * Wraps a prepared callback so each notification is queued to the connector thread through a
 * CompletionRunnable instead of running on the delivering thread; ListenerBinder installs it when
 * the caller does not ask for synchronous delivery.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionCallbackWrapper implements MediaEvents.PreparedCallback {
    final MediaEvents.PreparedCallback callback;
    private ListenerBinder binder;
    private ConnectorContext context;

    CompletionCallbackWrapper(ListenerBinder binder, ConnectorContext context, MediaEvents.PreparedCallback
        callback) {
        this.binder = binder;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void handlePrepared(MediaEvents events, MediaPlayer mp) {
        context.runOnConnectorThread(new CompletionRunnable(this, events, mp));
    }

}
