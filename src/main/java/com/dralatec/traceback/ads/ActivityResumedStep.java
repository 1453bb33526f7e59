/*
 * On resume of a named activity, forwards the event, clears the awaiting-resume flag, marks the
 * tracker foreground, and may record the activity as shown.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityResumedStep extends SafeRunnable {
    private ActivityTracker2 tracker;
    private Activity activity;


    ActivityResumedStep(ActivityTracker2 tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityTracker2.isTracked(this.tracker, this.activity)) {
            ActivityTracker2.getListener(this.tracker).onActivityResumed(this.activity);

            ActivityTracker2.setAwaitingResume(this.tracker, false);
            ActivityTracker2.setForeground(this.tracker, true);

            // Records the activity unless this resume follows a configuration change; a rule
            // update since creation forces the record, and finishing activities are skipped.
            // startTracking reports only on the first add, so a second resume of the same instance
            // reports nothing.
            if (!ActivityTracker2.isChangingConfigurations(this.tracker) || ActivityTracker2.hasPendingStateChange(this.tracker)) {
                if (!this.activity.isFinishing()) {
                    int code = ActivityTracker2.getActivityId(this.activity);
                    this.tracker.startTracking(this.activity, code);
                }
            }

            ActivityTracker2.setTransitioning(this.tracker, false);
        }
    }
}
