// Stand-in for the ironSource SDK's VideoEventsListener (an ad service, not rebuilt here).
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();

    void onVideoPaused();

    void onVideoResumed();

    void onVideoEnded();

    void onVideoStopped();
}
