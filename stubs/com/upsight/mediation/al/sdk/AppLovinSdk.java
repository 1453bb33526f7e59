// Stand-in for the Upsight mediation's shaded AppLovin SDK's AppLovinSdk (an ad service, not rebuilt here).
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
