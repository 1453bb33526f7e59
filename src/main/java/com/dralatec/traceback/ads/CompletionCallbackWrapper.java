package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class CompletionCallbackWrapper implements MediaEvents.MediaCompletionCallback {
    final MediaEvents.MediaCompletionCallback callback;
    private ListenerBinder binder;
    private ConnectorContext context;

    CompletionCallbackWrapper(ListenerBinder binder, ConnectorContext context, MediaEvents.MediaCompletionCallback
        callback) {
        this.binder = binder;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void handlePrepared(MediaEvents events, MediaPlayer mp) {
        context.runOnConnectorThread(new CompletionRunnable(this, events, mp));
    }

}
