// Stand-in for the AerServ SDK's AerServInterstitial (an ad service, not rebuilt here).
package com.aerserv.sdk;

public class AerServInterstitial {
}
