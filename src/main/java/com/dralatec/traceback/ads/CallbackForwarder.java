/*
 * Forwards a call-context event to the owning ConnectorContext. It dispatches the event at once,
 * then passes two ForwardedCallbackTask instances to onCallbackReceived, one with the flag false
 * and one with it true.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class CallbackForwarder implements CallContext {
    final ConnectorContext owner;

    CallbackForwarder(ConnectorContext connectorContext) {
        this.owner = connectorContext;
    }

    @Override
    public final void handleEvent(String stateName, List<Object> args) {
        this.owner.dispatchEvent(stateName, true, false, args);
        this.owner.onCallbackReceived(new ForwardedCallbackTask(this, stateName, false, args), false);
        this.owner.onCallbackReceived(new ForwardedCallbackTask(this, stateName, true, args), true);
    }
}
