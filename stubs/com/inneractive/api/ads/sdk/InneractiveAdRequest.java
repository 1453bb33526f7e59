// Stand-in for the legacy Inneractive SDK's InneractiveAdRequest (an ad service, not rebuilt here).
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
