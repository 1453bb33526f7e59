// Stand-in for the InMobi SDK's InMobiSdk (an ad service, not rebuilt here).
package com.inmobi.sdk;

public class InMobiSdk {
    public static String getVersion() { return null; }
}
