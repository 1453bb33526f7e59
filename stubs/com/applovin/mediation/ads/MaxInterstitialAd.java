// Stand-in for the AppLovin SDK's MaxInterstitialAd (an ad service, not rebuilt here).
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
