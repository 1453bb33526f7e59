// Stand-in for the HyprMX SDK's PlacementType (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    REWARDED, INTERSTITIAL, INVALID, NOT_INITIALIZED;
}
