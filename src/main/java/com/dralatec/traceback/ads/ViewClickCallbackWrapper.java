/*
 * Wraps a click handler so each click is delivered on the connector thread. handle returns right
 * after queuing an anonymous SafeRunnable, which passes the captured events and view to the
 * original handler.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ViewClickCallbackWrapper implements ClickListenerWrapper.ClickHandler {
    private ListenerBinder binder;
    final ClickListenerWrapper.ClickHandler callback;
    private ConnectorContext context;

    ViewClickCallbackWrapper(ListenerBinder binder, ConnectorContext context, ClickListenerWrapper.ClickHandler
        callback) {
        this.binder = binder;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void handle(final ClickListenerWrapper events, final View view) {
        context.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handle(events, view);
            }
        });
    }

}
