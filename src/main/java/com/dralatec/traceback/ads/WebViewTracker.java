/*
 * Attaches to a WebView by swapping its client for a tracker that forwards each callback it
 * overrides to the client set before, or to a plain WebViewClient when there was none. Along the
 * way it tells WebViewListeners about finished pages, main-frame load errors and navigation
 * requests. getOrCreate keeps at most one live tracker per web view, so the bridge object is added
 * and the client swapped only once. Page script reaches the listeners through Bridge.postMessage,
 * which moves the call onto the main thread.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.traceback.SafeRunnable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One per web view: adds a Java bridge object under the bridge name and a web view client that hands every
 * call on to the client the app had set, and tells its listeners about page loads, navigations and bridge messages.
 */
final class WebViewTracker extends WebViewClient {
    // The web view holds its tracker (as its client and through the bridge); the map holds it weakly, since the
    // app's client may hold the web view and a strong value would keep its key alive.
    private static final Map<WebView, WeakReference<WebViewTracker>> TRACKERS = new WeakHashMap<WebView, WeakReference<WebViewTracker>>();
    /**
     * Held weakly so the tracker does not keep the web view alive, which means getWebView may
     * return null once it has been collected.
     */
    private final WeakReference<WebView> webView;
    private final WebViewClient appClient;
    private final boolean readyOnLoad;
    /**
     * Copy-on-write so a listener may add or remove listeners while a callback loop is running.
     */
    private final List<WebViewListener> listeners = new CopyOnWriteArrayList<WebViewListener>();
    /**
     * Volatile so a read from any thread sees the latest value the client callbacks wrote.
     */
    private volatile boolean loaded;

    private WebViewTracker(WebView webView, String bridgeName, boolean readyOnLoad) {
        this.webView = new WeakReference<WebView>(webView);
        // The app's client must be read before setWebViewClient(this) runs. Read afterwards, it
        // would be this tracker, and every callback would forward to itself.
        WebViewClient client = webView.getWebViewClient();
        this.appClient = client != null ? client : new WebViewClient();
        this.readyOnLoad = readyOnLoad;
        // Android makes an added JavaScript interface visible only to pages loaded after it, so a
        // page already showing gets the bridge on its next load.
        webView.addJavascriptInterface(new Bridge(), bridgeName);
        webView.setWebViewClient(this);
    }

    /**
     * Synchronized because TRACKERS is a plain WeakHashMap. bridgeName and readyOnLoad are used
     * only when a tracker is created, so a later call for the same web view gets the existing
     * tracker with its first settings.
     */
    static synchronized WebViewTracker getOrCreate(WebView webView, String bridgeName, boolean readyOnLoad) {
        WeakReference<WebViewTracker> reference = TRACKERS.get(webView);
        WebViewTracker tracker = reference != null ? reference.get() : null;
        if (tracker == null) {
            tracker = new WebViewTracker(webView, bridgeName, readyOnLoad);
            TRACKERS.put(webView, new WeakReference<WebViewTracker>(tracker));
        }
        return tracker;
    }

    WebView getWebView() {
        return webView.get();
    }

    // The web view client this tracker put in place (it hands on to the app's own).
    Object getClientHolder() {
        return this;
    }

    boolean isLoaded() {
        return loaded;
    }

    void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Cleared before forwarding, so isLoaded reads false for the whole of the new load.
        loaded = false;
        appClient.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Set before the listeners run, so they see isLoaded as true. When readyOnLoad is set,
        // each listener gets onViewReady and then onPageLoaded in turn, and the app's client hears
        // of the finish last.
        loaded = true;
        for (WebViewListener listener : listeners) {
            if (readyOnLoad) {
                listener.onViewReady(view);
            }
            listener.onPageLoaded(view, url, false);
        }
        appClient.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures count as a failed page load. Errors for images, scripts and
        // other subresources go only to the app's client.
        if (request.isForMainFrame()) {
            for (WebViewListener listener : listeners) {
                listener.onPageLoaded(view, request.getUrl().toString(), true);
            }
        }
        appClient.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Listeners only observe the URL. Whether the navigation is overridden is left to the
        // app's client.
        for (WebViewListener listener : listeners) {
            listener.notifyUrl(view, request.getUrl().toString());
        }
        return appClient.shouldOverrideUrlLoading(view, request);
    }

    /**
     * From here the callbacks only forward, so the app's handling of resources, SSL,
     * authentication, keys and render-process loss stays as it was.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        appClient.onLoadResource(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        appClient.onPageCommitVisible(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return appClient.shouldInterceptRequest(view, request);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        appClient.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        appClient.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        appClient.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        appClient.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        appClient.onReceivedClientCertRequest(view, request);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        appClient.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return appClient.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        appClient.onUnhandledKeyEvent(view, event);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        appClient.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        appClient.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return appClient.onRenderProcessGone(view, detail);
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        appClient.onSafeBrowsingHit(view, request, threatType, callback);
    }

    // Called by the page on a background thread; the listeners hear it on the main thread.
    private final class Bridge {
        /**
         * WebView methods such as getUrl must run on the main thread, so the message is re-posted
         * there before listeners read the view. If the web view has been collected by then, the
         * message is dropped.
         */
        @JavascriptInterface
        public void postMessage(final String message) {
            MainThread2.runOnMainThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    WebView view = webView.get();
                    if (view != null) {
                        for (WebViewListener listener : listeners) {
                            // origin is the page URL at delivery time. If the web view navigated
                            // between the post and this run, it can differ from the page that sent
                            // the message.
                            listener.onBridgeCall(view, view.getUrl(), message);
                        }
                    }
                }
            });
        }
    }
}
