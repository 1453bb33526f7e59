// Stand-in for the AppLovin SDK's AppLovinOrientationAwareInterstitialActivity (an ad service, not rebuilt here).
package com.applovin.impl.adview;

public class AppLovinOrientationAwareInterstitialActivity {
}
