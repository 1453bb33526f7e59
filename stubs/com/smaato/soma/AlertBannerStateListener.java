// Stand-in for the Smaato SDK's AlertBannerStateListener (an ad service, not rebuilt here).
package com.smaato.soma;

public interface AlertBannerStateListener {
    void onWillLeaveActivity();
    void onWillCancelAlert();
    void onWillShowBanner();
}
