/*
 * Wraps a touch callback so each touch is replayed on the connector thread with its own copy of
 * the MotionEvent.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchCallbackWrapper implements TouchEvents.TouchCallback {
    private ListenerBinder binder;
    final TouchEvents.TouchCallback callback;
    private ConnectorContext context;

    TouchCallbackWrapper(ListenerBinder binder, ConnectorContext context, TouchEvents.TouchCallback callback) {
        this.binder = binder;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final boolean handleTouch(final TouchEvents events, final View view,
                                     final MotionEvent motionEvent) {
        // The framework recycles the event once dispatch returns, so the connector thread gets a copy.
        final MotionEvent event = MotionEvent.obtain(motionEvent);
        context.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handleTouch(events, view, event);
            }
        });
        // Reports false because the real callback has not run yet, so its answer never reaches the
        // framework and the touch is treated as unhandled.
        return false;
    }
}
