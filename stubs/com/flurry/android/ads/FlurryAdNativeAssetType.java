// Stand-in for the Flurry SDK's FlurryAdNativeAssetType (an analytics and ad service, not rebuilt here).
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    TEXT, IMAGE;
}
