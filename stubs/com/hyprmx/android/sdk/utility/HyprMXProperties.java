// Stand-in for the HyprMX SDK's HyprMXProperties (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
