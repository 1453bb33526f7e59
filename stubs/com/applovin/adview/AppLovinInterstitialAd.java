// Stand-in for the AppLovin SDK's AppLovinInterstitialAd (an ad service, not rebuilt here).
package com.applovin.adview;

public class AppLovinInterstitialAd {
}
