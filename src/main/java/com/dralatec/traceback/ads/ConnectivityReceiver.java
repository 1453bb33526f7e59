/*
 * Tracks whether the device has a connected network and passes changes on to registered
 * QueueCallback listeners. The constructor registers the instance for one broadcast action on the
 * application context, and onReceive accepts only that same action. It then decides the state
 * either from a boolean extra or by asking ConnectivityManager for the active network. The
 * connected flag and the callback set are guarded by the instance lock, and listeners are walked
 * over a copy of the set. unregister undoes the registration made in the constructor.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * decodeKey and encodedChars are set by clinit, which the static block runs before TAG is
     * built, so every decode call depends on that order.
     */
    private static long decodeKey;
    private static char[] encodedChars;
    private static String TAG;
    private boolean connected = false;
    private Set<QueueCallback> callbacks = new HashSet<>();
    private Context context;

    static {
        clinit();
        TAG = decode(27, '\0', 187).intern();
    }

    public ConnectivityReceiver(Context context) {
        // Registration, unregistration and later getSystemService calls all go through this
        // application context, not the caller's.
        this.context = context.getApplicationContext();
        LogUtils.LogDebug(TAG, decode(30, '\u08dc', 0).intern());
        IntentFilter filter = new IntentFilter();
        filter.addAction(decode(36, '\0', 30).intern());
        this.context.registerReceiver(this, filter);
    }

    public final void unregister() {
        // Android throws IllegalArgumentException if this receiver is not currently registered,
        // for example on a second call.
        this.context.unregisterReceiver(this);
    }

    public final synchronized void addCallback(QueueCallback callback) {
        this.callbacks.add(callback);
    }

    public final synchronized void removeCallback(QueueCallback callback) {
        this.callbacks.remove(callback);
    }

    private synchronized Set<QueueCallback> copyCallbacks() {
        // The copy is taken under the lock so notification loops run without holding it, and a
        // callback that adds or removes callbacks does not disturb the iteration.
        return new HashSet<>(this.callbacks);
    }

    private void notifyConnected() {
        Iterator<QueueCallback> iterator = copyCallbacks().iterator();

        while (iterator.hasNext()) {
            iterator.next().onConnected();
        }
    }

    // Walks the callbacks without notifying them.
    private void notifyDisconnected() {
        Iterator<QueueCallback> iterator = copyCallbacks().iterator();

        while (iterator.hasNext()) {
            iterator.next();
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (!intent.getAction().equals(decode(36, '\0', 30).intern())) {
                return;
            }

            LogUtils.LogDebug(TAG, decode(27, '\u13ec', 66).intern());

            // When this extra is true, the network is treated as lost without asking
            // ConnectivityManager; a missing extra defaults to false and falls through to the
            // query.
            if (intent.getBooleanExtra(decode(14, '\0', 93).intern(), false)) {
                LogUtils.LogDebug(TAG, decode(31, '\u4c66', 107).intern());
                notifyDisconnected();
                setConnected(false);
                return;
            }

            NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context
                    .getSystemService(decode(12, '\0', 175).intern())).getActiveNetworkInfo();
            boolean isActive = false;

            // A null active network and one that is not yet connected both count as offline.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                LogUtils.LogDebug(TAG, new StringBuilder().append(decode(8, '\u0a43', 156).intern())
                        .append(activeNetworkInfo.getTypeName()).append(decode(11, '\0', 164).intern())
                        .toString());
                isActive = true;
            }

            if (isActive) {
                // The flag is set before the callbacks run, so an onConnected handler that reads
                // isConnected sees true.
                setConnected(true);
                notifyConnected();
                return;
            }

            setConnected(false);
            notifyDisconnected();
        } catch (Exception e) {
            // Any exception, including a null action from getAction, is caught here and logged, so
            // onReceive never throws.
            TraceLogger2.logError(TAG, decode(18, '\u33d7', 138).intern(), e, false);
        }
    }

    // The type name of the connected network (for example WIFI), or null when offline.
    public final String getState() {
        // Queries the system on each call instead of reading the cached flag, so the result can
        // differ from isConnected between broadcasts.
        NetworkInfo info = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getTypeName() : null;
    }

    public final synchronized boolean isConnected() {
        return this.connected;
    }

    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    static void clinit() {
        encodedChars = new char[]{};
        decodeKey = -4700006970924801277L;
    }

    /**
     * Builds length chars from encodedChars starting at offset, XORing each with i times decodeKey
     * and with the mask; offset plus length must stay within encodedChars.
     */
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }

        return new String(chars);
    }
}
