// Stand-in for the AerServ SDK's AerServSettings (an ad service, not rebuilt here).
package com.aerserv.sdk;

public class AerServSettings {
    public static String getSiteId() { return null; }
}
