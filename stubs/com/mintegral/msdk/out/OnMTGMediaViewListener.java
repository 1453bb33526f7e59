// Stand-in for the Mintegral SDK's OnMTGMediaViewListener (an ad service, not rebuilt here).
package com.mintegral.msdk.out;

public interface OnMTGMediaViewListener {
    void onEnterFullscreen();
    void onExitFullscreen();
    void onStartRedirection(Campaign campaign, String url);
    void onFinishRedirection(Campaign campaign, String url);
    void onRedirectionFailed(Campaign campaign, String url);
    void onVideoAdClicked(Campaign campaign);
    void onVideoStart();
}
