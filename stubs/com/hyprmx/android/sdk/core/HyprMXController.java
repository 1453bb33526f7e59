// Stand-in for the HyprMX SDK's HyprMXController (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    public com.hyprmx.android.sdk.placement.PlacementController getPlacementController() { return null; }
}
