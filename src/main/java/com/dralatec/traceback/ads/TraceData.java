package com.dralatec.traceback.ads;

import org.json.JSONObject;

// Holds the current settings JSON and the JsonConfig it was read with.
public class TraceData {
    private JSONObject json = new JSONObject();
    private JsonConfig jsonConfig;

    public synchronized void setJson(JSONObject json) {
        this.json = json;
    }

    public final synchronized JSONObject getJson() {
        return json;
    }

    public final void setSession(JsonConfig jsonConfig) {
        this.jsonConfig = jsonConfig;
    }

    public final JsonConfig getJsonConfig() {
        return jsonConfig;
    }
}
