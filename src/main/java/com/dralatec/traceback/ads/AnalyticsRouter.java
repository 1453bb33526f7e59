/*
 * Detects which attribution SDKs are present, starts one initializer for each SDK found plus a
 * ReferrerStore that is always added, and forwards each attribution result as an event. When a
 * result arrives, the map's hash is compared with the hash last stored under that source's key in
 * the KeyValueStore; a new or changed hash is stored and an event carrying a JSON payload goes to
 * the SessionTracker2. Subclasses decide how presence is tested: BundledClassNames returns class
 * literals, while DefaultClassNames resolves class names at runtime. Callers construct the router,
 * then call start; report separately passes JSON to AppsFlyerModule when AppsFlyer is present.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.dralatec.traceback.LogUtils;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each of the six presence checks calls one of the abstract class lookups, so a subclass only has
 * to supply those lookups.
 */
public abstract class AnalyticsRouter
{
    /**
     * Receives each attribution event through sendEvent in start.
     */
    SessionTracker2 config;
    /**
     * Persists the last map hash per attribution source, so unchanged results are not sent again.
     */
    KeyValueStore sender;

    /**
     * Characters read by decodeString, which takes a slice of them given by an offset and a count.
     */
    private static char[] decodeTable = {
    };

    /**
     * Multiplied by each character's index in decodeString, so the same table character decodes
     * differently at different positions.
     */
    private static long decodeKey = 2728075907083268924L;

    /**
     * Subtracted from every character in unscrambleText after that method's own offset is added.
     */
    private static int shiftKey = 198;

    /**
     * Filled only by start; a second call to start appends a new full set and initializes every
     * module in the list again, including the earlier ones.
     */
    private List<AttributionInitializer> modules;

    public AnalyticsRouter(final Context context, final SessionTracker2 w)
    {
        this.modules = new ArrayList<>();
        // Only builds the store; no SDK is detected or initialized until start is called.
        this.sender = new KeyValueStore(context, decodeString(27, '\0', 0).intern(), decodeString(26, '\0', 27).intern());
        this.config = w;
    }

