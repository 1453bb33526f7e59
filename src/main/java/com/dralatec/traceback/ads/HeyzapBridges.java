package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.heyzap.sdk.ads.HeyzapAds;

/** Bridges for the Heyzap SDK. */
public final class HeyzapBridges {

    public static final class HeyzapBridge extends ScriptBridge {
        public HeyzapBridge(String name, IAgent agent) {
            super(name, agent);
        }

        // Reads the first static String field of HeyzapAds, as VunglePublisherAdapter reads VunglePub's.
        @Override
        public final String getDefaultName() {
            try {
                return (String) getAgent().getFirstFieldOfType(HeyzapAds.class, String.class).get(null);
            } catch (Throwable e) {
                return null;
            }
        }
    }
}
