/*
 * Wraps a completion handler so each completion notification is queued to the connector thread
 * through InfoRunnable; ListenerBinder.setCompletionListener installs it unless the third argument
 * is true.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class InfoCallbackWrapper implements CompletionListenerWrapper.CompletionHandler {
    final CompletionListenerWrapper.CompletionHandler callback;
    private ListenerBinder binder;

    InfoCallbackWrapper(ListenerBinder binder, ConnectorContext context, CompletionListenerWrapper.CompletionHandler callback) {
        this.binder = binder;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void handle(CompletionListenerWrapper events, MediaPlayer player) {
        this.context.runOnConnectorThread(new InfoRunnable(this, events, player));
    }

    private ConnectorContext context;

}
