// Stand-in for the HyprMX SDK's BuildConfig (an ad service, not rebuilt here).
package com.hyprmx.android;

public class BuildConfig {
}
