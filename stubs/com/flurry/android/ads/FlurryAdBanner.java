// Stand-in for the Flurry SDK's FlurryAdBanner (an analytics and ad service, not rebuilt here).
package com.flurry.android.ads;

public class FlurryAdBanner {
    private FlurryAdBannerListener listener;
    public String getAdSpace() { return null; }
    public void setListener(FlurryAdBannerListener listener) { this.listener = listener; }
}
