/*
 * Treats the app as being in the foreground when its own process has foreground importance. The
 * process is found by pid among ActivityManager's running app processes.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

// Foreground check through the importance of the app's process.
final class RunningTaskMonitor extends ForegroundMonitor {
    RunningTaskMonitor(Context context, AppStateListener listener) {
        super(context, listener);
    }

    @Override
    boolean isRunning() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // The list can be null, and this process may be missing from it. Both cases count as not
        // in the foreground.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }
}
