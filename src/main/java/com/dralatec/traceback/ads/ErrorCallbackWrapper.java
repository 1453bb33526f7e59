/*
 * Queues each info notification for the wrapped InfoCallback onto the connector thread through
 * ErrorRunnable.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ErrorCallbackWrapper implements InfoListenerWrapper.InfoCallback {

    final InfoListenerWrapper.InfoCallback callback;
    private ListenerBinder binder;
    private ConnectorContext context;

    ErrorCallbackWrapper(ListenerBinder binder, ConnectorContext context, InfoListenerWrapper.InfoCallback callback) {
        this.binder = binder;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final boolean handleInfo(InfoListenerWrapper events, MediaPlayer player, int x, int y) {
        context.runOnConnectorThread(new ErrorRunnable(this, events, player, x, y));
        // The real callback has not run yet, so its result is unknown here, and false is always
        // reported to the caller.
        return false;
    }

}
