// Stand-in for the Inneractive (Fyber Marketplace) SDK's InneractiveFullscreenAdActivity (an ad service, not rebuilt here).
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
