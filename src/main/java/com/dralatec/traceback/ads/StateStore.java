package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

// Keeps what the SDK must know after a shutdown: here, when it was shut down last.
final class StateStore {
    private static StateStore instance;
    private final SharedPreferences prefs;

    private StateStore(Context context) {
        prefs = context.getSharedPreferences(StateStore.class.getName(), Context.MODE_PRIVATE);
    }

    static synchronized StateStore getInstance(Context context) {
        if (instance == null) {
            instance = new StateStore(context.getApplicationContext());
        }
        return instance;
    }

    void save() {
        prefs.edit().putLong("shutdownAt", System.currentTimeMillis()).apply();
    }
}
