package com.dralatec.traceback.ads;

import android.content.Context;

import java.lang.reflect.Method;

// The Google advertising id and its limit-tracking flag, read through Play services when the app has them.
final class AdvertiserIds {
    private static String advertisingId;
    private static boolean trackingLimited;

    private AdvertiserIds() {}

    static synchronized String getAdvertisingId() {
        return advertisingId;
    }

    static synchronized boolean isTrackingLimited() {
        return trackingLimited;
    }

    // Blocks; call it off the main thread. Returns the id, or null without Play services.
    static String load(Context context) {
        try {
            Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            Method getId = info.getClass().getMethod("getId");
            Method limited = info.getClass().getMethod("isLimitAdTrackingEnabled");
            synchronized (AdvertiserIds.class) {
                advertisingId = (String) getId.invoke(info);
                trackingLimited = (Boolean) limited.invoke(info);
                return advertisingId;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
