// Stand-in for the AdColony SDK's AdColonyAdOptions (an ad service, not rebuilt here).
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
