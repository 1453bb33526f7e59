// Stand-in for the Inneractive (Fyber Marketplace) SDK's IAConfigManager (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
