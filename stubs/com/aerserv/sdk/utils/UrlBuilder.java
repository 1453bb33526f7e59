// Stand-in for the AerServ SDK's UrlBuilder (an ad service, not rebuilt here).
package com.aerserv.sdk.utils;

public class UrlBuilder {
}
