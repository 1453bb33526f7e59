/*
 * Wraps a PendingEvent so that its onForbidden handler can run as a SafeRunnable task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class PendingEventRunnable extends SafeRunnable {
    private final PendingEvent event;

    PendingEventRunnable(SendResponseCallback outer, PendingEvent event) {
        this.event = event;
    }

    @Override
    public void safeRun() {
        event.onForbidden();
    }
}
