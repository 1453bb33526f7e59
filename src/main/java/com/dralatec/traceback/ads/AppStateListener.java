package com.dralatec.traceback.ads;

// Told when the whole app comes to the foreground or goes to the background.
public interface AppStateListener {
    void onAppForeground();

    void onAppBackground();
}
