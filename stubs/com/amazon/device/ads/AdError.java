// Stand-in for the Amazon Mobile Ads SDK's AdError (an ad service, not rebuilt here).
package com.amazon.device.ads;

public class AdError {
}
