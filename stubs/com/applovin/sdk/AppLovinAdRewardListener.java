// Stand-in for the AppLovin SDK's AppLovinAdRewardListener (an ad service, not rebuilt here).
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map map);

    void userOverQuota(AppLovinAd ad, Map map);

    void userRewardRejected(AppLovinAd ad, Map map);

    void validationRequestFailed(AppLovinAd ad, int responseCode);

    void userDeclinedToViewAd(AppLovinAd ad);
}