    public final void start(final Context context)
    {

        try {

            // Each check returns false when its subclass lookup throws, so a missing SDK only
            // skips its module.
            if (this.hasAppsFlyer()) {
                this.modules.add(new AppsFlyerModule());
            }
            if (this.hasAdjust()) {
                this.modules.add(new AttributionFetcher());
            }
            if ((this.hasKochava() ? (byte)1 : 0) == 1) {
                this.modules.add(AttributionManager.create());
            }
            if (this.hasSingular()) {
                this.modules.add(new SingularAttributionReporter());
            }
            if (this.hasTenjin()) {
                this.modules.add(new TenjinModule());
            }
            if (this.hasYandex()) {
                this.modules.add(new YandexModule());
            }
            // Added unconditionally and last, so it is initialized after every detected SDK
            // module.
            this.modules.add(new ReferrerStore());
            // Every module gets its own listener; all of them share the same store and tracker,
            // keyed by the source name s.
            for (final AttributionInitializer attributionInitializer : this.modules) {
                attributionInitializer.initialize(context, new AttributionListener2() {
                    @Override
                    public final void onAttribution(final String s, final Map<String, String> map, final String s2) {
                        // A null map is ignored, so nothing is stored or sent for that callback.
                        if (map != null) {
                            // The hex hash of the map acts as its fingerprint; for example, a map
                            // whose hashCode is 255 is stored as "ff". Two different maps with the
                            // same hash count as unchanged and are not reported.
                            final String s3 = Integer.toHexString(map.hashCode());
                            // The key is a fixed prefix plus the source name, so each source keeps
                            // its own stored hash.
                            AnalyticsRouter.this.sender.getStringAsync(decodeString(14, '\0', 119).intern() + s, new KeyValueStore.StringCallback() {
                                @Override
                                public void onResult(final String stored) {
                                    // Only report when the stored hash differs from the current one
                                    if ((!TextUtils.isEmpty(stored) ? 1 : 0) != 1 || !stored.equals(s3)) {
                                        // The new hash is written asynchronously and the event is
                                        // sent right after, without waiting for the write to
                                        // finish.
                                        AnalyticsRouter.this.sender.putAsync(unscrambleText("", false, 3, 14, 294).intern() + s, s3);
                                        AnalyticsRouter.this.config.sendEvent(unscrambleText("", false, 1, 9, 305).intern(), buildPayload(s, map, s2));
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
        catch (Throwable t) {
            // Any Throwable thrown during detection or initialization stops the loop, so modules
            // later in the list are never initialized; the error is logged, not rethrown.
            TraceLogger2.logWithData(decodeString(25, '\0', 53).intern(), decodeString(30, '\0', 78).intern(),decodeString(11, '\u38f8', 108).intern(), t, null);
        }
    }

    /**
     * Only AppsFlyer receives the JSON; when it is absent the call does nothing, and failures are
     * logged rather than thrown.
     */
    public final void report(final Context context, final JSONObject jsonObject) {
        try {
            if (this.hasAppsFlyer()) {
                AppsFlyerModule.report(context, jsonObject);
            }
        }
        catch (Throwable t) {
            TraceLogger2.logWithData(decodeString(25, '\0', 53).intern(), decodeString(26, '\0', 133).intern(),decodeString(9, '\u5053', 159).intern(), t, null);
        }
    }

    /**
     * Builds a three-field object: the source name, the map as a nested JSONObject, and s2. On
     * JSONException the object is returned with whatever fields were already set.
     */
    static JSONObject buildPayload(final String s, final Map<String, String> map, final String s2) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(decodeString(3, '\uff93', 168).intern(), s);
            jsonObject.put(decodeString(3, '\0', 171).intern(), new JSONObject(map));
            jsonObject.put(decodeString(4, '\u01c9', 174).intern(), s2);
        }
        catch (JSONException ex) {
            LogUtils.LogError(decodeString(25, '\0', 53).intern(), decodeString(30, '\0', 178).intern(), ex);
        }
        return jsonObject;
    }

    /**
     * Returns true when the lookup returns without throwing. Catching Throwable also treats errors
     * such as NoClassDefFoundError as absence, and a debug line is logged in both cases.
     */
    private boolean hasAppsFlyer() {
        try {
            (this)
            .appsFlyerClass();
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(23, '\u57a5', 208).intern());
            return true;
        }
        catch (Throwable t) {
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(28, '\0', 231).intern());
            return false;
        }
    }

    private boolean hasAdjust() {
        try {
            (this)
            .adjustClass();
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(20, '\0', 259).intern());
            return true;
        }
        catch (Throwable t) {
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(25, '\0', 279).intern());
            return false;
        }
    }

    private boolean hasKochava() {
        try {
            (this)
            .trackerClass();
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(21, '\0', 304).intern());
            return true;
        }
        catch (Throwable t) {
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(26, '\0', 325).intern());
            return false;
        }
    }

    private boolean hasSingular() {
        try {
            (this)
            .singularClass();
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(22, '\u99d9', 351).intern());
            return true;
        }
        catch (Throwable t) {
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(27, '\u91cf', 373).intern());
            return false;
        }
    }

