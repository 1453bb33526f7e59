// Stand-in for the Smaato SDK's AdListenerInterface (an ad service, not rebuilt here).
package com.smaato.soma;

public interface AdListenerInterface {
    void onReceiveAd(AdDownloaderInterface sender, ReceivedBannerInterface banner);
}
