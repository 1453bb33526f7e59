// Stand-in for the AppLovin SDK's AppLovinInterstitialActivity (an ad service, not rebuilt here).
package com.applovin.adview;

public class AppLovinInterstitialActivity {
}
