// Stand-in for the AppLovin SDK's MaxInterstitialAdapterListener (an ad service, not rebuilt here).
package com.applovin.mediation.adapter.listeners;

public interface MaxInterstitialAdapterListener {
}
