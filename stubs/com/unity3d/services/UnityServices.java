// Stand-in for the Unity Ads SDK's UnityServices (an ad service, not rebuilt here).
package com.unity3d.services;

public class UnityServices {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
