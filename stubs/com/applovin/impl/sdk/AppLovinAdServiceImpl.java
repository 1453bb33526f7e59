// Stand-in for the AppLovin SDK's AppLovinAdServiceImpl (an ad service, not rebuilt here).
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
