// Stand-in for the Mintegral SDK's AppWallTrackingListener (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public interface AppWallTrackingListener {
    void gotoGooglePlay();
}
