// Stand-in for the AerServ SDK's VastPlayerListener (an ad service, not rebuilt here).
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onPrepared();
    void onSuccess(boolean success);
    void onTouch();
    void onFailure(String message);
    void onTime(int position, int duration);
    void onPlayPauseListenerCreated(PlayPauseListener playPauseListener);
    void onMediaFileFound(MediaFile mediaFile);
}
