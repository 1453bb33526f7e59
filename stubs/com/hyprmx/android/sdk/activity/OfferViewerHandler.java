// Stand-in for the HyprMX SDK's OfferViewerHandler (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.activity;

public class OfferViewerHandler {
    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }
}
