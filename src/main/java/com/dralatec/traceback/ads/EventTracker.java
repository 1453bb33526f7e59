/*
 * Sends ad events to a SessionTracker2 after registered handlers have merged extra fields into the
 * event JSON. trackEvent moves three known keys out of the metadata into a separate extras object.
 * sendEventWithParams drops repeats of the same request and name pair unless forced or uploads are
 * enabled. It then samples by a percentage rate, which is fixed at 100 in debug mode.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    private SessionTracker2 recorder;
    private Set<ObjectInvoker> handlers;
    /**
     * Grows with each accepted key and is never cleared.
     */
    private Set<String> sentKeys;

    public EventTracker(SessionTracker2 recorder) {
        handlers = new HashSet<ObjectInvoker>();
        sentKeys = new HashSet<String>();
        this.recorder = recorder;
    }

    final void trackEvent(String event, JSONObject metadata) {
        // Handlers run before the extraction, so values they add under the three extras keys end
        // up in extras.
        applyHandlers(event, metadata);

        JSONObject extras = new JSONObject();
        try {
            // When a key is absent, remove returns null and org.json's put with null stores
            // nothing. Missing keys therefore just don't appear in extras.
            extras.put(KeyNames.EXTRAS_FIRST_KEY, metadata.remove(KeyNames.EXTRAS_FIRST_KEY));
            extras.put(KeyNames.EXTRAS_SECOND_KEY, metadata.remove(KeyNames.EXTRAS_SECOND_KEY));
            extras.put(KeyNames.EXTRAS_THIRD_KEY, metadata.remove(KeyNames.EXTRAS_THIRD_KEY));
        } catch (JSONException e) {
            // Ignore
        }
        recorder.sendEventWithExtras(event, metadata, extras);
    }

    private void applyHandlers(String event, JSONObject metadata) {
        // Iterates a copy, so a handler that calls addHandler during the loop cannot break the
        // iteration. Handlers returning null add nothing.
        for (ObjectInvoker invoker : new HashSet<ObjectInvoker>(handlers)) {
            JSONObject result = invoker.invoke(event, metadata);
            if (result == null) {
                continue;
            }

            JsonUtils.merge(metadata, result);
        }
    }

    public final void sendEvent(String id, String name, String requestId, String adProviderKey) {
        sendEventWithParams(id, name, requestId, adProviderKey, null, false);
    }

    public final void sendEventWithParams(String id, String name, String requestId,
            String adProviderKey, JSONObject metadata, boolean force) {
        synchronized (sentKeys) {
            String key = requestId + xorString("").intern() + name;
            // A repeat is sent again only if force is true or uploads are enabled.
            if (sentKeys.contains(key) && !force && !Settings2.getInstance().isUploadEnabled()) {
                return;
            }
            // The key is recorded before sampling, so an event dropped by sampling still blocks
            // later unforced repeats.
            sentKeys.add(key);
        }

        double sampleRate = Settings2.getInstance().isDebug() ?
                100.0 :
                Settings2.getInstance().getSampleRate();
        // With a rate of 25, a value from Math.random() * 100 in [0, 100) falls below 25 about one
        // time in four.
        if (Math.random() * 100 < sampleRate) {
            JSONObject event = SessionTracker2.buildEvent(id, name, requestId, adProviderKey, metadata);
            applyHandlers(xorString("").intern(), event);
            recorder.sendEvent(xorString("").intern(), event);
        } else {
            LogUtils.LogDebug(xorString("").intern(), xorString("").intern());
        }
    }

    public final void addHandler(ObjectInvoker h) {
        // Set semantics make adding an equal invoker again a no-op.
        handlers.add(h);
    }

    private static long xorKey = 7108988296722231586L;

    private static String xorString(String input) {
        char[] chars = input.toCharArray();
        // The first char is the per-string key. Each later char at index i is XORed with i times
        // that key and with the low 16 bits of xorKey.
        char key = chars[0];
        char[] output = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            output[i - 1] = (char) (chars[i] ^ (i * key) ^ xorKey);
        }
        return new String(output);
    }
}
