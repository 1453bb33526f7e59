/*
 * Turns ad display, click and close callbacks into JSON payloads and hands them to the
 * AdEventTracker given at construction. Each report method builds a fresh payload for each event
 * it sends. buildEvent starts from buildBaseEvent's object id, ad type and event source, then adds
 * the network as advertiser id plus a fixed id type. All instances share the static guard and
 * counter fields. Each report and builder method, and decryptString, rewrites one of them as a
 * modulo-128 value derived from the other, and neither field is written into any payload.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter2 {

    // Parity counters; on certain parities a call deliberately raises an exception.
    private static int guard = 1;
    private static int counter = 0;
    private static long key = -8940638522749864677L;

    /**
     * Every report call dereferences this tracker, so it must be non-null before the first report.
     */
    private final AdEventTracker logger;

    public AdEventReporter2(AdEventTracker logger) {
        this.logger = logger;
    }

    /**
     * Sends two events for one display: an impression carrying only the base fields, then a filled
     * event that also carries the network.
     */
    public final void reportShown(Object obj, Advertising.AdType type, String network) {
        // Example: with counter 0 the sum is 79, guard becomes 79, and since 79 is odd the else
        // branch runs.
        int operation = counter + 79;
        guard = operation % 128;
        boolean isEven = operation % 2 == 0;
        Object localReference = obj;
        if (isEven) {
            logger.onAdImpression(buildBaseEvent(localReference, type));
            logger.onAdFilled(buildEvent(localReference, type, network));
            int quotient = 50 / 0;
        } else {
            logger.onAdImpression(buildBaseEvent(localReference, type));
            logger.onAdFilled(buildEvent(localReference, type, network));
        }
    }

    /**
     * A click reaches the tracker through onAdRefreshed, with the full payload that includes the
     * network.
     */
    public final void reportClicked(Object obj, Advertising.AdType type, String network) {
        // Example: with guard 1 the sum is 32, counter becomes 32, and since 32 is even the else
        // branch runs.
        int operation = guard + 31;
        counter = operation % 128;
        Object localReference = obj;
        boolean isOdd = operation % 2 != 0;
        if (isOdd) {
            logger.onAdRefreshed(buildEvent(localReference, type, network));
            int quotient = 83 / 0;
        } else {
            logger.onAdRefreshed(buildEvent(localReference, type, network));
        }
        int operation2 = counter + 27;
        guard = operation2 % 128;
        boolean isEven = operation2 % 2 == 0;
        if (isEven) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Forwards one full payload to onAdClosed; both branches build and send it the same way.
     */
    public final void reportClosed(Object obj, Advertising.AdType type, String network) {
        int operation = guard + 119;
        counter = operation % 128;
        boolean isOdd = operation % 2 != 0;
        Object localReference = obj;
        if (!isOdd) {
            logger.onAdClosed(buildEvent(localReference, type, network));
        } else {
            logger.onAdClosed(buildEvent(localReference, type, network));
            ((Object) null).hashCode();
        }
    }

    // --- internal builders ---

    private static JSONObject buildBaseEvent(Object ad, Advertising.AdType type) {
        // The object id is the hex form of ad.hashCode(), so a hashCode of 255 gives "ff"; a null
        // ad throws a NullPointerException, which the JSONException handler does not catch.
        JSONObject json = new JSONObject();
        try {
            json.put(KeyNames.OBJECT_ID, Integer.toHexString(ad.hashCode()));
            Integer adType;
            // With org.json, putting a null value removes the key, so a null type leaves AD_TYPE
            // out of the payload.
            if (type == null) {
                adType = null;
                int operation = guard + 7;
                counter = operation % 128;
            } else {
                int operation = counter + 19;
                guard = operation % 128;
                adType = type.getValue();
            }
            json.put(KeyNames.AD_TYPE, adType);
            json.put(KeyNames.EVENT_SOURCE, decryptString("").intern());
        } catch (JSONException e) {
            // A failed put is only logged, and the partly filled object is still returned to the
            // caller.
            LogUtils.LogError(decryptString("").intern(), decryptString("").intern(), e);
        }
        return json;
    }

    private static JSONObject buildEvent(Object ad, Advertising.AdType type, String network) {
        // The base payload is extended in place, so the returned object holds both the base fields
        // and the advertiser fields.
        JSONObject json = buildBaseEvent(ad, type);
        try {
            json.put(KeyNames.ADVERTISER_ID, network);
            // The advertiser id type is always the package-name kind, whatever string the network
            // argument holds.
            json.put(KeyNames.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
            int operation = counter + 33;
            guard = operation % 128;
        } catch (JSONException e) {
            LogUtils.LogError(decryptString("").intern(), decryptString("").intern(), e);
        }
        int counter2 = counter + 51;
        guard = counter2 % 128;
        boolean isEven = counter2 % 2 == 0;
        JSONObject unchanged = json;
        if (isEven) {
            Object[] nullArray = (Object[]) null;
            int length = nullArray.length;
        }
        return unchanged;
    }

    // Each char after the first is XORed with its position times the first char and with the key.
    private static String decryptString(final String encrypted) {
        // The output is one char shorter than the input, because the first char serves only as the
        // per-position multiplier.
        int operation = counter + 13;
        guard = operation % 128;
        char[] encryptedChars = encrypted.toCharArray();
        char firstChar = encryptedChars[0];
        char[] decryptedChars = new char[encryptedChars.length - 1];
        int i = 1;
        while (i < encryptedChars.length) {
            int operation2 = guard + 73;
            counter = operation2 % 128;
            int index = i;
            // Casting the long XOR result back to char keeps only its low 16 bits.
            decryptedChars[index - 1] = (char) (((long) (encryptedChars[index] ^ (index * firstChar))) ^ key);
            i = index + 1;
        }
        return new String(decryptedChars);
    }
}
