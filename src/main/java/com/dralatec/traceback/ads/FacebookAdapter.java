package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.facebook.ads.BuildConfig;

/** {@link ScriptBridge} for the Facebook Audience Network SDK. */
public final class FacebookAdapter extends ScriptBridge {
    public FacebookAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        return BuildConfig.VERSION_NAME;
    }
}
