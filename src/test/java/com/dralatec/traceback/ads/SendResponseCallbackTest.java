package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The Millennial Media, Inneractive and legacy Fyber bridges get no test: each one's static init unpacks
// its string table from an empty (hidden) source and fails, so no path of theirs runs.
@RunWith(RobolectricTestRunner.class)
public class SendResponseCallbackTest {

    // A failed send reaches the batch's listener on the main thread with the same entry and message
    // (SendResponseCallback -> SendFailureRunnable).
    @Test
    public void sendFailureReachesTheBatchListener() {
        final Object[] got = new Object[2];
        LoadListener batch = new LoadListener() {
            @Override
            public void onSuccess(LogEntry response) {
            }

            @Override
            public void onFailure(LogEntry response, String errorMessage) {
                got[0] = response;
                got[1] = errorMessage;
            }
        };
        LogEntry entry = new LogEntry("{}", 500, "error", 1L);
        new SendResponseCallback(new EventGeneratedCallback(null, null, null, batch)).onFailure(entry, "timeout");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(entry, got[0]);
        assertEquals("timeout", got[1]);
    }
}
