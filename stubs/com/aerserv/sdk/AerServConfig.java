// Stand-in for the AerServ SDK's AerServConfig (an ad service, not rebuilt here).
package com.aerserv.sdk;

public class AerServConfig {
    public String getPlc() { return null; }
}
