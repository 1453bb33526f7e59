/*
 * Repeats the settings request: when run, it calls sendLog on the handler's DefaultSettings with
 * its context and callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RetryRunnable extends SafeRunnable {
    private ResponseHandler responseHandler;

    RetryRunnable(ResponseHandler handler) {
        responseHandler = handler;
    }

    @Override
    public final void safeRun() {
        responseHandler.defaultSettings.sendLog(responseHandler.context, responseHandler.settingsCallback);
    }
}
