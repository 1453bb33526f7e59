// Stand-in for the legacy Inneractive SDK's InneractiveGlobalConfig (an ad service, not rebuilt here).
package com.inneractive.api.ads.sdk;

public class InneractiveGlobalConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
