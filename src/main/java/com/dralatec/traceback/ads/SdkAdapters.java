/*
 * Two bridges that differ only in class. Both report the Unity Services version as the SDK version
 * the script expects, read from UnityServices at each call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.services.UnityServices;

/** Bridges for the Unity Ads SDK, one per descriptor of AdProviders2. */
public final class SdkAdapters {

    public static final class UnityAdsAdapter extends ScriptBridge {
        public UnityAdsAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        public final String getDefaultName() {
            return UnityServices.getVersion();
        }
    }

    /**
     * Behaves the same as UnityAdsAdapter. Only the bridge name the caller supplies tells the two
     * apart.
     */
    public static final class AdUnitAdapter extends ScriptBridge {
        public AdUnitAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        public final String getDefaultName() {
            return UnityServices.getVersion();
        }
    }
}
