/*
 * Defers one reportState call: the constructor stores the reporter, call name and arguments, and
 * safeRun later forwards them with the flag fixed to false.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class PendingCallRunnable extends SafeRunnable {
    private ActivityLifecycleReporter reporter;
    private String callName;
    /**
     * Held by reference, not copied, so caller changes before the run are seen.
     */
    private List callArgs;

    PendingCallRunnable(ActivityLifecycleReporter activityLifecycleReporter, String str, List list) {
        this.reporter = activityLifecycleReporter;
        this.callName = str;
        this.callArgs = list;
    }

    @Override
    public final void safeRun() {
        this.reporter.reportState(this.callName, false, this.callArgs);
    }
}
