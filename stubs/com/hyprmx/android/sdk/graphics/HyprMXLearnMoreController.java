// Stand-in for the HyprMX SDK's HyprMXLearnMoreController (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
