// Stand-in for the AerServ SDK's ProviderAd (an ad service, not rebuilt here).
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    public AdType getAdType() { return null; }
}
