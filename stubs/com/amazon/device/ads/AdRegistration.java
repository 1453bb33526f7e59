// Stand-in for the Amazon Mobile Ads SDK's AdRegistration (an ad service, not rebuilt here).
package com.amazon.device.ads;

public class AdRegistration {
    public static String getVersion() { return null; }
}
