package com.dralatec.traceback.ads;

final class FlushDelayCallback implements RecordStore.CountCallback {
    SessionTracker2 outer;
    private boolean force;

    public FlushDelayCallback(SessionTracker2 outer, boolean force) {
        this.outer = outer;
        this.force = force;
    }

    @Override
    public void onCount(int count) {
        outer.handler.removeCallbacksAndMessages(null);
        // Flush at once when a full batch is waiting or when forced, else after the timeout.
        long timeout = force || outer.getSettings() != null && count >= outer.getSettings().getBatchSize() ? 0L :
                (outer.getSettings() == null || Settings2.getInstance().isDebug() ? 100
                        : outer.getSettings().getTimeoutMillis());
        outer.handler.postDelayed(new FlushRunnable(FlushDelayCallback.this), timeout);
    }
}
