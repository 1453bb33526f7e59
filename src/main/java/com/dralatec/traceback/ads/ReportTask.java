/*
 * Makes the first attempt: it finds a boolean field on Singular through ReflectHub, reads it and
 * marks the reporter as fetched. When that flag is true, it asks Singular for attribution data
 * through an AttributionCallback. Whatever the outcome, it then schedules a RetryTask on the main
 * looper five seconds later.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;

import net.singular.sdk.Singular;

// Initial attempt to fetch and report attribution data
final class ReportTask extends SafeRunnable {
    private SingularAttributionReporter outer;
    private AttributionListener2 listener;

    ReportTask(SingularAttributionReporter reporter, AttributionListener2 listener) {
        super();
        this.outer = reporter;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        try {
            Field field = this.outer.fieldFinder.getFieldFinder().findFieldByCriteria(Singular.class, Boolean.TYPE, 0, true, 0, 0, false, 0);
            field.setAccessible(true);
            boolean isReady = ((Boolean) field.get(field.getName())).booleanValue();
            // fetched is set before the isReady check, so RetryTask goes ahead even when the flag
            // was false. If the lookup or read throws, fetched stays false and RetryTask does
            // nothing.
            this.outer.fetched = true;
            if (isReady) {
                Singular.getAttributionData(new AttributionCallback(this.outer, this.listener));
            }
        } catch (Throwable t) {
            TraceLogger2.logWithData(SingularAttributionReporter.decodeString("").intern(), SingularAttributionReporter.decodeString("").intern(), SingularAttributionReporter.decodeString("").intern(), t, null);
        }
        // This is posted outside the try, so the retry is scheduled even after a logged failure.
        new Handler(Looper.getMainLooper()).postDelayed(new RetryTask(this.outer, this.listener), 5000);
    }
}
