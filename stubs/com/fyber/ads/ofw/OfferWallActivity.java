// Stand-in for the legacy Fyber SDK's OfferWallActivity (an ad service, not rebuilt here).
package com.fyber.ads.ofw;

public class OfferWallActivity {
}
