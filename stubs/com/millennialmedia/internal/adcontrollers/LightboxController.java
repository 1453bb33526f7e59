// Stand-in for the Millennial Media SDK's LightboxController (an ad service, not rebuilt here).
package com.millennialmedia.internal.adcontrollers;

public class LightboxController {
    public static class LightboxAd {
    }
}
