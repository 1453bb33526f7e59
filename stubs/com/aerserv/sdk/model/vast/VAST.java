// Stand-in for the AerServ SDK's VAST (an ad service, not rebuilt here).
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    public TreeSet<Ad> getAds() { return null; }
}
