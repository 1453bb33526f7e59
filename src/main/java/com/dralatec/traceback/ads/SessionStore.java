/*
 * Process-wide singleton that keeps receivers together with their intent filters. sendBroadcast
 * copies the registrations under the lock, then delivers on the main thread to each receiver whose
 * filter lists the intent's action, in registration order.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.SafeRunnable;

import java.util.LinkedHashMap;
import java.util.Map;

// In-process broadcasts: an intent reaches, on the main thread, only the receivers registered here for its action.
final class SessionStore {
    private static SessionStore instance;
    private final Context context;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<BroadcastReceiver, IntentFilter>();

    private SessionStore(Context context) {
        this.context = context;
    }

    static synchronized SessionStore from(Context context) {
        if (instance == null) {
            // The application context is kept, whatever context the first caller passes. Later
            // calls ignore their argument.
            instance = new SessionStore(context.getApplicationContext());
        }
        return instance;
    }

    synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Registering the same receiver again replaces its filter, because the map is keyed by
        // receiver.
        receivers.put(receiver, filter);
    }

    /** The filter the receiver was registered with; null when it was not registered. */
    synchronized IntentFilter unregisterReceiver(BroadcastReceiver receiver) {
        return receivers.remove(receiver);
    }

    void sendBroadcast(final Intent intent) {
        final Map<BroadcastReceiver, IntentFilter> copy;
        synchronized (this) {
            // Working from the copy lets receivers register or unregister during delivery without
            // a ConcurrentModificationException. A receiver removed after the send still gets this
            // intent.
            copy = new LinkedHashMap<BroadcastReceiver, IntentFilter>(receivers);
        }
        MainThread2.postToMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                for (Map.Entry<BroadcastReceiver, IntentFilter> entry : copy.entrySet()) {
                    if (entry.getValue().hasAction(intent.getAction())) {
                        entry.getKey().onReceive(context, intent);
                    }
                }
            }
        });
    }
}
