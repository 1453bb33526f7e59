/*
 * Runs the per-frame loop of FrameTicker. While the ticker's frameScheduled flag is set, each run
 * calls every registered listener and queues itself again: through a FrameTickCallback posted to
 * the Choreographer on API 16 and up, or with a 50 ms main-looper Handler delay below that.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

/**
 * Notifies the ticker's listeners and schedules itself for the next frame
 * while the ticker is active.
 */
final class FrameTickRunnable extends SafeRunnable {
    private FrameTicker ticker;

    FrameTickRunnable(FrameTicker frameTicker) {
        this.ticker = frameTicker;
    }

    @Override
    public final void safeRun() {
        synchronized (this.ticker) {
            if (this.ticker.frameScheduled) {
                for (ActionCallback listener : this.ticker.listeners) {
                    listener.execute();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (this.ticker.frameCallback == null) {
                        this.ticker.frameCallback = new FrameTickCallback(this);
                    }
                    Choreographer.getInstance().postFrameCallback(this.ticker.frameCallback);
                } else {
                    this.ticker.handler.postDelayed(this, 50L);
                }
            } else {
                // The loop stops here. Dropping the callback makes a later scheduleFrame build a
                // fresh FrameTickCallback around its new FrameTickRunnable instead of reusing this
                // one.
                this.ticker.frameCallback = null;
            }
        }
    }
}
