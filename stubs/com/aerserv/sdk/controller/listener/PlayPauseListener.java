// Stand-in for the AerServ SDK's PlayPauseListener (an ad service, not rebuilt here).
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPause();
    void onPlay();
}
