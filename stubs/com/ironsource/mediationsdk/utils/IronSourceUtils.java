// Stand-in for the ironSource SDK's IronSourceUtils (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    private static String sdkVersion;

    public static String getSDKVersion() {
        return sdkVersion;
    }
}
