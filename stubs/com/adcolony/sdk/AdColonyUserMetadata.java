// Stand-in for the AdColony SDK's AdColonyUserMetadata (an ad service, not rebuilt here).
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
