// Stand-in for the AppLovin SDK's AdViewController (an ad service, not rebuilt here).
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public interface AdViewController {
    void setAdDisplayListener(AppLovinAdDisplayListener listener);
}
