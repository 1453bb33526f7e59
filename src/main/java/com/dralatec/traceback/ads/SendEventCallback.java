package com.dralatec.traceback.ads;

import org.json.JSONObject;

// Stores a composed event, then lets ResumeRunnable restart the flush timer.
final class SendEventCallback implements EventComposer.Callback {
    final SessionTracker2 outer;

    SendEventCallback(SessionTracker2 outer) {
        this.outer = outer;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        outer.storeEvent(event, new ResumeRunnable(this));
    }
}
