// Stand-in for the Heyzap SDK's HeyzapAds (an ad service, not rebuilt here).
package com.heyzap.sdk.ads;

public class HeyzapAds {
}