    private boolean hasTenjin() {
        try {
            (this)
            .tenjinClass();
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(20, '\uce10', 400).intern());
            return true;
        }
        catch (Throwable t) {
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(25, '\0', 420).intern());
            return false;
        }
    }

    private boolean hasYandex() {
        try {
            (this)
            .yandexClass();
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(24, '\ub876', 445).intern());
            return true;
        }
        catch (Throwable t) {
            LogUtils.LogDebug(decodeString(25, '\0', 53).intern(), decodeString(29, '\0', 469).intern());
            return false;
        }
    }

    /**
     * Each lookup must either return a class or throw; returning normally counts as present
     * whatever the value.
     */
    protected abstract Class appsFlyerClass() throws ClassNotFoundException;

    protected abstract Class adjustClass() throws ClassNotFoundException;

    protected abstract Class trackerClass() throws ClassNotFoundException;

    protected abstract Class singularClass() throws ClassNotFoundException;

    protected abstract Class tenjinClass() throws ClassNotFoundException;

    protected abstract Class yandexClass() throws ClassNotFoundException;

    /**
     * Returns class literals, so each lookup succeeds whenever the referenced SDK class can be
     * loaded; if it cannot, the resulting error is caught by the matching has method.
     */
    static final class BundledClassNames extends DefaultClassNames
    {
        public BundledClassNames(final Context context, final SessionTracker2 w) {
            super(context, w);
        }

        @Override
        protected final Class appsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }

        @Override
        protected final Class adjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class trackerClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class singularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class tenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class yandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }
    }

    /**
     * Resolves each SDK class by name with Class.forName, so a ClassNotFoundException makes that
     * SDK count as absent.
     */
    static class DefaultClassNames extends AnalyticsRouter
    {
        private static char[] decodeTable2 = {
        };

        public DefaultClassNames(final Context context, final SessionTracker2 w) {
            super(context, w);
        }

        @Override
        protected Class appsFlyerClass() throws ClassNotFoundException {
            return Class.forName(decodeName(true, "", new int[]{}).intern());
        }

        @Override
        protected Class adjustClass() throws ClassNotFoundException {
            Class returned = Class.forName(decodeName(true, "", new int[]{}).intern());
            return returned;
        }

        @Override
        protected Class trackerClass() throws ClassNotFoundException {
            Class returned = Class.forName(decodeName(false, "", new int[]{}).intern());
            return returned;
        }

        @Override
        protected Class singularClass() throws ClassNotFoundException {
            Class returned = Class.forName(decodeName(true, "", new int[]{}).intern());
            return returned;
        }

        @Override
        protected Class tenjinClass() throws ClassNotFoundException {
            Class returned = Class.forName(decodeName(false, "", new int[]{}).intern());
            return returned;
        }

        @Override
        protected Class yandexClass() throws ClassNotFoundException {
            return Class.forName(decodeName(false, "", new int[]{}).intern());
        }

        // Decodes a class name from the table: optional key-driven chaining, rotation, reversal and shift
        private static String decodeName(final boolean reverse, final String key, final int[] params) {
            byte[] keyBytes;
            try {
                keyBytes = key != null ? key.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                // rethrow always throws, so this throw statement only satisfies the compiler; the
                // checked exception leaves the method unchanged.
                throw DefaultClassNames.<RuntimeException>rethrow(e);
            }
            final int offset = params[0];
            final int length = params[1];
            final int order = params[2];
            final int padding = params[3];

            char[] orderedData = new char[length];
            System.arraycopy(decodeTable2, offset, orderedData, 0, length);

            if (keyBytes != null) {
                char[] chained = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    // Each output character is the doubled input minus the previous output, plus
                    // one where the key byte equals 1, so the key needs at least length bytes.
                    if (keyBytes[i] == 1) {
                        chained[i] = (char) ((orderedData[i] << 1) + 1 - previous);
                    } else {
                        chained[i] = (char) ((orderedData[i] << 1) - previous);
                    }
                    previous = chained[i];
                }
                orderedData = chained;
            }

            if (padding > 0) {
                char[] temp = new char[length];
                System.arraycopy(orderedData, 0, temp, 0, length);
                // Rotates left by padding: with length 5 and padding 2, "abcde" becomes "cdeab".
                System.arraycopy(temp, 0, orderedData, length - padding, padding);
                System.arraycopy(temp, padding, orderedData, 0, length - padding);
            }

            char[] reversedData = null;

            if ((reverse ? (byte)1 : 0) != 1) {
                reversedData = orderedData;
            }
            // reverse if needed
            else {
                reversedData = new char[length];
                int j = 0;
                while ((j < length ? (byte)1 : 0) == 1) {
                    reversedData[j] = orderedData[length - j - 1];
                    j++;
                }
            }
            if (order > 0) {
                for (int i = 0; i < length; i++) {
                    // Subtracts params[2], the same value that was tested as order just above.
                    reversedData[i] -= params[2];
                }
            }
            return new String(reversedData);
        }

        // Throws a checked exception without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // XOR-decodes a slice of the string table
    private static String decodeString(final int count, final char saltChar, final int offset) {
        final char[] resultChars = new char[count];
        int j = 0;
        for (int i = 0; i < count; i++, j++) {
            resultChars[j] = (char) (decodeTable[offset + i] ^ (j * decodeKey) ^ (saltChar));
        }

        return new String(resultChars);
    }

    // Shifts, rotates and optionally reverses the given characters
    private static String unscrambleText(final String source, final boolean reverse, final int rotation, final int length, final int offset) {
        final char[] sourceChars = source != null ? source.toCharArray() : null;
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads source by index, so source must hold at least length characters.
            shifted[i] = (char) (sourceChars[i] + offset);
            shifted[i] -= shiftKey;
        }
        if (rotation > 0) {
            char[] temp = new char[length];
            System.arraycopy(shifted, 0, temp, 0, length);
            System.arraycopy(temp, 0, shifted, length - rotation, rotation);
            System.arraycopy(temp, rotation, shifted, 0, length - rotation);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = shifted[length - i - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

}
