// Stand-in for the Smaato SDK's FullScreenBanner (an ad service, not rebuilt here).
package com.smaato.soma;

public class FullScreenBanner {
    private AlertBannerStateListener alertBannerStateListener;

    public AlertBannerStateListener getAlertBannerStateListener() {
        return alertBannerStateListener;
    }

    public void setAlertBannerStateListener(AlertBannerStateListener alertBannerStateListener) {
        this.alertBannerStateListener = alertBannerStateListener;
    }

    public static class FullScreenView {
    }
}
