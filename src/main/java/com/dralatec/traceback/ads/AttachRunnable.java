/*
 * Deferred form of an attach-state dispatch. When SafeRunnable runs it, it calls the chosen
 * handler with the listener's info and context and the argument list the listener already built.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AttachRunnable extends SafeRunnable {
    private AttachStateListener wrapper;
    private ActionHandler2 handler;
    private List args;

    AttachRunnable(AttachStateListener wrapper, ActionHandler2 handler, List args) {
        this.wrapper = wrapper;
        this.handler = handler;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        this.handler.invoke(this.wrapper.info, this.wrapper.context, this.args);
    }

}
