/*
 * Calls setRunning(false) on the tracker, which recounts stored events and reschedules an unforced
 * flush.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResumeRunnable extends SafeRunnable {

    private SendEventCallback outer;

    public ResumeRunnable(SendEventCallback owningInstance) {
        outer = owningInstance;
    }

    @Override
    public void safeRun() {
        outer.outer.setRunning(false);
    }
}
