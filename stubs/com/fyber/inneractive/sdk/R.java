// Stand-in for the Inneractive (Fyber Marketplace) SDK's R (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static int inneractive_webview_mraid;
    }
}
