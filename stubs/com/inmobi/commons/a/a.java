// Stand-in for the InMobi SDK's internal class a that the InMobi bridge reads the SDK id from (an ad service, not rebuilt here).
package com.inmobi.commons.a;

public class a {
    public static String d() { return null; }
    public static String e() { return null; }
}
