// Stand-in for the HyprMX SDK's HyprMXNoOffersActivity (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.activity;

public class HyprMXNoOffersActivity {
}
