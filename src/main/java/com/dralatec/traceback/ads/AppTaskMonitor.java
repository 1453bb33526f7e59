/*
 * Decides whether the app is in the foreground by asking the ActivityManager for this app's own
 * tasks; ForegroundMonitor.checkState calls isRunning and reports changes.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

// Foreground check through the app's own tasks (API 23 and later).
final class AppTaskMonitor extends ForegroundMonitor {
    AppTaskMonitor(Context context, AppStateListener listener) {
        super(context, listener);
    }

    @Override
    boolean isRunning() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns true at the first task that has a top activity; with no tasks, or none with a
        // top activity, the result is false.
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            if (task.getTaskInfo().topActivity != null) {
                return true;
            }
        }
        return false;
    }
}
