// Stand-in for the AdColony SDK's AdColonyInterstitial (an ad service, not rebuilt here).
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private String zoneId;
    private AdColonyInterstitialListener listener;

    public String getZoneID() {
        return zoneId;
    }

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }
}
