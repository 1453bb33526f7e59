// Stand-in for the legacy Fyber SDK's AdFormat (an ad service, not rebuilt here).
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL, REWARDED_VIDEO, INTERSTITIAL, BANNER, UNKNOWN
}
