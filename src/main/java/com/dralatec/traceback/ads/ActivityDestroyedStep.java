/*
 * On destroy of a named activity, forwards the event and drops the activity from the shown set,
 * which makes the ad handler hear onCancelView.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

final class ActivityDestroyedStep extends SafeRunnable {
    private ActivityTracker2 tracker;
    private Activity activity;


    ActivityDestroyedStep(ActivityTracker2 tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void safeRun() {
        if (ActivityTracker2.isTracked(this.tracker, this.activity)) {
            ActivityTracker2.getListener(this.tracker).onActivityDestroyed(this.activity);
            // Removal needs all three: foreground, a marked config change, and a finishing
            // activity; a destroy without finishing leaves the activity recorded.
            if (ActivityTracker2.isInForeground(this.tracker) && ActivityTracker2.isChangingConfigurations(this.tracker)) {
                if (this.activity.isFinishing()) {
                    this.tracker.removeActivity(this.activity);
                }
            }
        }
    }
}
