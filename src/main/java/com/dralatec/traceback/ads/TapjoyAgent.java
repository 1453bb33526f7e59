/*
 * Plugs the Tapjoy SDK into the shared ScriptBridge setup, giving the SDK's own version string as
 * the bridge's default name.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

/** {@link ScriptBridge} for the Tapjoy SDK. */
public final class TapjoyAgent extends ScriptBridge {
    public TapjoyAgent(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        return Tapjoy.getVersion();
    }
}
