// Stand-in for the AppsFlyer SDK's AppsFlyerLib (an attribution service, not rebuilt here).
package com.appsflyer;

import android.content.Context;

import java.util.HashMap;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private AppsFlyerConversionListener conversionListener;
    private HashMap<String, Object> additionalData;
    private String uid;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        this.conversionListener = listener;
    }

    public void setAdditionalData(HashMap<String, Object> data) {
        this.additionalData = data;
    }

    /**
     * Always null in this stub; the real SDK returns the device's AppsFlyer ID.
     */
    public String getAppsFlyerUID(Context context) {
        return uid;
    }
}
