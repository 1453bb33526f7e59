// Stand-in for the AppLovin SDK's MaxRewardedAd (an ad service, not rebuilt here).
package com.applovin.mediation.ads;

public class MaxRewardedAd {
}
