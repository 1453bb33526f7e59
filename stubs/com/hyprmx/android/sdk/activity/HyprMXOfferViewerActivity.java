// Stand-in for the HyprMX SDK's HyprMXOfferViewerActivity (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferViewerActivity {
}
