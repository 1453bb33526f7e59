/*
 * Runs on the main thread after a 2xx answer and passes the response to the flush listener's
 * onSuccess. That clears the flushing flag and reschedules a flush.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SuccessRunnable extends SafeRunnable {

    private SendResponseCallback outer;
    private LogEntry response;

    SuccessRunnable(SendResponseCallback outer, LogEntry response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void safeRun() {
        outer.outer.onItemsCallback.onSuccess(response);
    }
}
