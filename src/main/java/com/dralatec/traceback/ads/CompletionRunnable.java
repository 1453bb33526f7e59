/*
 * Carries one prepared notification to the connector thread and, when run, passes the original
 * events and player to the callback held by CompletionCallbackWrapper.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionRunnable extends SafeRunnable {
    private CompletionCallbackWrapper wrapper;
    private MediaEvents events;
    private MediaPlayer player;

    CompletionRunnable(CompletionCallbackWrapper wrapper, MediaEvents events, MediaPlayer player) {
        this.wrapper = wrapper;
        this.events = events;
        this.player = player;
    }

    @Override
    public final void safeRun() {
        wrapper.callback.handlePrepared(this.events, this.player);
    }

}
