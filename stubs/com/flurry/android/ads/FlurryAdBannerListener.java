// Stand-in for the Flurry SDK's FlurryAdBannerListener (an analytics and ad service, not rebuilt here).
package com.flurry.android.ads;

public interface FlurryAdBannerListener {
    void onFetched(FlurryAdBanner adBanner);
    void onRendered(FlurryAdBanner adBanner);
    void onShowFullscreen(FlurryAdBanner adBanner);
    void onCloseFullscreen(FlurryAdBanner adBanner);
    void onAppExit(FlurryAdBanner adBanner);
    void onClicked(FlurryAdBanner adBanner);
    void onVideoCompleted(FlurryAdBanner adBanner);
    void onError(FlurryAdBanner adBanner, FlurryAdErrorType errorType, int errorCode);
}
