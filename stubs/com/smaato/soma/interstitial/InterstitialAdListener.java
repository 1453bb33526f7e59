// Stand-in for the Smaato SDK's InterstitialAdListener (an ad service, not rebuilt here).
package com.smaato.soma.interstitial;

public interface InterstitialAdListener {
    void onReadyToShow();
    void onWillShow();
    void onWillOpenLandingPage();
    void onWillClose();
    void onFailedToLoadAd();
}
