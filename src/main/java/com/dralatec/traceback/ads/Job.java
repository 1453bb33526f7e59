package com.dralatec.traceback.ads;

// Work that waits until the settings are loaded (Settings2.addPendingTask).
public interface Job {
    void execute();
}
