// Stand-in for the Flurry SDK's FlurryAgentListener (an analytics and ad service, not rebuilt here).
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
