// Stand-in for the HyprMX SDK's HyprMXVastViewController (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController {
}
