package com.dralatec.traceback.ads;

import org.json.JSONObject;

// Told about every event SessionTracker2 stores.
public interface EventListener {
    void onEventReceived(JSONObject event);
}
