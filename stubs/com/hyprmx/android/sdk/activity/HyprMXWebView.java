// Stand-in for the HyprMX SDK's HyprMXWebView (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}
