// Stand-in for the Flurry SDK's FlurryAdNativeAsset (an analytics and ad service, not rebuilt here).
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
    public String getName() { return null; }
    public String getValue() { return null; }
    public FlurryAdNativeAssetType getType() { return null; }
}
