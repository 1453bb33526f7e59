// Stand-in for the HyprMX SDK's HyprMXRequiredInformationActivity (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.activity;

public class HyprMXRequiredInformationActivity {
}
