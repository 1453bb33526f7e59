package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.google.android.gms.ads.MobileAds;

/** {@link ScriptBridge} for the Google Mobile Ads SDK. */
public final class AdMobBridge extends ScriptBridge {
    public AdMobBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        return MobileAds.getVersionString();
    }
}
