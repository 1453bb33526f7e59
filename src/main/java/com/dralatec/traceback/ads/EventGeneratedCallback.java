/*
 * Holds one flush batch: the JSON array, the stored records it was built from and the flush
 * listener. When the composed payload is ready, it applies TimeSync timestamps to it. It then
 * loads it to the path for the active host through ContentLoader, and SendResponseCallback handles
 * the answer.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventGeneratedCallback implements EventComposer.Callback {

    SessionTracker2 outer;

    JSONArray array;
    List resultEventDataList;
    LoadListener onItemsCallback;

    public EventGeneratedCallback(SessionTracker2 outer, JSONArray array, List resultEventDataList, LoadListener onItemsCallback) {
        this.outer = outer;
        this.array = array;
        this.resultEventDataList = resultEventDataList;
        this.onItemsCallback = onItemsCallback;
    }
    @Override
    public void onEventGenerated(JSONObject eventData) {

        outer.eventFilter.applyTimestamps(eventData);

        outer.sessionManager.load(outer.config.join(outer.getActiveHost()),
                eventData, new SendResponseCallback(EventGeneratedCallback.this));
    }
}
