// Stand-in for the LifeStreet SDK's MRAIDController (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    public boolean isInterstitial() { return false; }
    public MRAIDPlacementType getPlacementType() { return null; }
    public enum MRAIDPlacementType {
        INLINE, MRAIDPlacementType, INTERSTITIAL;
    }
}
