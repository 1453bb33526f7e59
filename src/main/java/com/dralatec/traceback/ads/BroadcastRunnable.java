/*
 * Connector-thread half of BroadcastHandler's non-async path. It builds the argument list only
 * when it runs, putting the receiver, the broadcast's Context and its Intent ahead of the bound
 * arguments, and then invokes the stored handler.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class BroadcastRunnable extends SafeRunnable {
    private BroadcastHandler wrapper;
    private Context context;
    private Intent intent;

    BroadcastRunnable(BroadcastHandler wrapper, Context context, Intent intent) {
        this.wrapper = wrapper;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void safeRun() {
        BroadcastHandler broadcastHandler = this.wrapper;
        broadcastHandler.handler.invoke(this.wrapper.info, this.wrapper.context, ListenerBinder.prependArgs
            (this.wrapper.args, new Object[]{broadcastHandler, this.context, this.intent}));
    }

}
