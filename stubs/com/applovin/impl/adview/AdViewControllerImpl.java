// Stand-in for the AppLovin SDK's AdViewControllerImpl (an ad service, not rebuilt here).
package com.applovin.impl.adview;

public class AdViewControllerImpl {
}
