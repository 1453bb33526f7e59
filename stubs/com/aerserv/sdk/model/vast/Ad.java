// Stand-in for the AerServ SDK's Ad (an ad service, not rebuilt here).
package com.aerserv.sdk.model.vast;

public class Ad {
}
