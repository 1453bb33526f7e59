// Stand-in for the AppLovin SDK's MaxRewardedAdapter (an ad service, not rebuilt here).
package com.applovin.mediation.adapter;

public interface MaxRewardedAdapter {
}
