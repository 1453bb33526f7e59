/*
 * Task that tells the tracker's listener the app returned to the foreground with this activity. It
 * does so only if the tracker still tracks that activity when the task actually runs.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ReturnedToForegroundStep extends SafeRunnable {
    private ActivityTracker2 tracker;
    private Activity activity;


    ReturnedToForegroundStep(ActivityTracker2 tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityTracker2.isTracked(this.tracker, this.activity)) {
            ActivityTracker2.getListener(this.tracker).onAppReturnedToForeground(this.activity);
        }
    }
}
