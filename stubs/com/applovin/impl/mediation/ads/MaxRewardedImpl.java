// Stand-in for the AppLovin SDK's MaxRewardedImpl (an ad service, not rebuilt here).
package com.applovin.impl.mediation.ads;

public class MaxRewardedImpl {
}
