/*
 * Loads the list of installed applications away from the main thread and delivers it back on the
 * main thread through a Callback. loadApps posts a worker task that queries the PackageManager,
 * then that task posts a second task to the main thread, so the callback only ever runs on the
 * main thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

// Lists the installed apps on the worker thread and hands them to a callback on the main thread.
final class AppInfoProvider {
    interface Callback {
        void onAppsLoaded(List<ApplicationInfo> appList);
    }

    private final Context context;

    AppInfoProvider(Context context) {
        // Keeps the application context rather than the caller's, so a provider that outlives an
        // Activity does not hold that Activity.
        this.context = context.getApplicationContext();
    }

    void loadApps(final Callback callback) {
        MainThread2.postToWorker(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Flags of 0 ask for no extra metadata on each ApplicationInfo.
                final List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
                MainThread2.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onAppsLoaded(apps);
                    }
                });
            }
        });
    }
}
