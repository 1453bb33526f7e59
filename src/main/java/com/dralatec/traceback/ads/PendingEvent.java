package com.dralatec.traceback.ads;

// Queued on SessionTracker2; run when the server refuses a batch with status 403.
public interface PendingEvent {
    void onForbidden();
}
