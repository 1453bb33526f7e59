package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Gives the page a function, window.&lt;bridge&gt;Post(message), that hands a message to the Java bridge object
 * WebViewTracker adds under the bridge name. (The first commit's own bridge script is hidden; this is the least
 * the messages WebViewTracker2 reads need.)
 */
final class WebViewScriptInjector {
    private final String bridgeName;

    WebViewScriptInjector(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    void inject(WebView webView) {
        webView.evaluateJavascript("window." + bridgeName + "Post=function(m){" + bridgeName + ".postMessage(m);};", null);
    }
}
