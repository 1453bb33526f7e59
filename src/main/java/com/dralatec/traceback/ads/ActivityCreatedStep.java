/*
 * Handles onActivityCreated for an activity the tracker's rule names: it forwards the event,
 * clears the tracker's pending-rule flag, marks the tracker background, and restores the
 * config-change flag saved in the bundle.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivityCreatedStep extends SafeRunnable {
    private ActivityTracker2 tracker;
    private Activity activity;

    private Bundle bundle;

    ActivityCreatedStep(ActivityTracker2 tracker, Activity activity, Bundle bundle) {
        this.tracker = tracker;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void safeRun() {
        if (ActivityTracker2.isTracked(this.tracker, this.activity)) {
            ActivityTracker2.getListener(this.tracker).onActivityCreated(this.activity, this.bundle);
            ActivityTracker2.clearPending(this.tracker);
            ActivityTracker2.setForeground(this.tracker, false);

            // A non-null bundle means the activity is being recreated. The flag
            // ActivitySaveStateStep stored there decides foreground; e.g. true after a rotation
            // keeps foreground true, and because pending was just cleared, ActivityResumedStep
            // skips recording the activity again.
            if (this.bundle != null) {
                ActivityTracker2.setChangingConfigurations(this.tracker, this.bundle.getBoolean(ActivityTracker2.changingConfigurationsKey()));
                if (ActivityTracker2.isChangingConfigurations(this.tracker)) {
                    ActivityTracker2.setForeground(this.tracker, true);
                }
                ActivityTracker2.setTransitioning(this.tracker, true);
            } else {
                // A fresh start clears the flag so that the next resume records the activity.
                ActivityTracker2.setChangingConfigurations(this.tracker, false);
            }
        }
    }
}
