package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored event: its JSON data under a unique id. The field names of toJson() are this class's own;
 * RecordStore reads them back under its hidden names, so that round trip stops at the hidden-strings limit.
 */
public final class SessionPayload {
    private final JSONObject data;
    private final boolean stored;
    private final String sessionId;

    SessionPayload(JSONObject data) {
        this(data, false, UUID.randomUUID().toString());
    }

    SessionPayload(JSONObject data, boolean stored, String sessionId) {
        this.data = data;
        this.stored = stored;
        this.sessionId = sessionId;
    }

    public JSONObject getData() {
        return data;
    }

    public String getSessionId() {
        return sessionId;
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("data", data).put("id", sessionId).put("stored", stored);
    }
}
