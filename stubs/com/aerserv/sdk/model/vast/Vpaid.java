// Stand-in for the AerServ SDK's Vpaid (an ad service, not rebuilt here).
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
