// Stand-in for the AdColony SDK's AdColony (an ad service, not rebuilt here).
package com.adcolony.sdk;

public class AdColony {
    private static String sdkVersion;
    private static AdColonyRewardListener rewardListener;
    private static AdColonyAppOptions appOptions = new AdColonyAppOptions();

    /**
     * Gives null here, as nothing sets sdkVersion; the real SDK returns its version.
     */
    public static String getSDKVersion() {
        return sdkVersion;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static AdColonyRewardListener getRewardListener() {
        return rewardListener;
    }

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    public static AdColonyZone getZone(String zoneId) {
        return new AdColonyZone(zoneId);
    }
}
