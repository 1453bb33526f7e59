// Stand-in for the Mintegral SDK's InterstitialListener (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public interface InterstitialListener {
    void onInterstitialLoadSuccess();
    void onInterstitialLoadFail(String message);
    void onInterstitialShowSuccess();
    void onInterstitialShowFail(String message);
    void onInterstitialClosed();
    void onInterstitialAdClick();
}
