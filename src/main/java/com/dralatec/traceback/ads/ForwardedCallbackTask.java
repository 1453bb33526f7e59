/*
 * Deferred task built by CallbackForwarder. When run, it re-dispatches the stored event name and
 * arguments through the forwarder's owner, with the second dispatch argument false and the stored
 * flag as the third.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ForwardedCallbackTask extends SafeRunnable {
    private CallbackForwarder outer;
    private String pageName;
    private boolean flag;
    private List args;

    ForwardedCallbackTask(CallbackForwarder callbackForwarder, String page, boolean visibility, List arg) {
        this.outer = callbackForwarder;
        this.pageName = page;
        this.flag = visibility;
        this.args = arg;
    }

    @Override
    public final void safeRun() {
        this.outer.owner.dispatchEvent(this.pageName, false, this.flag, this.args);
    }
}
