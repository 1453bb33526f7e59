// Stand-in for the AppLovin SDK's AppLovinSdk (an ad service, not rebuilt here).
package com.applovin.sdk;

public class AppLovinSdk {
}
