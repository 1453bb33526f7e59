/*
 * Broadcast receiver that turns each intent into a handler call whose arguments start with the
 * receiver, the Android Context and the intent, followed by the bound arguments. With async set,
 * the call happens inside onReceive; otherwise BroadcastRunnable makes it on the connector thread.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class BroadcastHandler extends BroadcastReceiver {
    private ListenerBinder binder;
    final ActionHandler2 handler;
    final ActionInfo info;
    private boolean async;
    final ConnectorContext context;
    final List args;

    BroadcastHandler(ListenerBinder binder, boolean async, ActionHandler2 handler, ActionInfo info, ConnectorContext context, List args) {
        this.binder = binder;
        this.async = async;
        this.handler = handler;
        this.info = info;
        this.context = context;
        this.args = args;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The parameter is the broadcast's Android Context, while this.context is the connector
        // context handed to the handler.
        if (this.async) {
            this.handler.invoke(this.info, this.context, ListenerBinder.prependArgs(this.args, new Object[]{this, context,
                intent}));
        } else {
            this.context.runOnConnectorThread(new BroadcastRunnable(this, context, intent));
        }
    }

}
