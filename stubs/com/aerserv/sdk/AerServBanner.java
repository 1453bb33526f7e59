// Stand-in for the AerServ SDK's AerServBanner (an ad service, not rebuilt here).
package com.aerserv.sdk;

public class AerServBanner {
}
