/*
 * Runs a wrapped task through SafeRunnable's safeRun. It is used to retry adding an overlay on the
 * main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SafeMainRunnable extends SafeRunnable {

    private TouchOverlayManager owner;

    private Runnable task;

    SafeMainRunnable(TouchOverlayManager owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void safeRun() {
        this.task.run();
    }

}
