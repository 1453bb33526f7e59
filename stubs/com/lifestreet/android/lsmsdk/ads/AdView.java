// Stand-in for the LifeStreet SDK's AdView (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.ads;

public class AdView {
    private AdListener listener;
    public void setListener(AdListener listener) { this.listener = listener; }
    public AdListener getListener() { return listener; }
}
