/*
 * Task that hands a failed request's response and error message to the items callback. That
 * callback belongs to the owner of the outer callback, two outer fields up.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SendFailureRunnable extends SafeRunnable {

    private SendResponseCallback outer;
    private LogEntry response;
    private String errorMessage;

    SendFailureRunnable(SendResponseCallback outer, LogEntry response, String errorMessage) {
        this.outer = outer;
        this.response = response;
        this.errorMessage = errorMessage;
    }

    @Override
    public void safeRun() {
        outer.outer.onItemsCallback.onFailure(response, errorMessage);
    }
}
