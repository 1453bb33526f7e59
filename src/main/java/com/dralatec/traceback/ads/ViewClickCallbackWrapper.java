package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ViewClickCallbackWrapper implements ViewEvents.ViewClickCallback {
    private ListenerBinder binder;
    final ViewEvents.ViewClickCallback callback;
    private ConnectorContext context;

    ViewClickCallbackWrapper(ListenerBinder binder, ConnectorContext context, ViewEvents.ViewClickCallback
        callback) {
        this.binder = binder;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void handle(final ViewEvents events, final View view) {
        context.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handle(events, view);
            }
        });
    }

}
