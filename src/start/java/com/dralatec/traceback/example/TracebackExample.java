package com.dralatec.traceback.example;

import android.app.Application;

import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.ads.DralatecTracebackImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Does what an app does with the SDK, with Robolectric as its Android host: gets the SDK, initializes it with
 * the application, an app id and a config, gives the user's consent and shuts it down, printing what comes back.
 * DralatecTracebackImpl's string table is hidden (empty here), so the class cannot load: the example prints that
 * failure instead of failing. Run: mvn -q test -Dtest=TracebackExample
 */
@RunWith(RobolectricTestRunner.class)
public class TracebackExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Application application = RuntimeEnvironment.getApplication();
        DralatecConfig config = new DralatecConfig.Builder()
                .setUserId("example-user")
                .setTestMode(true)
                .setInitListener(new DralatecInitListener() {
                    @Override
                    public void onInitFinished(boolean success) {
                        System.out.println("init listener: success=" + success);
                    }
                })
                .build();
        try {
            DralatecTraceback sdk = DralatecTracebackImpl.getInstance();
            System.out.println("SDK instance: " + sdk);
            sdk.initialize(application, "example-app-id", config);
            ShadowLooper.idleMainLooper();
            sdk.setUserConsent(true);
            System.out.println("consent given");
            sdk.shutdown();
            ShadowLooper.idleMainLooper();
            System.out.println("shut down");
        } catch (Throwable failure) {
            System.out.println("SDK stopped: " + failure);
            for (Throwable cause = failure.getCause(); cause != null; cause = cause.getCause()) {
                System.out.println("  caused by: " + cause);
            }
        }
    }
}
