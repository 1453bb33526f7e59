package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SuccessRunnable extends SafeRunnable {

    private SendResponseCallback outer;
    private Response response;

    SuccessRunnable(SendResponseCallback outer, Response response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void safeRun() {
        outer.outer.onItemsCallback.onSuccess(response);
    }
}
