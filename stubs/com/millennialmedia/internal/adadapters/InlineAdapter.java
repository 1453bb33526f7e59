// Stand-in for the Millennial Media SDK's InlineAdapter (an ad service, not rebuilt here).
package com.millennialmedia.internal.adadapters;

import com.millennialmedia.XIncentivizedEventListener;

public class InlineAdapter {
    public interface InlineAdapterListener {
        void initSucceeded();

        void initFailed();

        void displaySucceeded();

        void displayFailed();

        void onResize(int width, int height);

        void onResized(int width, int height, boolean toOriginalSize);

        void onExpanded();

        void onCollapsed();

        void onClicked();

        void onAdLeftApplication();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);

        void onUnload();
    }
}
