// Stand-in for the InMobi SDK's internal class hw that the InMobi bridge reads the SDK id from (an ad service, not rebuilt here).
package com.inmobi;

public class hw {
    public static String e() { return null; }
}
