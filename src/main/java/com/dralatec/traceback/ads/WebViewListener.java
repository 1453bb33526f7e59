package com.dralatec.traceback.ads;

import android.webkit.WebView;

// Told by a WebViewTracker what happens in its web view.
interface WebViewListener {
    // The page has loaded and the bridge script may be injected.
    void onViewReady(WebView webView);

    // The page sent a message ("<tag>?<payload>") through the bridge.
    void onBridgeCall(WebView webView, String origin, String message);

    void onPageLoaded(WebView webView, String url, boolean isError);

    // The page is about to navigate to url.
    void notifyUrl(WebView webView, String url);
}
