// Stand-in for the HyprMX SDK's DependencyHolder (an ad service, not rebuilt here).
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    public String getDistributorId() { return null; }
    public com.hyprmx.android.sdk.model.PreloadedVastData getPreloadedData() { return null; }
}
