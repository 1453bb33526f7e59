// Stand-in for the AppLovin SDK's AppLovinIncentivizedInterstitial (an ad service, not rebuilt here).
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}
