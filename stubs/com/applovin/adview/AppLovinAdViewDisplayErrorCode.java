// Stand-in for the AppLovin SDK's AppLovinAdViewDisplayErrorCode (an ad service, not rebuilt here).
package com.applovin.adview;

public class AppLovinAdViewDisplayErrorCode {
}
