// Stand-in for the Millennial Media SDK's VPAIDWebView (an ad service, not rebuilt here).
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;

public class VPAIDWebView {
    public interface VPAIDVideoViewListener {
        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);

        void onLoaded();

        void onFailed();

        void onReady();

        void onClicked();

        void onAdLeftApplication();

        void onUnload();

        boolean expand(SizableStateManager.ExpandParams expandParams);

        boolean resize(SizableStateManager.ResizeParams resizeParams);

        void close();

        void setOrientation(int orientation);
    }
}
