package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventTracker extends EventTracker {

    private ExpiringStorage adStore;
    private long lastSyncTime;
    private Handler handler;
    private long startTime = System.currentTimeMillis();
    private long lastDisplayTime = 0;
    private Map<String, Long> lastShownTimes = new HashMap<>();
    private Map<String, Integer> clickCounts = new HashMap<>();
    private Map<String, Long> lastRequestTimes = new HashMap<>();
    private Map<String, Integer> impressionCounts = new HashMap<>();
    private Map<String, Boolean> pendingFlags = new HashMap<>();
    private AdListener adListener;
    private static char[] stringTable;
    private static long stringKey;

    static {
        // The string table must be loaded before any constant below is decoded
        loadStringTable();
    }

    private final static long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    private final static List<String> SPECIAL_KEYS = Arrays.asList(decodeString(4, 12, '\u0a93').intern(), decodeString(207, 10, '\u0000').intern(), decodeString(535, 9, '\u0000').intern());

    public AdEventTracker(Context context, Handler bgHandler, SessionTracker2 sessionTracker) {
        super(sessionTracker);
        handler = bgHandler;
        adStore = new ExpiringStorage(context);
        ActivityCallbacks callbacks = new ActivityCallbacks() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                refreshStoreIfStale();
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                refreshStoreIfStale();
            }
        };
        ActivityTracker.getInstance().addListener(callbacks);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void resetStartTime() {
        startTime = System.currentTimeMillis();
    }

    public void onAdImpression(JSONObject merged) {
        String id = merged.optString(KeyNames.adId, "");
        boolean ignoreDuplicate = merged.optBoolean(KeyNames.ignoreDuplicate);
        merged.remove(KeyNames.ignoreDuplicate);
        merged.remove(KeyNames.elapsedTime);
        int type = merged.optInt(KeyNames.adType);

        if (Advertising.AdType.fromInt(type) == Advertising.AdType.EXTERNAL) {
            id += decodeString(0, 4, '\u0000').intern();
            try {
                merged.put(KeyNames.adId, id);
            } catch (JSONException ignored) {
            }
        }

        Number currentTime = ReflectionLock.currentTime();
        if (!ignoreDuplicate && lastShownTimes.containsKey(id)) {
            Advertising.AdType adType = Advertising.AdType.fromInt(type);
            boolean isNativeLike = adType == Advertising.AdType.BANNER || adType == Advertising.AdType.NATIVE || adType == Advertising.AdType.NATIVE_HTML || adType == Advertising.AdType.EXTERNAL;
            if (!isNativeLike) {
                ((Map) lastShownTimes).put(id, currentTime);
                return;
            }

            // Repeated impressions of the same ad within 250 ms are ignored
            boolean allowImpression = currentTime.longValue() - lastShownTimes.get(id).longValue() > 250;

            if (!allowImpression) {
                ((Map) lastShownTimes).put(id, currentTime);
                return;
            }

        }

        clickCounts.put(id, 0);
        lastRequestTimes.put(id, 0L);
        Advertising.AdType adType = Advertising.AdType.fromInt(type);
        boolean isNativeLike =
            adType == Advertising.AdType.BANNER ||
            adType == Advertising.AdType.NATIVE ||
            adType == Advertising.AdType.NATIVE_HTML ||
            adType == Advertising.AdType.EXTERNAL;
        if (!isNativeLike) {
            startTime = merged.optLong(KeyNames.timestamp, System.currentTimeMillis());
            impressionCounts.put(id, 0);
            pendingFlags.put(id, Boolean.FALSE);

        }

        if (!merged.has(KeyNames.silentImpression)) {
            if (adListener != null) {
                adListener.adDisplayed(merged.optString(KeyNames.placement), Advertising.AdType.fromInt(type));
            }
            ensureAdvertiserId(merged);
            dispatchAdEvent(decodeString(4, 12, '\u0a93').intern(), merged);
        }

        ((Map) lastShownTimes).put(id, currentTime);
    }

    public void onAdClicked(JSONObject ad) {
        dispatchAdEvent(decodeString(16, 19, '\u5593').intern(), ad);
    }

    public void onAdRequested(JSONObject ad) {
        ensureTimestamp(ad);
        ensureAdvertiserId(ad);
        dispatchAdEvent(decodeString(35, 12, '\u481a').intern(), ad);
    }

    public void onAdFilled(JSONObject ad) {
        ensureTimestamp(ad);
        ensureAdvertiserId(ad);
        try {
            if (ad.has(KeyNames.timestamp)) {
                long value = ad.optLong(KeyNames.timestamp);
                value += 5;
                ad.put(KeyNames.timestamp, value);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(733, 23, '\u0000').intern(), e);
        }
        final JSONObject object = ad;
        final AdEventTracker tracker = this;
        new Handler().postDelayed(new SafeRunnable() {
            private final char[] codeTable = {};

            @Override
            public void safeRun() {
                tracker.dispatchAdEvent(decode(new int[]{}, true, "").intern(), object);
            }

            // Decodes a string from codeTable: {offset, length, shift, rotation}
            private String decode(int[] spec, boolean reverse, String mask) {
                byte[] maskBytes = null;
                if (mask != null) {
                    try {
                        maskBytes = mask.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
                int offset = spec[0];
                int length = spec[1];
                int shift = spec[2];
                int rotation = spec[3];
                char[] chars = new char[length];
                System.arraycopy(codeTable, offset, chars, 0, length);
                char[] decoded;
                if (maskBytes != null) {
                    decoded = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        if (maskBytes[i] == 1) {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                } else {
                    decoded = chars;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, decoded, rest, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, rest);
                }
                char[] result;
                if (!reverse) {
                    result = decoded;
                } else {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = decoded[length - i - 1];
                    }
                }
                if (shift > 0) {
                    for (int i = 0; i < length; i++) {
                        result[i] -= spec[2];
                    }
                }
                return new String(result);
            }
        }, 5L);

    }

    public void onAdClosed(JSONObject ad) {
        dispatchAdEvent(decodeString(47, 11, '\u4d4f').intern(), ad);
    }

    public void onAdExpired(JSONObject ad) {
        ensureTimestamp(ad);
        dispatchAdEvent(decodeString(58, 11, '\u0000').intern(), ad);
    }

    public void onAdTimeout(JSONObject ad) {
        fillAdvertiserInfo(ad);
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(ad.getInt(KeyNames.adType));
            boolean isAffected = type != Advertising.AdType.BANNER &&
                type != Advertising.AdType.NATIVE &&
                type != Advertising.AdType.NATIVE_HTML &&
                type != Advertising.AdType.EXTERNAL;
            if (!ad.has(KeyNames.elapsedTime) && isAffected) {
                long actualTime = ad.optLong(KeyNames.timestamp, System.currentTimeMillis());
                ad.put(KeyNames.elapsedTime, actualTime - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(89, 50, '\u0000').intern());
        }
        dispatchAdEvent(decodeString(139, 11, '\u3dc5').intern(), ad);
    }

    public void onAdRefreshed(JSONObject ad) {
        JSONObject copyAd = JsonUtils.copy(ad);
        String adId = ad.optString(KeyNames.adId, "");
        boolean duplicate = ad.optBoolean(KeyNames.duplicate);
        if (!duplicate) {
            Long last = lastRequestTimes.get(adId);
            long touchTimestamp = TouchOverlayManager.getInstance().getLastTouch().getEndTime();
            // The same touch reported twice counts as a duplicate
            if (last != null && last.longValue() == touchTimestamp) {
                duplicate = true;
            }
            lastRequestTimes.put(adId, touchTimestamp);
        }
        if (!duplicate) {
            Integer clicksForAd = clickCounts.get(adId);
            int baseCount = clicksForAd == null ? 0 : clicksForAd.intValue();
            clickCounts.put(adId, baseCount + 1);
        }

        ensureAdvertiserId(ad);
        fillAdvertiserInfo(ad);
        boolean isAffected = false;
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(ad.getInt(KeyNames.adType));
            isAffected = type != Advertising.AdType.BANNER &&
                type != Advertising.AdType.NATIVE &&
                type != Advertising.AdType.NATIVE_HTML &&
                type != Advertising.AdType.EXTERNAL;
            if (!ad.has(KeyNames.elapsedTime) && isAffected) {
                long actualTime = ad.optLong(KeyNames.timestamp, System.currentTimeMillis());
                ad.put(KeyNames.elapsedTime, actualTime - startTime);
            }

            if (!duplicate && clickCounts.get(adId) > 1) {
                ad.put(decodeString(150, 8, '\u0000').intern(), clickCounts.get(adId));
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(158, 49, '\uc454').intern());
        }
        if (ad.optBoolean(KeyNames.impressionPending) && isAffected) {
            if (!lastShownTimes.containsKey(adId))
                onAdImpression(copyAd);
        }

        if (!duplicate) {
            dispatchAdEvent(decodeString(207, 10, '\u0000').intern(), ad);
        } else if (ad.has(KeyNames.linkUrl)) {
            dispatchAdEvent(decodeString(139, 11, '\u3dc5').intern(), ad);
        }

    }

    public void onAdSkipped(JSONObject ad) {
        ad.remove(decodeString(217, 9, '\u0000').intern());
        String event = decodeString(226, 13, '\u0dbb');
        dispatchAdEvent(event.intern(), ad);

    }

    public void onAdReady(JSONObject ad) {
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(ad.getInt(KeyNames.adType));
            boolean isAffected = type != Advertising.AdType.BANNER &&
                type != Advertising.AdType.NATIVE &&
                type != Advertising.AdType.NATIVE_HTML &&
                type != Advertising.AdType.EXTERNAL;

            if (!ad.has(KeyNames.elapsedTime) && isAffected) {
                long actualTime = ad.optLong(KeyNames.timestamp, System.currentTimeMillis());
                ad.put(KeyNames.elapsedTime, actualTime - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(239, 51, '\uadfe').intern());
        }

        dispatchAdEvent(decodeString(290, 12, '\u0000').intern(), ad);
    }

    public void onAdDismissed(JSONObject ad) {
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(ad.getInt(KeyNames.adType));
            boolean isAffected = type != Advertising.AdType.BANNER &&
                type != Advertising.AdType.NATIVE &&
                type != Advertising.AdType.NATIVE_HTML &&
                type != Advertising.AdType.EXTERNAL;

            if (!ad.has(KeyNames.elapsedTime) && isAffected) {
                long actualTime = ad.optLong(KeyNames.timestamp, System.currentTimeMillis());
                ad.put(KeyNames.elapsedTime, actualTime - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(302, 50, '\u0000').intern());
        }
        dispatchAdEvent(decodeString(352, 11, '\u6747').intern(), ad);
    }

    public void onAdResumed(JSONObject ad) {
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(ad.getInt(KeyNames.adType));
            boolean isAffected = type != Advertising.AdType.BANNER &&
                type != Advertising.AdType.NATIVE &&
                type != Advertising.AdType.NATIVE_HTML &&
                type != Advertising.AdType.EXTERNAL;

            if (!ad.has(KeyNames.elapsedTime) && isAffected) {
                long actualTime = ad.optLong(KeyNames.timestamp, System.currentTimeMillis());
                ad.put(KeyNames.elapsedTime, actualTime - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(363, 48, '\ufafc').intern());
        }

        dispatchAdEvent(decodeString(411, 9, '\u0000').intern(), ad);
    }

    private void fillAdvertiserInfo(JSONObject ad) {
        if (ad.has(KeyNames.linkUrl) && !ad.has(KeyNames.linkPackage)) {
            try {
                String pkgName = ReflectionLock.extractPackageName(ad.optString(KeyNames.linkUrl));
                ad.put(KeyNames.linkPackage, pkgName);
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(420, 35, '\u0000').intern() + e.getLocalizedMessage());
            }
        }


        String key = ad.optString(KeyNames.linkPackage);
        if (TextUtils.isEmpty(key)) {
            int idType = ad.optInt(KeyNames.advertiserIdType, -1);
            boolean isPackage = idType == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue();
            if (isPackage) {
                key = ad.optString(KeyNames.advertiserId);
            }
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (adStore.getMemoryCache().containsKey(key)) {
            try {
                ad.put(decodeString(455, 9, '\u0000').intern(), true);
            } catch (JSONException e) {
                LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(464, 38, '\u71f6').intern() + e.getLocalizedMessage());
            }
            return;
        }

        long date = ad.optLong(KeyNames.timestamp, System.currentTimeMillis());
        adStore.storeEntry(key, date, ad);
        try {
            ad.put(KeyNames.stored, true);
        } catch (JSONException ignored) {
        }
    }

    private static void ensureAdvertiserId(JSONObject ad) {
        if (ad.has(KeyNames.advertiserId)) {
            return;
        }
        try {
            String packageUrl = ad.optString(KeyNames.destinationUrl);
            boolean hasPackageUrl = !TextUtils.isEmpty(packageUrl);
            String importantUrl = hasPackageUrl ?
                packageUrl : ad.optString(KeyNames.fallbackUrl);
            String packageName = ReflectionLock.extractPackageName(importantUrl);
            if (!TextUtils.isEmpty(packageName)) {
                ad.put(KeyNames.advertiserId, packageName);
                ad.put(KeyNames.advertiserIdType, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                return;
            }
            String amazonItemId = ReflectionLock.amazonIdOf(importantUrl);
            if (!TextUtils.isEmpty(amazonItemId)) {
                ad.put(KeyNames.advertiserId, amazonItemId);
                ad.put(KeyNames.advertiserIdType, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                return;
            }
            String domain = ReflectionLock.domainOf(importantUrl);
            boolean hasDomain = !TextUtils.isEmpty(domain);
            if (hasDomain) {
                ad.put(KeyNames.advertiserId, domain);
                ad.put(KeyNames.advertiserIdType, Advertising.AdvertiserIdType.DOMAIN.getValue());
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(), decodeString(502, 33, '\u0000').intern(), e);
        }

    }

    public void onAdCompleted(JSONObject ad) {
        String adId = ad.optString(KeyNames.adId, "");

        // An ad closed without a recorded impression gets one first
        if (ad.optBoolean(KeyNames.impressionPending) &&
            !lastShownTimes.containsKey(adId) &&
            ad.optLong(KeyNames.timestamp, System.currentTimeMillis()) - lastDisplayTime > 2000) {
            onAdImpression(JsonUtils.copy(ad));
        }

        ensureTimestamp(ad);
        ensureAdvertiserId(ad);
        if (adListener != null) {
            adListener.adClosed(ad.optString(KeyNames.placement), Advertising.AdType.fromInt(ad.optInt(KeyNames.adType)));
        }
        dispatchAdEvent(decodeString(535, 9, '\u0000').intern(), ad);
        lastShownTimes.remove(adId);
        lastDisplayTime = ad.optLong(KeyNames.timestamp, System.currentTimeMillis());

    }

    public void onAdStarted(JSONObject ad) {
        String id = ad.optString(KeyNames.adId, "");
        pendingFlags.put(id, Boolean.TRUE);
        Integer counter = impressionCounts.get(id);
        impressionCounts.put(id, (counter != null ? counter : 0) + 1);
        Integer updated = impressionCounts.get(id);
        if ((updated != null ? updated : 0) > 1) {
            storeImpressionCount(ad);
        }
        ensureTimestamp(ad);
        dispatchAdEvent(decodeString(544, 13, '\uf62b').intern(), ad);
    }

    public void onAdCompleted2(JSONObject ad) {
        String id = ad.optString(KeyNames.adId, "");
        Integer counter = impressionCounts.get(id);
        if (counter != null && counter > 1) {
            storeImpressionCount(ad);
        }
        ensureTimestamp(ad);
        dispatchAdEvent(decodeString(557, 13, '\u0000').intern(), ad);
    }

    public void onAdRewarded(JSONObject ad) {
        String id = ad.optString(KeyNames.adId, "");
        boolean pending = pendingFlags.get(id) != null;
        if (pending && !pendingFlags.get(id)) {
            Integer counter = impressionCounts.get(id);
            impressionCounts.put(id, (counter != null ? counter : 0) + 1);
        } else if (!pending) {
            Integer counter = impressionCounts.get(id);
            impressionCounts.put(id, (counter != null ? counter : 0) + 1);
        }
        Integer counter = impressionCounts.get(id);
        if ((counter != null ? counter : 0) > 1) {
            storeImpressionCount(ad);
        }
        ensureTimestamp(ad);
        ensureAdvertiserId(ad);
        dispatchAdEvent(decodeString(570, 15, '\ub0f0').intern(), ad);
    }

    public void onAdLoadedEvent(JSONObject ad) {
        ensureTimestamp(ad);
        dispatchAdEvent(decodeString(585, 11, '\u0000').intern(), ad);
    }

    public void onAdSkippedFlag(JSONObject ad) {
        dispatchAdEvent(decodeString(596, 12, '\u12ec').intern(), ad);
    }

    public void onAdRewardedFlag(JSONObject ad) {
        dispatchAdEvent(decodeString(608, 9, '\u28c8').intern(), ad);
    }

    public void onAdCached(JSONObject ad) {
        dispatchAdEvent(decodeString(617, 13, '\u0000').intern(), ad);
    }

    public void onAdPreloaded(JSONObject ad) {
        fillAdvertiserInfo(ad);
        dispatchAdEvent(decodeString(630, 11, '\u9fc9').intern(), ad);
    }

    public void onAdUnmuted(JSONObject ad) {
        dispatchAdEvent(decodeString(641, 10, '\u0000').intern(), ad);
    }

    public void onAdCachedFlag(JSONObject ad) {
        dispatchAdEvent(decodeString(651, 11, '\ue724').intern(), ad);
    }

    public void onAdPausedFlag(JSONObject ad) {
        dispatchAdEvent(decodeString(662, 11, '\u2378').intern(), ad);
    }

    public void onAdHidden(JSONObject ad) {
        dispatchAdEvent(decodeString(673, 11, '\u0000').intern(), ad);
    }

    public void onAdRestoredFlag(JSONObject ad) {
        dispatchAdEvent(decodeString(684, 10, '\u0000').intern(), ad);
    }

    public void onAdSwitchedFlag(JSONObject ad) {
        dispatchAdEvent(decodeString(694, 11, '\u0000').intern(), ad);
    }

    public void onAdRotated(JSONObject ad) {
        dispatchAdEvent(decodeString(705, 15, '\u0000').intern(), ad);
    }

    public void onAdCancelled(JSONObject ad) {
        dispatchAdEvent(decodeString(720, 13, '\ufa9d').intern(), ad);
    }

    private void storeImpressionCount(JSONObject ad) {
        String id = ad.optString(KeyNames.adId, "");

        String tag1 = decodeString(756, 7, '\u0000').intern();
        Integer stored = impressionCounts.get(id);
        int count = stored != null ? stored.intValue() : 0;
        try {
            ad.put(tag1, count);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(),
                    decodeString(763, 30, '\u0000').intern() + e.getLocalizedMessage());
        }
    }

    private void ensureTimestamp(JSONObject ad) {
        try {
            if (ad.has(KeyNames.elapsedTime)) {
                return;
            }
            Advertising.AdType type = Advertising.AdType.fromInt(ad.getInt(KeyNames.adType));
            boolean hasTimeProperty = type != Advertising.AdType.BANNER &&
                type != Advertising.AdType.NATIVE &&
                type != Advertising.AdType.NATIVE_HTML &&
                type != Advertising.AdType.EXTERNAL;
            if (hasTimeProperty) {
                long actualTime = ad.optLong(KeyNames.timestamp, System.currentTimeMillis());
                ad.put(KeyNames.elapsedTime, actualTime - startTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(69, 20, '\u0000').intern(),
                    decodeString(793, 13, '\u572c').intern() + KeyNames.elapsedTime +
                            decodeString(806, 10, '\u0000').intern() +
                            e.getLocalizedMessage());

        }
    }

    public void dispatchAdEvent(final String eventName, final JSONObject ad) {
        refreshStoreIfStale();
        if (ad.optString(KeyNames.adId, "").equals("")) {
            ad.remove(KeyNames.adId);
        }
        ad.optBoolean(KeyNames.impressionPending, false);
        ad.remove(KeyNames.impressionPending);

        if (Settings2.getInstance().isDebug() && SPECIAL_KEYS.contains(eventName)) {
            logAdEvent(eventName, ad);
        }

        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                trackEvent(eventName, ad);
            }
        });
    }

    private static void logAdEvent(String eventName, JSONObject ad) {
        String id = ad.optString(KeyNames.placement);
        Advertising.AdType type = Advertising.AdType.fromInt(ad.optInt(KeyNames.adType, -1));

        if (isDebugAd(ad)) {
            String message = String.format(decodeString(816, 8, '\u4d1d').intern(),
                    id, type.name().toLowerCase(), eventName)
                    .replace(decodeString(840, 1, '\u89eb').intern(), decodeString(841, 1, '\u0000').intern());

            LogUtils.ExtLogInfo(decodeString(824, 16, '\u0000').intern(), message);
        }
    }

    private static boolean isDebugAd(JSONObject ad) {
        String env = ad.optString(decodeString(842, 3, '\u0000').intern());
        boolean envIsEmpty = TextUtils.isEmpty(env);
        if (!envIsEmpty && env.equalsIgnoreCase(decodeString(845, 1, '\u0000').intern())) {
            return false;
        }
        return true;
    }

    private void refreshStoreIfStale() {
        boolean expired = System.currentTimeMillis() - lastSyncTime > TIMEOUT_MS;
        if (expired) {
            lastSyncTime = System.currentTimeMillis();
            final AdEventTracker tracker = this;
            adStore.loadEntries(new ExpiringStorage.ResultCallback() {
                private static final long CIPHER_KEY = -2901766027192021938L;

                @Override
                public void onEntriesLoaded(Map<String, JSONObject> entries) {
                    for (JSONObject ad : entries.values()) {
                        tracker.dispatchAdEvent(decode("").intern(), ad);
                    }
                }

                private String decode(String text) {
                    char[] chars = text != null ? text.toCharArray() : null;
                    char[] decoded = CharTransform.decrypt(CIPHER_KEY, chars);
                    for (int i = 4; i < decoded.length; i++) {
                        decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * CIPHER_KEY);
                    }
                    return new String(decoded, 4, decoded.length - 4);
                }
            });
        }
    }

    // Decodes a string of the given length from the packed string table
    private static String decodeString(int offset, int length, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    static void loadStringTable() {
        try {
            char[] table = new char[846];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 846);
            stringTable = table;
            stringKey = 3666563106836055386L;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

}
