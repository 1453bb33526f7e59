// Stand-in for the ironSource SDK's Placement (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.model;

public class Placement {
    private String placementName;

    public String getPlacementName() {
        return placementName;
    }
}
