// Stand-in for the ironSource SDK's IronSourceError (an ad service, not rebuilt here).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
