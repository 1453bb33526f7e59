// Stand-in for the AerServ SDK's AerServTransactionInformation (an ad service, not rebuilt here).
package com.aerserv.sdk;

public class AerServTransactionInformation {
    public String getAdSourceName() { return null; }
}
