// Stand-in for the Flurry SDK's FlurryAdInterstitialListener (an analytics and ad service, not rebuilt here).
package com.flurry.android.ads;

public interface FlurryAdInterstitialListener {
    void onFetched(FlurryAdInterstitial interstitial);
    void onRendered(FlurryAdInterstitial interstitial);
    void onDisplay(FlurryAdInterstitial interstitial);
    void onClose(FlurryAdInterstitial interstitial);
    void onAppExit(FlurryAdInterstitial interstitial);
    void onClicked(FlurryAdInterstitial interstitial);
    void onVideoCompleted(FlurryAdInterstitial interstitial);
    void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType errorType, int errorCode);
}
