// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveAdRequest (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    private String spotId;

    public String getSpotId() {
        return spotId;
    }
}
