// Stand-in for the Inneractive (Fyber Marketplace) SDK's UnitDisplayType (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    INTERSTITIAL, LANDSCAPE, MRECT, BANNER, REWARDED, SQUARE, VERTICAL, DEFAULT
}
