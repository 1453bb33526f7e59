// Stand-in for the AppLovin SDK's AppLovinWebViewActivity (an ad service, not rebuilt here).
package com.applovin.sdk;

public class AppLovinWebViewActivity {
    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
