/*
 * Wraps a seek-complete callback so every notification is replayed on the connector thread through
 * an anonymous SafeRunnable that captures the events object and the player.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class PreparedCallbackWrapper implements MediaPreparedEvents.SeekCallback {
    private ListenerBinder binder;
    final MediaPreparedEvents.SeekCallback callback;
    private ConnectorContext context;

    PreparedCallbackWrapper(ListenerBinder binder, ConnectorContext context,
                            MediaPreparedEvents.SeekCallback callback) {
        this.binder = binder;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void handleSeekComplete(final MediaPreparedEvents events,
                                         final MediaPlayer mediaPlayer) {
        // handleSeekComplete returns before the wrapped callback runs, so nothing from that
        // callback reaches the delivering thread.
        this.context.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                callback.handleSeekComplete(events, mediaPlayer);
            }
        });
    }
}
