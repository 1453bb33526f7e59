// Stand-in for the HyprMX SDK's Ad (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}
