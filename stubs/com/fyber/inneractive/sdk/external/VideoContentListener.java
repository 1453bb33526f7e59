// Stand-in for the Inneractive (Fyber Marketplace) SDK's VideoContentListener (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int totalSeconds, int currentSecond);

    void onCompleted();

    void onPlayerError();
}
