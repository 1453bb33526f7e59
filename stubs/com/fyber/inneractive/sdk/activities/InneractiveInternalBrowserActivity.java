// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveInternalBrowserActivity (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
        void onInternalBrowserDismissed();

        void onApplicationInBackground();
    }
}
