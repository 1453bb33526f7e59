// Stand-in for the HyprMX SDK's HyprMXWebViewWithClosableNavBar (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
