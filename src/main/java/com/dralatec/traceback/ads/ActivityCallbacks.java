/*
 * Every method defaults to doing nothing, so a subclass overrides only the events it needs.
 * ActivityTracker2 overrides all nine and turns each one into a step object; subclasses register
 * through ActivityTracker.getInstance().addListener, as ActivityWatcher and ActivityTracker2 do.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

// Activity lifecycle and app foreground/background events from ActivityTracker; override what you need.
public abstract class ActivityCallbacks {
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    public void onActivityStarted(Activity activity) {}

    public void onActivityResumed(Activity activity) {}

    public void onActivityPaused(Activity activity) {}

    public void onActivityStopped(Activity activity) {}

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    public void onActivityDestroyed(Activity activity) {}

    public void onAppSentToBackground(Activity activity) {}

    public void onAppReturnedToForeground(Activity activity) {}
}
