/*
 * Unit checks of the SDK's core helpers under Robolectric: the XTEA block routine, the
 * KeyValueStore kept in app storage, JsonUtils, JsonRecord equality, SafeRunnable2's error
 * hand-off, the Choreographer-driven FrameTicker, and WebViewTracker's wrapping of a WebView's
 * client. Each test builds its own objects except FrameTicker, a shared instance, whose listener
 * is removed before its test ends. The frame test pauses the shadow Choreographer so that frames
 * only come as the test moves the clock one frame at a time.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The SDK core parts that run without a hidden string. Left out because a decoder stops them: TextCipher
 * (its constructor decodes), HmacSigner (the algorithm and key are hidden), the async KeyValueStore calls and
 * timestamps (their thread name and key suffix are hidden), and ActivityTracker's lifecycle callbacks (each
 * decodes a log tag first), so activities cannot be followed through real lifecycles here.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void xteaCipherDecryptsWhatItEncryptsAndLeavesTheKeyAsItWas() {
        int[] key = new int[18];
        for (int i = 0; i < key.length; i++) {
            // Multiples of 0x01234567 overflow and wrap as Java ints, which still gives 18
            // distinct words.
            key[i] = 0x01234567 * (i + 1);
        }
        // Kept to show afterwards that processBlock leaves the key as it was.
        int[] keyBefore = key.clone();
        char[] plain = {'a', 'b', 'c', 'd'};
        char[] block = plain.clone();

        // With true the block is encrypted in place, and the two 32-bit halves come back, each
        // packed from two chars with the first in the high 16 bits.
        int[] halves = XteaCipher.processBlock(block, key, true);
        assertFalse(Arrays.equals(plain, block));
        assertEquals(halves[0], (block[0] << 16) | block[1]);
        assertEquals(halves[1], (block[2] << 16) | block[3]);

        // With false the same call decrypts in place, back to the plain text.
        XteaCipher.processBlock(block, key, false);
        assertArrayEquals(plain, block);
        assertArrayEquals(keyBefore, key);
    }

    @Test
    public void keyValueStoreKeepsValuesAndAnswersKeyQueries() {
        Application app = RuntimeEnvironment.getApplication();
        // Values are kept under the store name "core", so a second store with that name reads them
        // back, and one named "elsewhere" does not.
        KeyValueStore store = new KeyValueStore(app, "core", "secret");
        store.put("event_1", "a");
        store.put("event_2", "b");
        store.put("other", "c");
        // Putting an existing key replaces its value.
        store.put("event_1", "z");

        assertEquals("z", store.getString("event_1"));
        // The % works as a wildcard, as in SQL LIKE, so event_1 and event_2 match and other does
        // not.
        assertEquals(2, store.count("event_%"));
        Map<String, String> expected = new HashMap<String, String>();
        expected.put("event_1", "z");
        expected.put("event_2", "b");
        assertEquals(expected, store.getMap("event_%"));
        // The second argument caps the number of entries returned, here at 1.
        assertEquals(1, store.getMap("event_%", 1).size());

        store.remove("event_2");
        assertNull(store.getString("event_2"));
        assertEquals(1, store.count("event_%"));
        assertEquals("c", new KeyValueStore(app, "core", "secret").getString("other"));
        assertNull(new KeyValueStore(app, "elsewhere", "secret").getString("other"));
    }

    @Test
    public void jsonUtilsMergeCopyMapAndMatch() throws Exception {
        JSONObject dst = new JSONObject("{\"a\":1,\"b\":2}");
        // Keys from the source override the destination (b goes from 2 to 3), and keys only in the
        // source, including nested objects, are added.
        JsonUtils.mergeInto(dst, new JSONObject("{\"b\":3,\"c\":{\"d\":4}}"), false);
        assertEquals(1, dst.getInt("a"));
        assertEquals(3, dst.getInt("b"));
        assertEquals(4, dst.getJSONObject("c").getInt("d"));

        // The copy is deep: changing a nested value in it leaves the original's nested value at 4.
        JSONObject copy = JsonUtils.copyStrippingKey(dst, false);
        copy.getJSONObject("c").put("d", 5);
        assertEquals(4, dst.getJSONObject("c").getInt("d"));
        assertEquals(5, copy.getJSONObject("c").getInt("d"));

        // Elements the extractor maps to null are dropped, so [1, null, "x"] becomes [1, "x"].
        List<Object> kept = JsonUtils.mapArray(new JSONArray("[1,null,\"x\"]"), new JsonUtils.ElementExtractor<Object>() {
            @Override
            public Object extractAt(JSONArray source, int index) {
                return source.isNull(index) ? null : source.opt(index);
            }
        });
        assertEquals(Arrays.<Object>asList(1, "x"), kept);
        // A null array gives null rather than an empty list.
        assertNull(JsonUtils.mapArray(null, null));

        // Non-string values are turned into their text, so 7 becomes "7".
        Map<String, String> strings = JsonUtils.toStringMap(new JSONObject("{\"k\":\"v\",\"n\":7}"));
        assertEquals("v", strings.get("k"));
        assertEquals("7", strings.get("n"));

        // Each entry is a regular expression; banner_320 matches the second one.
        JSONArray patterns = new JSONArray("[\"inter.*\",\"banner_\\\\d+\"]");
        assertTrue(JsonUtils.matchesAny("banner_320", patterns));
        assertFalse(JsonUtils.matchesAny("video", patterns));
        // A null name matches nothing instead of throwing.
        assertFalse(JsonUtils.matchesAny(null, patterns));
    }

    @Test
    public void recordsOfOneStoredEventAreOneInAHashSet() throws Exception {
        Set<JsonRecord> records = new HashSet<JsonRecord>();
        records.add(new JsonRecord(new SessionPayload(new JSONObject("{\"a\":1}"), true, "id-1")));
        // The two payloads differ only in their JSON and share the flag and the id "id-1", yet the
        // set keeps one record.
        records.add(new JsonRecord(new SessionPayload(new JSONObject("{\"a\":2}"), true, "id-1")));
        assertEquals(1, records.size());
    }

    @Test
    public void safeRunnableHandsWhatSafeRunThrowsToOnThrowableCaught() {
        final IllegalStateException failure = new IllegalStateException("boom");
        final List<Throwable> caught = new ArrayList<Throwable>();
        SafeRunnable2 runnable = new SafeRunnable2() {
            @Override
            public void safeRun() {
                throw failure;
            }

            @Override
            public void onThrowableCaught(Throwable throwable) {
                caught.add(throwable);
            }
        };
        // run catches what safeRun throws and passes that same object, once, to onThrowableCaught;
        // the test would fail if run let it escape.
        runnable.run();
        assertEquals(Collections.<Throwable>singletonList(failure), caught);
    }

    @Test
    public void frameTickerCallsItsListenersEveryFrameUntilRemoved() {
        final int[] frames = {0};
        ActionCallback listener = new ActionCallback() {
            @Override
            public void execute() {
                frames[0]++;
            }
        };
        // Frames come only when the clock moves (16 ms each); unpaused, a listener that asks for the next frame never lets go.
        ShadowChoreographer.setPaused(true);
        // Each frame is 16 ms, matching the steps advanceFrames takes.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // A shared instance, so the listener added here must be removed before the test ends.
        FrameTicker ticker = FrameTicker.getInstance();
        ticker.addListener(listener);
        advanceFrames(10);
        // Ten 16 ms steps must give at least 8 frames, which allows a couple of steps at the start
        // to pass without a frame.
        assertTrue("frames: " + frames[0], frames[0] >= 8);

        ticker.removeListener(listener);
        // One more step lets a frame already asked for run out before the count is taken.
        advanceFrames(1);
        int afterRemoval = frames[0];
        advanceFrames(10);
        assertEquals(afterRemoval, frames[0]);
    }

    @Test
    public void webViewTrackerHandsTheAppClientsOtherCallbacksOn() {
        final List<String> loaded = new ArrayList<String>();
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                loaded.add(url);
            }
        });
        // The tracker puts its own client on the WebView.
        WebViewTracker.getOrCreate(webView, "bridge", false);
        // The tracker's client is the one the WebView now returns, yet the app client's
        // onLoadResource still receives the URL.
        webView.getWebViewClient().onLoadResource(webView, "logo.png");
        assertEquals(Collections.singletonList("logo.png"), loaded);
    }

    @Test
    public void aTrackedWebViewThatItsAppClientHoldsIsCollected() {
        WeakReference<WebView> webView = trackWebViewHeldByItsClient();
        // Collection is asked for up to 20 times and the loop stops once the reference clears.
        for (int i = 0; i < 20 && webView.get() != null; i++) {
            System.gc();
        }
        // Passes only if nothing the tracker keeps holds the WebView; the app client holds the
        // WebView, so the two only point at each other.
        assertNull(webView.get());
    }

    /**
     * Building the WebView in its own method leaves no local variable in the test that keeps it
     * reachable while collecting.
     */
    private static WeakReference<WebView> trackWebViewHeldByItsClient() {
        final WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.setWebViewClient(new WebViewClient() {
            // This field makes the app client hold the WebView.
            final WebView held = webView;
        });
        WebViewTracker.getOrCreate(webView, "bridge", false);
        return new WeakReference<WebView>(webView);
    }

    // Moves the clock one frame (16 ms) at a time, so that each frame can ask for the next one.
    private static void advanceFrames(int count) {
        for (int i = 0; i < count; i++) {
            // Each call moves the clock 16 ms and runs what is then due, including the next frame
            // callback.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }
}
