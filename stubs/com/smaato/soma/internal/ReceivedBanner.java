// Stand-in for the Smaato SDK's ReceivedBanner (an ad service, not rebuilt here).
package com.smaato.soma.internal;

import com.smaato.soma.AdType;

public class ReceivedBanner {
    private AdType adType;
    private String clickUrl;
    private String richMediaData;
    private boolean mediationSuccess;

    public AdType getAdType() {
        return adType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getRichMediaData() {
        return richMediaData;
    }

    public boolean isMediationSuccess() {
        return mediationSuccess;
    }
}
