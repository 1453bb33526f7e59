// Stand-in for the InMobi SDK's internal class hx that the InMobi bridge reads the SDK id from (an ad service, not rebuilt here).
package com.inmobi;

public class hx {
    public static String f() { return null; }
}
