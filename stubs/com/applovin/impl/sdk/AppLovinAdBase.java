// Stand-in for the AppLovin SDK's AppLovinAdBase (an ad service, not rebuilt here).
package com.applovin.impl.sdk;

public class AppLovinAdBase {
}
