// Stand-in for the Presage (Ogury) SDK's PresageInterstitialCallback (an ad service, not rebuilt here).
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdAvailable();
    void onAdNotAvailable();
    void onAdLoaded();
    void onAdNotLoaded();
    void onAdDisplayed();
    void onAdClosed();
    void onAdError(int error);
}
