// Stand-in for the Flurry SDK's FlurryAdInterstitial (an analytics and ad service, not rebuilt here).
package com.flurry.android.ads;

public class FlurryAdInterstitial {
    private FlurryAdInterstitialListener listener;
    public String getAdSpace() { return null; }
    public void setListener(FlurryAdInterstitialListener listener) { this.listener = listener; }
}
