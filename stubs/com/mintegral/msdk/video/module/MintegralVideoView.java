// Stand-in for the Mintegral SDK's MintegralVideoView (an ad service, not rebuilt here).
package com.mintegral.msdk.video.module;

public class MintegralVideoView {
    public static class PlayProgress {
        public int position;
        public int duration;
    }
}
