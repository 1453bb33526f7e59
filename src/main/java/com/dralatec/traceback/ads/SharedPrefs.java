package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own preferences file, named after this class. */
final class SharedPrefs {
    private SharedPrefs() {
    }

    static SharedPreferences get(Context context) {
        return context.getSharedPreferences(SharedPrefs.class.getName(), Context.MODE_PRIVATE);
    }
}
