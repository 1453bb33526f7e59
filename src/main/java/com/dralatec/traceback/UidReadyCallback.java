/*
 * Receives the id found by DralatecTraceback.getGAIDWithFallbackAsync.
 */
package com.dralatec.traceback;

public interface UidReadyCallback {
    void onUidReady(String id);
}
