/*
 * On state save of a named activity, forwards the event, writes the tracker's config-change flag
 * into the bundle so ActivityCreatedStep can read it back after recreation, and marks the tracker
 * as awaiting resume, which ActivityStoppedStep reads through isResumed.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.SafeRunnable;

final class ActivitySaveStateStep extends SafeRunnable {
    private ActivityTracker2 tracker;
    private Activity activity;

    private Bundle bundle;

    ActivitySaveStateStep(ActivityTracker2 tracker, Activity activity, Bundle bundle) {
        this.tracker = tracker;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void safeRun() {
        if (ActivityTracker2.isTracked(this.tracker, this.activity)) {
            ActivityTracker2.getListener(this.tracker).onActivitySaveInstanceState(this.activity, this.bundle);
            // With a null bundle only the awaiting-resume flag is set.
            if (this.bundle != null) {
                this.bundle.putBoolean(ActivityTracker2.changingConfigurationsKey(), ActivityTracker2.isChangingConfigurations(this.tracker));
            }
            ActivityTracker2.setAwaitingResume(this.tracker, true);
        }
    }
}
