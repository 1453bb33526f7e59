/*
 * Caches the display's pixel width, pixel height and density in static fields, which
 * loadScreenMetrics refreshes.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.util.DisplayMetrics;

// The screen metrics, read again whenever an activity shows.
final class DeviceInfo {
    static int widthPixels;
    static int heightPixels;
    static float density;

    private DeviceInfo() {}

    /**
     * Synchronized on the class, so two concurrent refreshes cannot interleave their three writes.
     * Reads of the fields are not locked.
     */
    static synchronized void loadScreenMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        widthPixels = metrics.widthPixels;
        heightPixels = metrics.heightPixels;
        density = metrics.density;
    }
}
