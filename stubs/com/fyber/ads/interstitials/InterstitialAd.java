// Stand-in for the legacy Fyber SDK's InterstitialAd (an ad service, not rebuilt here).
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
