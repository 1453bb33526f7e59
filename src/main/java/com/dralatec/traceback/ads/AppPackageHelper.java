/*
 * Checks a list of package names against the PackageManager and passes the installed subset to a
 * callback. It also records each found package's first install time in a map that the two lookups
 * read. findInstalledPackages must have run for a package before getFirstInstallTime or
 * containsKey report anything for it. Map access is guarded by this object's lock, so lookups may
 * come from other threads.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Finds which of some packages are installed and keeps their first install times in memory.
final class AppPackageHelper {
    interface PackageFilterCallback {
        void onPackagesFiltered(List<String> installedPackages);
    }

    private final PackageManager packageManager;
    private final Map<String, Long> installTimes = new HashMap<String, Long>();

    AppPackageHelper(Context context) {
        packageManager = context.getPackageManager();
    }

    /**
     * Runs on the caller's thread and calls the callback before returning. The lock is held only
     * around each map write, not across the PackageManager query. A name listed twice appears
     * twice in the result and overwrites its own map entry.
     */
    void findInstalledPackages(List<String> packages, PackageFilterCallback callback) {
        List<String> installed = new ArrayList<String>();
        for (String name : packages) {
            try {
                PackageInfo info = packageManager.getPackageInfo(name, 0);
                synchronized (this) {
                    installTimes.put(name, info.firstInstallTime);
                }
                installed.add(name);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        callback.onPackagesFiltered(installed);
    }

    /**
     * A package never found installed yields 0, the same as a stored time of 0, so containsKey is
     * the way to tell the two apart.
     */
    synchronized long getFirstInstallTime(String packageName) {
        Long time = installTimes.get(packageName);
        return time == null ? 0L : time;
    }

    synchronized boolean containsKey(String packageName) {
        return installTimes.containsKey(packageName);
    }
}
