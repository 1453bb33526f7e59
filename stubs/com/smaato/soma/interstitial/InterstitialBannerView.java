// Stand-in for the Smaato SDK's InterstitialBannerView (an ad service, not rebuilt here).
package com.smaato.soma.interstitial;

public class InterstitialBannerView {
}
