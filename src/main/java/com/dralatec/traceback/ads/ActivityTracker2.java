/*
 * Maps Android lifecycle events onto a rule-driven record of which activities are shown. Each
 * override wraps the event in a step object that holds this tracker; the steps read and write its
 * flags through the static accessors and decide when startTracking or removeActivity runs. The
 * shown set ensures the ad handler hears one onEventView per showing and one onCancelView per
 * removal. Nothing is tracked until setCallbacks supplies callbacks.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Follows the activities that a connector's rule names (any string in the rule JSON equal to the activity's class
 * name; the rule's own keys are hidden strings). It runs a step for each lifecycle event;
 * the steps keep the foreground state and tell the connector's callbacks; shown activities go to the ad handler.
 */
final class ActivityTracker2 extends ActivityCallbacks {
    /**
     * Searched by names for the activity's class name and passed unchanged to the ad handler;
     * update replaces it.
     */
    private JSONObject rule;
    private ActivityAdHandler adHandler;
    private ActivityCallbacks listener;
    /**
     * Identity hashes of the activities reported as shown; Set semantics turn a repeated add or
     * remove into a no-op.
     */
    private final Set<Integer> shown = new HashSet<Integer>();
    /**
     * Set false on create, and true on resume or on a create that follows a configuration change.
     */
    private boolean foreground;
    private boolean changingConfigurations;
    /**
     * True from a state save until the next resume.
     */
    private boolean awaitingResume;
    /**
     * Set by update and cleared on create; while set, a resume records its activity even after a
     * configuration change.
     */
    private boolean pending;

    ActivityTracker2(JSONObject rule) {
        this.rule = rule;
        ActivityTracker.getInstance().addListener(this);
    }

    /**
     * Only an update that arrives after an activity's create step and before its resume forces the
     * record, because ActivityCreatedStep clears the flag.
     */
    void update(JSONObject rule) {
        this.rule = rule;
        this.pending = true;
    }

    void setAdHandler(ActivityAdHandler adHandler) {
        this.adHandler = adHandler;
    }

    void setCallbacks(ActivityCallbacks callbacks) {
        this.listener = callbacks;
    }

    void startTracking(Activity activity, int id) {
        // The id enters the set even when no ad handler is present, so an activity recorded before
        // setAdHandler never produces onEventView.
        if (shown.add(id) && adHandler != null) {
            adHandler.onEventView(rule, null, activity);
        }
    }

    void removeActivity(Activity activity) {
        // The id is recomputed from the activity, so only the same instance removes its entry.
        if (shown.remove(getActivityId(activity)) && adHandler != null) {
            adHandler.onCancelView(rule, null, activity);
        }
    }

    /**
     * Walks strings, arrays and objects recursively; object values are checked but keys are not,
     * and numbers or null never match. E.g. {"k":["app.MainActivity"]} names app.MainActivity.
     */
    private boolean names(Object value, String className) {
        if (value instanceof String) {
            return value.equals(className);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                if (names(array.opt(i), className)) {
                    return true;
                }
            }
        } else if (value instanceof JSONObject) {
            Iterator<String> keys = ((JSONObject) value).keys();
            while (keys.hasNext()) {
                if (names(((JSONObject) value).opt(keys.next()), className)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each event builds a new step that holds this tracker and calls its run, so step objects
     * carry no state from one event to the next.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        new ActivityCreatedStep(this, activity, bundle).run();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        new ActivityStartedStep(this, activity).run();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        new ActivityResumedStep(this, activity).run();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        new ActivityPausedStep(this, activity).run();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        new ActivityStoppedStep(this, activity).run();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        new ActivitySaveStateStep(this, activity, bundle).run();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        new ActivityDestroyedStep(this, activity).run();
    }

    @Override
    public void onAppSentToBackground(Activity activity) {
        new SentToBackgroundStep(this, activity).run();
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        new ReturnedToForegroundStep(this, activity).run();
    }

    static boolean isTracked(ActivityTracker2 tracker, Activity activity) {
        // Matching uses the runtime class's full name, so a subclass of a named activity does not
        // match unless the rule names it too.
        return tracker.listener != null && tracker.names(tracker.rule, activity.getClass().getName());
    }

    static ActivityCallbacks getListener(ActivityTracker2 tracker) {
        return tracker.listener;
    }

    static int getActivityId(Activity activity) {
        // Uses the identity hash rather than hashCode, so an overridden hashCode cannot merge two
        // activities; a recreated activity gets a new id.
        return System.identityHashCode(activity);
    }

    static String changingConfigurationsKey() {
        // The bundle key is built from this class's runtime name and shared by the save and create
        // steps.
        return ActivityTracker2.class.getName() + ".changingConfigurations";
    }

    static void clearPending(ActivityTracker2 tracker) {
        tracker.pending = false;
    }

    static boolean hasPendingStateChange(ActivityTracker2 tracker) {
        return tracker.pending;
    }

    static void setForeground(ActivityTracker2 tracker, boolean foreground) {
        tracker.foreground = foreground;
    }

    static boolean isInForeground(ActivityTracker2 tracker) {
        return tracker.foreground;
    }

    static void setChangingConfigurations(ActivityTracker2 tracker, boolean changing) {
        tracker.changingConfigurations = changing;
    }

    static boolean isChangingConfigurations(ActivityTracker2 tracker) {
        return tracker.changingConfigurations;
    }

    // The steps mark a restored activity as in transition until it resumes; nothing reads that mark.
    static void setTransitioning(ActivityTracker2 tracker, boolean transitioning) {
    }

    static void setAwaitingResume(ActivityTracker2 tracker, boolean awaiting) {
        tracker.awaitingResume = awaiting;
    }

    /**
     * The inverse of awaitingResume: false from a state save until the next resume.
     */
    static boolean isResumed(ActivityTracker2 tracker) {
        return !tracker.awaitingResume;
    }
}
