// Stand-in for the Vungle SDK's AdContract (an ad service, not rebuilt here).
package com.vungle.warren.ui.contract;

public interface AdContract {
    interface AdView {
    }

    interface AdvertisementPresenter {
        interface EventListener {
        }
    }
}
