// Stand-in for the legacy Fyber SDK's Ad (an ad service, not rebuilt here).
package com.fyber.ads;

public class Ad {
    private AdFormat adFormat;
    private String placementId;
    private boolean canStart;

    public AdFormat getAdFormat() {
        return adFormat;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean canStart() {
        return canStart;
    }
}
