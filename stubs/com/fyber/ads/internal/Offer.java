// Stand-in for the legacy Fyber SDK's Offer (an ad service, not rebuilt here).
package com.fyber.ads.internal;

public class Offer {
}
