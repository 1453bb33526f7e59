// Stand-in for the AppLovin SDK's AppLovinAd (an ad service, not rebuilt here).
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    AppLovinAdSize getSize();

    AppLovinAdType getType();

    String getZoneId();

    boolean isVideoAd();
}
