/*
 * Holds one info notification (the events, the player and two int values) until the connector
 * thread runs it, then calls the wrapped callback and drops its boolean result.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ErrorRunnable extends SafeRunnable {
    private int y;
    private int x;
    private MediaPlayer player;
    private ErrorCallbackWrapper wrapper;
    private InfoListenerWrapper events;

    ErrorRunnable(ErrorCallbackWrapper wrapper, InfoListenerWrapper events, MediaPlayer player, int
        x, int y) {
        this.wrapper = wrapper;
        this.events = events;
        this.player = player;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void safeRun() {
        this.wrapper.callback.handleInfo(this.events, this.player, this.x, this.y);
    }

}
