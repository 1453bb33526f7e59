package com.dralatec.traceback.ads;

// Keeps a lifecycle listener registered with ActivityTracker until stop().
final class ActivityWatcher {
    private final ActivityCallbacks callbacks;

    ActivityWatcher(ActivityCallbacks callbacks) {
        this.callbacks = callbacks;
        ActivityTracker.getInstance().addListener(callbacks);
    }

    void stop() {
        ActivityTracker.getInstance().removeListener(callbacks);
    }
}
