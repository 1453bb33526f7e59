// Stand-in for the Chartboost SDK's Chartboost (an ad service, not rebuilt here).
package com.chartboost.sdk;

public class Chartboost {
    private static String sdkVersion;

    public static String getSDKVersion() {
        return sdkVersion;
    }
}
