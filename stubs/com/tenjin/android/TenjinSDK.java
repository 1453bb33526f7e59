// Stand-in for the Tenjin SDK's TenjinSDK (an attribution service, not rebuilt here).
package com.tenjin.android;

public class TenjinSDK {
    private static TenjinSDK instance;
    private Callback deeplinkCallback;

    public void getDeeplink(Callback callback) {
        this.deeplinkCallback = callback;
    }
}
