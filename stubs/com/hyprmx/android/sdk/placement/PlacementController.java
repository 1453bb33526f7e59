// Stand-in for the HyprMX SDK's PlacementController (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.placement;

public class PlacementController {
}
