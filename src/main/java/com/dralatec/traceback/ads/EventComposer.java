/*
 * Builds the JSON for a single event or for a batch and hands it to a Callback instead of
 * returning it. Device id, generation and package name are fixed at construction. The user object
 * is read again for every batch, so a batch carries the user's values at the time it is built.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Completes events and batches with who and where they come from before SessionTracker2 stores or sends them.
 * The field names are this class's own (the first commit's names are hidden strings).
 */
final class EventComposer {
    interface Callback {
        void onEventGenerated(JSONObject event);
    }

    private final TextCipher user;
    private final int generation;
    private final String deviceId;
    private final String packageName;

    EventComposer(Context context, TextCipher user, int generation, String deviceId) {
        this.user = user;
        this.generation = generation;
        this.deviceId = deviceId;
        this.packageName = context.getPackageName();
    }

    TextCipher getSession() {
        return user;
    }

    /**
     * The extras object is merged first and extras2 second. The name, time and network keys are
     * put last, so they replace any same-named keys from either extras object.
     */
    void sendEvent(String label, JSONObject extras, JSONObject extras2, String network, Callback callback)
            throws JSONException {
        JSONObject event = new JSONObject();
        JsonUtils.merge(event, extras);
        if (extras2 != null) {
            JsonUtils.merge(event, extras2);
        }
        // Time is wall-clock milliseconds since the epoch.
        event.put("name", label).put("time", System.currentTimeMillis()).put("network", network);
        callback.onEventGenerated(event);
    }

    void sendBatch(JSONArray batch, String network, Callback callback) throws JSONException {
        // Example: a batch of three events becomes one object whose events key holds that
        // three-element array, next to the user, consent, country, device, generation, app and
        // network fields.
        JSONObject envelope = new JSONObject().put("events", batch).put("user", user.getDecodedName())
                .put("consent", user.isVisible()).put("country", user.getLabel()).put("device", deviceId)
                .put("generation", generation).put("app", packageName).put("network", network);
        callback.onEventGenerated(envelope);
    }
}
