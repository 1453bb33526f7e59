package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Receives the SDK's own broadcast action (registered by StartRunnable) and shuts the SDK down without a last event.
final class ActionReceiver extends BroadcastReceiver {
    private final DralatecTracebackImpl impl;

    ActionReceiver(DralatecTracebackImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DralatecTracebackImpl.shutdownSilently(impl);
    }
}
