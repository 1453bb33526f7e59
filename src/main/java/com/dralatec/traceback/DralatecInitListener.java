package com.dralatec.traceback;

// Told once whether the SDK start succeeded.
public interface DralatecInitListener {
    void onInitFinished(boolean success);
}
