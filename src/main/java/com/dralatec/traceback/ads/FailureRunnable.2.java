package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FailureRunnable extends SafeRunnable {

    private SendResponseCallback outer;
    private Response response;
    private String errorMessage;

    FailureRunnable(SendResponseCallback outer, Response response, String errorMessage) {
        this.outer = outer;
        this.response = response;
        this.errorMessage = errorMessage;
    }

    @Override
    public void safeRun() {
        outer.outer.onItemsCallback.onFailure(response, errorMessage);
    }
}
