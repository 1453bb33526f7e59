/*
 * Second stage after ReportTask: it acts only when an earlier read got past the field lookup and
 * nothing has been reported yet. It counts the attempt and repeats the same reflective check and
 * attribution request. On a RuntimeException it reposts itself after five seconds while attempts
 * stays below 20.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

import net.singular.sdk.Singular;

// Retry task: re-attempts the fetch, reposting itself with a 5-second delay after a runtime failure while under 20 attempts
final class RetryTask extends SafeRunnable {
    private SingularAttributionReporter outer;
    private AttributionListener2 listener;

    RetryTask(SingularAttributionReporter reporter, AttributionListener2 listener) {
        super();
        this.outer = reporter;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        // Once FetchTask has set reported, a run does nothing and posts nothing.
        if (this.outer.fetched && !this.outer.reported) {
            try {
                // attempts lives on the shared reporter and is never reset, so the limit of 20
                // covers every repost of this task.
                this.outer.attempts++;
                try {
                    // Re-attempt fetch via a field-based approach
                    Field field = this.outer.fieldFinder.getFieldFinder().findFieldByCriteria(Singular.class, Boolean.TYPE, 0, true, 0, 0, false, 0);
                    field.setAccessible(true);
                    boolean isReady = ((Boolean) field.get(field.getName())).booleanValue();
                    this.outer.fetched = true;
                    if (isReady) {
                        Singular.getAttributionData(new AttributionCallback(this.outer, this.listener));
                    }
                } catch (Throwable t) {
                    TraceLogger2.logWithData(SingularAttributionReporter.decodeString("").intern(), SingularAttributionReporter.decodeString("").intern(), SingularAttributionReporter.decodeString("").intern(), t, null);
                    if (t instanceof RuntimeException) {
                        // Only RuntimeExceptions reach the outer catch; other Throwables,
                        // including Errors, are logged here and go no further.
                        throw (RuntimeException) t;
                    }
                }
            } catch (Exception e) {
                // Reschedule if under limit
                if (e instanceof RuntimeException && this.outer.attempts < 20) {
                    // On the twentieth counted run a failure posts nothing, because attempts is
                    // then 20. A run that ends without an exception never reposts, even when the
                    // flag read false. new Handler() uses the current thread's looper, here the
                    // main one.
                    new Handler().postDelayed(this, 5000);
                }
            }
        }
    }
}
