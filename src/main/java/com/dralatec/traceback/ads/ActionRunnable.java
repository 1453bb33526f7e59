/*
 * Callback that invokes a stored handler with itself placed at the front of its argument list.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ActionRunnable implements ActionCallback {

    private ListenerBinder binder;
    private List args;
    private ActionHandler2 handler;
    private ActionInfo info;
    private ConnectorContext context;

    ActionRunnable(ListenerBinder binder, List args, ActionHandler2 handler, ActionInfo info,
                   ConnectorContext context) {

        this.binder = binder;
        this.args = args;
        this.handler = handler;
        this.info = info;
        this.context = context;
    }

    @Override
    public final void execute() {
        // The list is changed in place, so index 0 is removed again after the call to give the
        // caller's list back its original contents.
        this.args.add(0, this);
        this.handler.invoke(this.info, this.context, this.args);
        this.args.remove(0);
    }
}
