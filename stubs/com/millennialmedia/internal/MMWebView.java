// Stand-in for the Millennial Media SDK's MMWebView (an ad service, not rebuilt here).
package com.millennialmedia.internal;

public class MMWebView {
    public static class MMWebViewOptions {
        public boolean interstitial;
    }

    public interface MMWebViewListener {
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
