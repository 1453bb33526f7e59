/*
 * Gesture listener that reports confirmed single taps to a bound handler, placing itself and the
 * MotionEvent ahead of the bound arguments.
 */
package com.dralatec.traceback.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    private ListenerBinder binder;
    final ActionHandler2 handler;
    final ActionInfo info;
    final ConnectorContext context;
    private List args;
    private boolean async;

    GestureTapListener(ListenerBinder binder, List args, boolean async, ActionHandler2 handler, ActionInfo info, ConnectorContext context) {
        this.binder = binder;
        this.args = args;
        this.async = async;
        this.handler = handler;
        this.info = info;
        this.context = context;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        List list = ListenerBinder.prependArgs(this.args, new Object[]{this, motionEvent});
        // Only the async path can pass the handler's boolean back to the detector; when the call
        // is queued through GestureTapRunnable, the tap is reported as unhandled with false.
        if (this.async)
            return this.handler.invoke(this.info, this.context, list).asBoolean();
        else
            this.context.runOnConnectorThread(new GestureTapRunnable(this, list));

        return false;
    }

}
