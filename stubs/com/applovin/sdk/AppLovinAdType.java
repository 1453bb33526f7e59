// Stand-in for the AppLovin SDK's AppLovinAdType (an ad service, not rebuilt here).
package com.applovin.sdk;

public class AppLovinAdType {
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();
}
