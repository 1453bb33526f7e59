// Stand-in for the Google Mobile Ads SDK's MobileAds (an ad service, not rebuilt here).
package com.google.android.gms.ads;

public class MobileAds {
    private static String versionString;

    public static String getVersionString() {
        return versionString;
    }
}
