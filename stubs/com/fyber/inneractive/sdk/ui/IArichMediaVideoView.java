// Stand-in for the Inneractive (Fyber Marketplace) SDK's IArichMediaVideoView (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.ui;

public class IArichMediaVideoView {
    public interface BaseVideoViewListener {
        void onVideoError(boolean flag);

        void onVideoCompleted(boolean flag);
    }
}
