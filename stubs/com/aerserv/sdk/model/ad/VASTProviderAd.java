// Stand-in for the AerServ SDK's VASTProviderAd (an ad service, not rebuilt here).
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd {
    public VAST getVast() { return null; }
}
