/*
 * Binds the script bridge to the Chartboost SDK, giving the SDK's version string as the bridge's
 * default name.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

/** {@link ScriptBridge} for the Chartboost SDK. */
public final class ChartboostAdapterImpl extends ScriptBridge {
    /**
     * Passes the name and agent unchanged to ScriptBridge.
     */
    public ChartboostAdapterImpl(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        return Chartboost.getSDKVersion();
    }
}
