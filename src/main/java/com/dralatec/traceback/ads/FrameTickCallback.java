package com.dralatec.traceback.ads;

import android.view.Choreographer;

// Runs the frame tick again on the next display frame.
final class FrameTickCallback implements Choreographer.FrameCallback {
    private final FrameTickRunnable tick;

    FrameTickCallback(FrameTickRunnable tick) {
        this.tick = tick;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        tick.run();
    }
}
