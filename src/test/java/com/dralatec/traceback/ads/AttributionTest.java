/*
 * Checks how attribution data from Singular and Adjust reaches an AttributionListener2.
 * AttributionCallback turns Singular's JSON into a string map, passes it on with a null device id,
 * and marks the SingularAttributionReporter as reported. ReportTask and RetryTask ask the Singular
 * SDK for attribution, and the test plays the SDK's readiness by setting its private static fields
 * through reflection, with retries running on the main looper.
 * AttributionFetcher.collectStringFields turns an Adjust attribution into a map of the fields that
 * were set.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.adjust.sdk.AdjustAttribution;

import net.singular.sdk.Singular;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    /**
     * Each callback adds one entry to both lists, so the same index in each belongs to the same
     * call.
     */
    private final List<Map<String, String>> received = new ArrayList<>();
    private final List<String> deviceIds = new ArrayList<>();
    private final AttributionListener2 listener = new AttributionListener2() {
        @Override
        public void onAttribution(String source, Map<String, String> data, String deviceId) {
            received.add(data);
            deviceIds.add(deviceId);
        }
    };

    private static Field singularField(String name) throws Exception {
        // Reads a private static field of Singular by name and opens it, so the test can set and
        // read the SDK's state directly.
        Field field = Singular.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void singularDataIsHandedOnAndMarksTheReporterDone() throws Exception {
        SingularAttributionReporter reporter = new SingularAttributionReporter();
        new AttributionCallback(reporter, listener).handle(new JSONObject().put("campaign", "c1").put("network", "n1"));

        Map<String, String> expected = new HashMap<>();
        expected.put("campaign", "c1");
        expected.put("network", "n1");
        assertEquals(1, received.size());
        assertEquals(expected, received.get(0));
        // The Singular path hands on no device id.
        assertNull(deviceIds.get(0));
        assertTrue(reporter.reported);
    }

    @Test
    public void reportTaskAsksSingularOnceReadyAndRetriesUntilReported() throws Exception {
        SingularAttributionReporter reporter = new SingularAttributionReporter();
        // The SDK is made to look not yet initialized and without an attribution handler.
        singularField("initialized").set(null, false);
        singularField("attributionHandler").set(null, null);

        // The first attempt marks the reporter as fetched but, with the SDK not ready, installs no
        // handler.
        new ReportTask(reporter, listener).safeRun();
        assertTrue(reporter.fetched);
        assertNull(singularField("attributionHandler").get(null));

        // Five seconds later the retry asks again; now the SDK says it is ready.
        singularField("initialized").set(null, true);
        // Moving the clock five seconds runs the retry the task posted, which now finds the SDK
        // ready and installs an AttributionCallback.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(1, reporter.attempts);
        assertTrue(singularField("attributionHandler").get(null) instanceof AttributionCallback);

        // Once reported, a retry does nothing.
        reporter.reported = true;
        // With reported set, a retry returns without another attempt, so attempts stays at 1.
        new RetryTask(reporter, listener).safeRun();
        assertEquals(1, reporter.attempts);
    }

    @Test
    public void adjustAttributionBecomesAMapOfItsSetFields() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "n1";
        attribution.campaign = "c1";

        Map<String, String> expected = new HashMap<>();
        expected.put("network", "n1");
        expected.put("campaign", "c1");
        // Only the two fields that were set appear; the fields left unset are not in the map.
        assertEquals(expected, AttributionFetcher.collectStringFields(attribution));
    }
}
