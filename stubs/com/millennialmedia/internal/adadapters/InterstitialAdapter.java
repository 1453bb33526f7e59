// Stand-in for the Millennial Media SDK's InterstitialAdapter (an ad service, not rebuilt here).
package com.millennialmedia.internal.adadapters;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;

public class InterstitialAdapter {
    public interface InterstitialAdapterListener {
        void initSucceeded();

        void initFailed();

        void shown();

        void showFailed(InterstitialAd.InterstitialErrorStatus status);

        void onClosed();

        void onClicked();

        void onAdLeftApplication();

        void onExpired();

        void onUnload();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);
    }
}
