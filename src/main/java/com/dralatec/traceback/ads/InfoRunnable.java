/*
 * Holds one completion notification, its events object and player, until the connector thread runs
 * it, then hands both to the handler inside InfoCallbackWrapper.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class InfoRunnable extends SafeRunnable {
    private InfoCallbackWrapper wrapper;
    private CompletionListenerWrapper events;
    private MediaPlayer player;

    InfoRunnable(InfoCallbackWrapper wrapper, CompletionListenerWrapper events, MediaPlayer player) {
        this.wrapper = wrapper;
        this.events = events;
        this.player = player;
    }

    @Override
    public final void safeRun() {
        wrapper.callback.handle(this.events, this.player);
    }

}
