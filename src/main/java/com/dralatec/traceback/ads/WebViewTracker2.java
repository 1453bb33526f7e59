/*
 * Connects a set of WebViews to a JSON handler chain. attachWebView gets a WebViewTracker for each
 * view, registers one WebViewListener per view, injects the bridge script and listens for layout
 * changes. Each bridge message starts with a tag that picks a chain step: dispatch, onStoreValue,
 * onFetch, or a log call. Page loads are turned into page-info JSON, and URL notifications into a
 * nested data object. release undoes the registrations and clears the shared maps and lists, which
 * init and attachWebView fill.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks attached WebViews, injects the bridge script into them and forwards the messages
 * received from the bridge to the handler chain.
 */
// Its handler steps had other names than JsonChainHandler's (handleRequest, processMessage, handleFilteredEvent,
// handleEvent, handlePageEvent, handleListenerEvent, getPageName): pointed at onStore, onCheck, onFetch, onStoreValue,
// onCheckValue, onRemoveValue, toKey. No file tells which is which; JsonChainHandler treats all steps alike.
public abstract class WebViewTracker2<T> extends JsonChainHandler implements View.OnLayoutChangeListener {
    private static char decodeCharMask;
    private static int decodeIntMask;
    private static long decodeKey = 4530147349122646464L;
    private static char[] listenerChars = {};
    private static long listenerKey = 8303308612361714283L;

    private String pageName;
    private WebViewScriptInjector scriptInjector;
    private boolean injectOnLoad, logEnabled;
    /**
     * Holds every listener created by attachWebView, across all views, so release can unregister
     * them.
     */
    private List<WebViewListener> listeners = new ArrayList<WebViewListener>();
    // Each tracker reaches its web view through the app's client, so it is held weakly here; the web view holds it.
    private Map<WebView, WeakReference<WebViewTracker>> trackers = new WeakHashMap<WebView, WeakReference<WebViewTracker>>();
    /**
     * Set to the tracker of the first view attached, and cleared only by release. getWebView and
     * the client-holder arguments read from it.
     */
    WebViewTracker currentTracker;
    boolean trackingEnabled;
    /**
     * A null or empty list means every loaded page is reported, not just matching ones.
     */
    List<String> urlPrefixes;

    @Override
    public final void onStore(JSONObject request, Object context, Object sender) {
        // strippedKey is removed before the request reaches the parent chain's onStore.
        request.remove(KeyNames.strippedKey);
        super.onStore(request, (WebView) context, (T) sender);
    }

    @Override
    public final void onCheck(JSONObject message, Object context, Object sender) {
        // Goes through dispatch so the attached flag is added before the parent chain sees the
        // message.
        dispatch(message, (WebView) context, (T) sender);
    }

    abstract T createTracker(final WebView webView);

    /**
     * Must run before attachWebView, because injectIfNeeded uses scriptInjector and logEnabled.
     */
    final void init(String bridgeName, List<String> urlPrefixes, boolean logEnabled, boolean injectOnLoad, boolean trackingEnabled) {
        this.logEnabled = logEnabled;
        this.injectOnLoad = injectOnLoad;
        this.scriptInjector = new WebViewScriptInjector(bridgeName);
        this.trackingEnabled = trackingEnabled;
        this.urlPrefixes = urlPrefixes;
    }

    public final void release() {
        // Every tracker is asked to remove every listener in the list, not just its own. Removing
        // one it never had is left to WebViewTracker.
        for (WebView webView : trackers.keySet()) {
            webView.removeOnLayoutChangeListener(this);
            WebViewTracker tracker = trackers.get(webView).get();
            for (WebViewListener listener : listeners) {
                tracker.removeListener(listener);
            }
        }
        listeners.clear();
        currentTracker = null;
        trackers.clear();
    }

    public final WebView getWebView() {
        if (currentTracker == null) return null;
        return currentTracker.getWebView();
    }

