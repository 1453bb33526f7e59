// Stand-in for the ironSource SDK's IronSourceWebView (an ad service, not rebuilt here).
package com.ironsource.sdk.controller;

public class IronSourceWebView {
    private VideoEventsListener videoEventsListener;

    public void setVideoEventsListener(VideoEventsListener listener) {
        videoEventsListener = listener;
    }
}
