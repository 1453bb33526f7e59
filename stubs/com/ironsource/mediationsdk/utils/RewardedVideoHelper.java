// Stand-in for the ironSource SDK's RewardedVideoHelper (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
