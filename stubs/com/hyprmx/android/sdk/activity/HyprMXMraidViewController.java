// Stand-in for the HyprMX SDK's HyprMXMraidViewController (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController {
}
