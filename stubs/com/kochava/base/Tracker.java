// Stand-in for the Kochava SDK's Tracker (an attribution service, not rebuilt here).
package com.kochava.base;

public class Tracker {
    private static String attribution = "";
    private static String deviceId;

    public static String getAttribution() {
        return attribution;
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
