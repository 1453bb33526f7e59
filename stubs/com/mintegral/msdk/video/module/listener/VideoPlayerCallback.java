// Stand-in for the Mintegral SDK's VideoPlayerCallback (an ad service, not rebuilt here).
package com.mintegral.msdk.video.module.listener;

public interface VideoPlayerCallback {
    void onEvent(int eventType, Object data);
}
