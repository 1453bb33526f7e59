package com.dralatec.traceback.ads;

// Asks the system whether the app is in the foreground and tells the listener when that changes.
abstract class ForegroundMonitor {
    final android.content.Context context;
    private final AppStateListener listener;
    private Boolean foreground;

    ForegroundMonitor(android.content.Context context, AppStateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Whether the app is in the foreground now.
    abstract boolean isRunning();

    final synchronized void checkState() {
        boolean now = isRunning();
        if (foreground != null && foreground == now) {
            return;
        }
        foreground = now;
        if (now) {
            listener.onAppForeground();
        } else {
            listener.onAppBackground();
        }
    }
}
