// Stand-in for the ironSource SDK's IronSource (an ad service, not rebuilt here).
package com.ironsource.mediationsdk;

public class IronSource {
}
