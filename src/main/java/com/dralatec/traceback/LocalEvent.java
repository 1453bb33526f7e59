/*
 * Base for event handlers that receive a JSON payload with arguments, and that may carry a
 * BroadcastReceiver which other code sets and reads.
 */
package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

public abstract class LocalEvent {
    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject payload, Object[] arguments);

    public BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public void setBroadcastReceiver(BroadcastReceiver receiver) {
        broadcastReceiver = receiver;
    }
}
