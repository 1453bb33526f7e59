// Stand-in for the LifeStreet SDK's MRAIDViewListener (an ad service, not rebuilt here).
package com.lifestreet.android.lsmsdk.mraid;

public interface MRAIDViewListener {
    void onReceiveAd(MRAIDView view);
    void onFailedToReceiveAd(MRAIDView view);
    void onLeaveApplication(MRAIDView view);
    void onClick(MRAIDView view);
    void onExpand(MRAIDView view);
    void onClose(MRAIDView view);
}