    /**
     * This method attaches a WebView to the tracker. It registers a listener for the messages
     * received from the page, injects the bridge script when needed and watches the view for
     * layout changes.
     *
     * @param webView The view assigned with the web page of this tracker
     */
    public final void attachWebView(WebView webView) {
        // Null views and views already in the map are skipped, so attaching twice registers only
        // one listener.
        if (webView != null && !trackers.containsKey(webView)) {
            // injectOnLoad is passed through to WebViewTracker.getOrCreate for this view.
            WebViewTracker tracker = WebViewTracker.getOrCreate(webView, decode("", "", "", -1195324772, '\0').intern(), injectOnLoad);
            if (currentTracker == null) {
                currentTracker = tracker;
            }
            trackers.put(webView, new WeakReference<WebViewTracker>(tracker));

            WebViewListener listener = new WebViewListener() {
                @Override
                public void onViewReady(WebView webView) {
                    injectIfNeeded(webView);
                }

                @Override
                public void onBridgeCall(WebView webView, String origin, String message) {
                    // The message is "<tag>?<payload>"
                    String tag = message.substring(0, message.indexOf('?'));
                    String payload = message.substring(message.indexOf('?') + 1);
                    if (tag.equals(decodeListenerString(6, '\u24ef', 0).intern())) {
                        injectIfNeeded(webView);
                        return;
                    }

                    if (tag.equals(decodeListenerString(6, '\u48c2', 6).intern())) {
                        JSONObject data = parseJsonPayload(payload);
                        // createTracker builds a new sender for each message. It is not cached per
                        // view.
                        WebViewTracker2.this.dispatch(data, webView, createTracker(webView));
                        return;
                    }

                    if (tag.equals(decodeListenerString(6, '\ud8bf', 12).intern())) {
                        JSONObject data = parseJsonPayload(payload);
                        // The client holder comes from currentTracker, which is the first attached
                        // view's tracker, even when the message came from another view.
                        WebViewTracker2.this.onStoreValue(data, webView, currentTracker != null ? currentTracker.getClientHolder() : null, createTracker(webView));
                        return;
                    }

                    if (tag.equals(decodeListenerString(6, '\0', 18).intern())) {
                        JSONObject data = parseJsonPayload(payload);
                        // As in onStore, strippedKey is dropped before onFetch sees the data.
                        data.remove(KeyNames.strippedKey);
                        WebViewTracker2.this.onFetch(data, webView, createTracker(webView));
                        return;
                    }

                    if (tag.equals(decodeListenerString(6, '\0', 24).intern())) {
                        JSONObject logEntry = parseJsonPayload(payload);
                        // Four fields are read from the payload. optString turns any missing one
                        // into an empty string rather than failing.
                        TraceLogger2.logFormatted(logEntry.optString(decodeListenerString(6, '\uf88b', 30).intern()), logEntry.optString(decodeListenerString(6, '\0', 36).intern()
                        ), logEntry.optString(decodeListenerString(6, '\u59ad', 42).intern()), logEntry.optString(decodeListenerString(6, '\u93bb', 48).intern()
                        ));
                    }
                }

                @Override
                public void onPageLoaded(WebView webView, String url, boolean isError) {
                    // With tracking off, page loads produce no message at all.
                    if (!trackingEnabled)
                        return;

                    if (urlPrefixes != null && !urlPrefixes.isEmpty()) {
                        for (String prefix : urlPrefixes) {
                            if (url.startsWith(prefix)) {
                                sendPageInfo(webView, url, isError);
                                break;
                            }
                        }

                        return;
                    }

                    sendPageInfo(webView, url, isError);
                }

                private void sendPageInfo(WebView webView, String url, boolean isError) {
                    JSONObject data = new JSONObject();
                    try {
                        data.put(KeyNames.urlKey, url);
                        data.put(KeyNames.sourceKey, decodeListenerString(3, '\ucea6', 54).intern());
                        data.put(KeyNames.originalUrlKey, webView.getOriginalUrl());
                        if (isError) {
                            data.put(KeyNames.errorKey, true);
                        }
                    } catch (JSONException e) {
                        // If building the JSON fails, the error is logged and the partly filled
                        // object is still passed to onCheckValue below.
                        LogUtils.LogError(decodeListenerString(23, '\0', 57).intern(), decodeListenerString(27, '\u1d4b', 80).intern() + e.getLocalizedMessage());
                    }
                    WebViewTracker2.this.onCheckValue(data, webView, currentTracker != null ? currentTracker.getClientHolder() : null, createTracker(webView));
                }

                @Override
                public void notifyUrl(WebView webView, String url) {
                    try {
                        JSONObject infoJson = new JSONObject();
                        infoJson.put(KeyNames.notifiedUrlKey, url);
                        // The URL and its type go in an inner object, which is placed under
                        // dataKey. The listener itself is passed as the third argument to
                        // onRemoveValue.
                        infoJson.put(KeyNames.typeKey, KeyNames.urlNotificationType);

                        JSONObject dataJson = new JSONObject();
                        dataJson.put(KeyNames.dataKey, infoJson);
                        WebViewTracker2.this.onRemoveValue(dataJson, webView, this, createTracker(webView));
                    } catch (Exception ex) {
                        TraceLogger2.logError(decodeListenerString(23, '\0', 57).intern(), decodeListenerString(29, '\0', 107).intern(), ex, false);
                    }
                }
            };

            listeners.add(listener);
            tracker.addListener(listener);
            injectIfNeeded(webView);
            // Layout changes call onLayoutChange, which injects again for tracked views.
            webView.addOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Catching Throwable means no error from injection leaves this callback.
        try {
            if (v instanceof WebView) {
                WebView webView = (WebView) v;
                // Views never passed to attachWebView are ignored, which also keeps the map lookup
                // in injectIfNeeded from returning null.
                if (trackers.containsKey(webView)) {
                    injectIfNeeded(webView);
                }
            }
        }
        catch (Throwable error) {
            TraceLogger2.logError(decode("", "", "", 1475517496, '\0').intern(), decode("", "", "", 1557515445, '\0').intern(), error, false);
        }
    }

    /**
     * This method attaches all the provided WebView to the tracker. As documented on
     * attachWebView(WebView)
     *
     * @see #attachWebView(WebView)
     * @param webViews List of WebViews
     */
    public final void attachWebViews(List<WebView> webViews) {
        if (webViews != null) {
            for (WebView webView : webViews) {
                attachWebView(webView);
            }
        }
    }

    private void injectIfNeeded(WebView webView) {
        // Requires webView to have been attached, since the map entry is read directly.
        WebViewTracker tracker = trackers.get(webView).get();
        // Injection happens only when logEnabled was set in init and the tracker reports isLoaded.
        // Otherwise the call does nothing, and a later ready, bridge or layout event tries again.
        if (logEnabled) {
            if (!tracker.isLoaded()) {
                return;
            }
            scriptInjector.inject(webView);
        }
    }

    private static JSONObject parseJsonPayload(String payload) {
        JSONObject data = null;
        try {
            // Only payloads starting with the expected prefix are parsed. The first character is
            // dropped before URL-decoding, then the rest is parsed as JSON.
            if (payload.startsWith(decode("", "", "", 111407020, '\uacb7').intern())) {
                payload = URLDecoder.decode(payload.substring(1), decode("", "", "", 1865063870, '\u1a94').intern());
                if (!TextUtils.isEmpty(payload)) {
                    data = new JSONObject(payload);
                }
            }
        } catch (Exception e) {
            LogUtils.LogError(decode("", "", "", 1475517496, '\0').intern(), decode("", "", "", 0, '\u0b2b').intern(), e);
        }

        // Never returns null. A missing prefix, an empty result or any parse error gives an empty
        // JSONObject, so callers can call remove or opt on it.
        if (data == null) {
            data = new JSONObject();
        }

        return data;
    }
    public final void setPageName(String name) {
        pageName = name;
    }

    @Override
    public final String toKey(Object instance) {
        // Returns pageName whatever instance is given. It stays null until setPageName is called.
        return pageName;
    }

    public final void dispatch(JSONObject message, WebView webView, T sender) {
        if (webView != null) {
            try {
                // A non-null window token means the view is attached to a window. If the put
                // fails, the message is still passed on without the flag.
                message.put(KeyNames.attachedKey, webView.getWindowToken() != null);
            } catch (JSONException ignore) { }
        }
        super.onCheck(message, webView, sender);
    }

    // Decodes an obfuscated string constant of this class.
    private static String decode(String state, String key, String data, int keyShift, char stateMask) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] stateCopy = stateChars.clone();
        char[] keyCopy = keyChars.clone();
        stateCopy[0] = (char) (stateMask ^ stateCopy[0]);
        keyCopy[2] += (char) keyShift;
        int length = input.length;
        char[] output = new char[length];
        // For each character, CharMixer.step first advances the state copy. The character is then
        // XORed with the state slot at (i + 3) % 4 and the static masks.
        for (int i = 0; i < length; i++) {
            CharMixer.step(stateCopy, keyCopy, i);
            output[i] = (char) (int) (input[i] ^ stateCopy[(i + 3) % 4] ^ decodeKey ^ decodeIntMask ^ decodeCharMask);
        }
        return new String(output);
    }

    // Decodes an obfuscated string constant used by the bridge listener.
    private static String decodeListenerString(int length, char mask, int offset) {
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            // Reads length characters starting at offset. The i-th one is XORed with i times
            // listenerKey and with the mask. Calls with offsets 0, 6 and 12 and length 6 therefore
            // read next-to-next six-character slices.
            output[i] = (char) (int) (listenerChars[offset + i] ^ i * listenerKey ^ mask);
        }
        return new String(output);
    }
}
