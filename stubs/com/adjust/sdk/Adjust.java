// Stand-in for the Adjust SDK's Adjust (an attribution service, not rebuilt here).
package com.adjust.sdk;

public class Adjust {
    private static final AdjustInstance defaultInstance = new AdjustInstance();
    private static String adid;

    public static AdjustInstance getDefaultInstance() {
        return defaultInstance;
    }

    public static String getAdid() {
        return adid;
    }
}
