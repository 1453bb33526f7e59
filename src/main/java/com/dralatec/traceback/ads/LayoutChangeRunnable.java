/*
 * Invokes the layout handler on the connector thread with the argument list LayoutChangeListener
 * prepared when the change happened.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LayoutChangeRunnable extends SafeRunnable {

    private LayoutChangeListener listener;
    private List args;

    LayoutChangeRunnable(LayoutChangeListener listener, List args) {
        this.listener = listener;
        this.args = args;
    }

    @Override
    public final void safeRun() {
        listener.handler.invoke(listener.info, this.listener.context, this.args);
    }

}
