// Stand-in for the AppLovin SDK's MaxInterstitialAdapter (an ad service, not rebuilt here).
package com.applovin.mediation.adapter;

public interface MaxInterstitialAdapter {
}
