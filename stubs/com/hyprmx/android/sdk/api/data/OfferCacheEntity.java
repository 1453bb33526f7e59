// Stand-in for the HyprMX SDK's OfferCacheEntity (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
