// Stand-in for the Presage (Ogury) SDK's PresageInterstitial (an ad service, not rebuilt here).
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;
    public void setInterstitialCallback(PresageInterstitialCallback callback) { this.interstitialCallback = callback; }
}
