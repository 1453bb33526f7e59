/*
 * initialize is the entry point: it posts a ReportTask to the main looper. The tasks then
 * coordinate through this object's reported, fetched and attempts fields and share its ReflectHub.
 * ReportTask and RetryTask also use its decodeString for their log labels.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class SingularAttributionReporter implements AttributionInitializer {
    /**
     * FetchTask sets reported, ReportTask and RetryTask set fetched after a successful field read,
     * and RetryTask increments attempts.
     */
    boolean reported = false;
    boolean fetched = false;
    int attempts = 0;
    ReflectHub fieldFinder = new ReflectHub();

    // String decryption keys
    private static char keyA = '\ub059';
    private static char keyB = '\u5e8d';
    private static char keyC = '\u7205';
    private static char keyD = '\u37b2';

    @Override
    public final void initialize(Context context, AttributionListener2 listener) {
        new Handler(Looper.getMainLooper()).post(new ReportTask(this, listener));
    }

    static String decodeString(String input) {
        char[] chars = input.toCharArray();
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            // This uses the same pairwise scheme as AttributionCallback, but passes the keys in a
            // different order.
            CharScrambler.scramble(pair, keyD, keyB, keyA, keyC);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        return new String(result, 1, result[0]);
    }
}
