// Stand-in for the AdColony SDK's AdColonyEventTracker (an ad service, not rebuilt here).
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
