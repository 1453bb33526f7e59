// Stand-in for the HyprMX SDK's HyprMXBaseViewController (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}
