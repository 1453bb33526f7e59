/*
 * Runs a confirmed-tap handler call later on the connector thread, using the argument list the
 * listener already built.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class GestureTapRunnable extends SafeRunnable {
    private GestureTapListener wrapper;
    private List args;

    GestureTapRunnable(GestureTapListener wrapper, List args) {
        this.wrapper = wrapper;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        this.wrapper.handler.invoke(this.wrapper.info, this.wrapper.context, this.args);
    }

}
