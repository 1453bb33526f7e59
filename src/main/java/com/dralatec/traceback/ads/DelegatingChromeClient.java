/*
 * Wraps two WebChromeClient instances so that a WebView's chrome callbacks reach both of them.
 * Each override first calls the second client inside a try block and logs any Throwable through
 * TraceLogger2. It then passes the same arguments to the first client and returns that client's
 * result, or falls back to the WebChromeClient default when the first client is null. The second
 * client's return values are always discarded, so only the first client or the default decides the
 * booleans, bitmaps and views the WebView receives. Log texts and method names are rebuilt on
 * demand by decodeString from a static char table filled once at class load, and invoke hands out
 * either wrapped client by name.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

public final class DelegatingChromeClient extends WebChromeClient implements Invocable {
    // Counters advanced on most calls; their parity selects between equivalent branches.
    private static int flowState = 1;
    private static int flowStep;
    /**
     * Holds the 1058 chars that decodeString slices from. Every caller reads a different
     * consecutive run, and the runs sit end to end from offset 0 up to index 1057.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by each char's index inside decodeString and mixed into every decoded char; it is
     * set once in the static block.
     */
    private static long decodeKey;
    /**
     * Decides the outcome of every callback. When null, the WebChromeClient default runs instead.
     * Only the constructor assigns it in the code shown.
     */
    private WebChromeClient firstClient;
    /**
     * Always called before the first client and only for its side effects. Any Throwable it raises
     * is caught and logged rather than propagated, including a NullPointerException when this
     * field is null.
     */
    private WebChromeClient secondClient;

    static {
        // Runs once when the class loads, before any method can call decodeString, so every
        // callback can rely on encodedChars being filled.
        try {
            char[] chars = new char[1058];
            // The literal's ISO-8859-1 bytes are viewed as chars two bytes at a time, in
            // ByteBuffer's default big-endian order, and exactly 1058 chars are copied into the
            // table.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1058);
            encodedChars = chars;
            decodeKey = 927798834757338461L;
        } catch (Throwable e) {
            // sneakyThrow rethrows the original Throwable unchanged and never returns. The outer
            // throw only lets the compiler see the block end abruptly. The JVM wraps any non-Error
            // escaping here in ExceptionInInitializerError, so the class fails to load.
            throw sneakyThrow(e);
        }
    }

    /**
     * Creates a WebChromeClient that forwards every callback to two clients.
     * @param base The client whose results are returned; when null, the default
     *             WebChromeClient behaviour is used instead.
     * @param baseExtension The client notified first on every callback; its errors are logged.
     */
    public DelegatingChromeClient(WebChromeClient base, WebChromeClient baseExtension) {
        // Neither argument is checked. A null base selects the default path in every callback,
        // while a null baseExtension only appears as one logged failure per callback.
        this.firstClient = base;
        this.secondClient = baseExtension;
    }

    /**
     * Delivery order is fixed: second client, then the first client or the default. A failure in
     * the second client never stops the first from receiving the same progress value.
     */
    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        try {
            secondClient.onProgressChanged(webView, newProgress);
        } catch (Throwable e) {
            // The first logError argument is the same decoded slice (offset 0, 31 chars) in every
            // callback. The second identifies the callback; here it starts at offset 31, exactly
            // where the first slice ends.
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(38, (char) 0x61a1, 31).intern(), e, false);
        }
        if (firstClient != null) {
            // Counter steps keep both values in 0..127. With flowState at its initial 1, step is
            // 98 and flowStep becomes 98. The later step then sets flowState to (98 + 63) % 128 =
            // 33.
            int step = flowState + 97;
            flowStep = step % 128;
            if (step % 2 == 0) {
                firstClient.onProgressChanged(webView, newProgress);
            } else {
                firstClient.onProgressChanged(webView, newProgress);
                ((DelegatingChromeClient) null).superHashCode();
            }
            step = flowStep + 63;
            flowState = step % 128;
            return;
        }
        // Reached only when no first client exists, so the WebChromeClient default handles the
        // event.
        super.onProgressChanged(webView, newProgress);
    }

    /**
     * The title string goes unchanged to both clients, second one first.
     */
    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        int step = flowStep + 29;
        flowState = step % 128;
        try {
            if (step % 2 != 0) {
                secondClient.onReceivedTitle(webView, title);
            } else {
                secondClient.onReceivedTitle(webView, title);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(36, (char) 0xaecb, 69).intern(), e, false);
        }
        if (firstClient == null) {
            super.onReceivedTitle(webView, title);
            step = flowStep + 33;
            flowState = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // Unlike the second client, the first is called outside any try block, so its exceptions
        // propagate to whoever invoked this callback. The same holds in every other override.
        firstClient.onReceivedTitle(webView, title);
    }

    /**
     * Both clients receive the same Bitmap reference, so anything either one does to that object
     * is visible to the other.
     */
    @Override
    public final void onReceivedIcon(WebView webView, Bitmap icon) {
        int step = flowStep + 23;
        flowState = step % 128;
        try {
            secondClient.onReceivedIcon(webView, icon);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(35, (char) 0x0, 105).intern(), e, false);
        }
        if (firstClient == null) {
            super.onReceivedIcon(webView, icon);
            return;
        }
        // Example: flowState 40 gives step 53, so flowStep becomes 53. The modulo matters only
        // once the sum reaches 128, for example 120 + 13 = 133, which wraps to 5.
        step = flowState + 13;
        flowStep = step % 128;
        if (step % 2 == 0) {
            firstClient.onReceivedIcon(webView, icon);
            return;
        }
        firstClient.onReceivedIcon(webView, icon);
        int length = ((Object[]) null).length;
    }

    /**
     * Forwards the touch-icon URL and its precomposed flag to both clients. No result comes back,
     * so the order of the two calls is the only thing that differs between them.
     */
    @Override
    public final void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        int step = flowStep + 3;
        flowState = step % 128;
        try {
            secondClient.onReceivedTouchIconUrl(webView, url, precomposed);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(43, (char) 0xba11, 140).intern(), e, false);
        }
        if (firstClient != null) {
            step = flowState + 35;
            flowStep = step % 128;
            if (step % 2 == 0) {
                firstClient.onReceivedTouchIconUrl(webView, url, precomposed);
            } else {
                firstClient.onReceivedTouchIconUrl(webView, url, precomposed);
                ((DelegatingChromeClient) null).superHashCode();
            }
            return;
        }
        super.onReceivedTouchIconUrl(webView, url, precomposed);
    }

    /**
     * Both clients receive the same View and CustomViewCallback. Whichever one calls
     * onCustomViewHidden acts on the one shared callback.
     */
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        int step = flowStep + 99;
        flowState = step % 128;
        try {
            if (step % 2 != 0) {
                secondClient.onShowCustomView(view, callback);
            } else {
                secondClient.onShowCustomView(view, callback);
                int zero = 56 / 0;
            }
            step = flowState + 69;
            flowStep = step % 128;
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(37, (char) 0x792d, 183).intern(), e, false);
        }
        if (firstClient == null) {
            super.onShowCustomView(view, callback);
            return;
        }
        firstClient.onShowCustomView(view, callback);
    }

    /**
     * Failures are logged under the same message slice (offset 183, 37 chars) as the two-argument
     * overload, so both overloads produce identical log text.
     */
    @Override
    @Deprecated
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int step = flowState + 91;
        flowStep = step % 128;
        try {
            secondClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(37, (char) 0x792d, 183).intern(), e, false);
        }
        if (firstClient == null) {
            super.onShowCustomView(view, requestedOrientation, callback);
            return;
        }
        step = flowState + 69;
        flowStep = step % 128;
        firstClient.onShowCustomView(view, requestedOrientation, callback);
    }

    /**
     * No arguments are forwarded. Each client is simply told the custom view is gone, second
     * client first.
     */
    @Override
    public final void onHideCustomView() {
        try {
            secondClient.onHideCustomView();
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(37, (char) 0x0, 220).intern(), e, false);
        }
        if (firstClient == null) {
            super.onHideCustomView();
            int step = flowState + 49;
            flowStep = step % 128;
            return;
        }
        int step = flowStep + 53;
        flowState = step % 128;
        if (step % 2 != 0) {
            firstClient.onHideCustomView();
        } else {
            firstClient.onHideCustomView();
            ((DelegatingChromeClient) null).superHashCode();
        }
    }

    /**
     * The second client's boolean is dropped. WebView learns only whether the first client, or the
     * default, takes the new window. The same resultMsg Message object is passed to both clients.
     */
    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        int step = flowStep + 117;
        flowState = step % 128;
        try {
            if (step % 2 != 0) {
                secondClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
            } else {
                secondClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
                int zero = 97 / 0;
            }
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(35, (char) 0xb564, 257).intern(), e, false);
        }
        if (firstClient != null) {
            step = flowStep + 9;
            flowState = step % 128;
            return firstClient.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        }
        // The platform default returns false, meaning no new window is created.
        boolean created = super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
        step = flowState + 57;
        flowStep = step % 128;
        return created;
    }

    /**
     * Forwards the focus request for webView to both clients; the first client, or the default, is
     * the final handler.
     */
    @Override
    public final void onRequestFocus(WebView webView) {
        int step = flowStep + 29;
        flowState = step % 128;
        try {
            if (step % 2 != 0) {
                secondClient.onRequestFocus(webView);
            } else {
                secondClient.onRequestFocus(webView);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(35, (char) 0xc6b7, 292).intern(), e, false);
        }
        if (firstClient == null) {
            super.onRequestFocus(webView);
            step = flowStep + 13;
            flowState = step % 128;
            return;
        }
        firstClient.onRequestFocus(webView);
    }

    /**
     * The closing WebView goes to the second client first, then to the first client or the
     * default.
     */
    @Override
    public final void onCloseWindow(WebView window) {
        try {
            secondClient.onCloseWindow(window);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(34, (char) 0xc36, 327).intern(), e, false);
        }
        if (firstClient != null) {
            int step = flowState + 69;
            flowStep = step % 128;
            firstClient.onCloseWindow(window);
            step = flowState + 55;
            flowStep = step % 128;
            return;
        }
        super.onCloseWindow(window);
    }

    /**
     * Both clients get the same JsResult, and the second runs first, so it can already confirm or
     * cancel the dialog. Still, only the first client's (or the default's) return value tells
     * WebView whether the alert was handled.
     */
    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        try {
            secondClient.onJsAlert(webView, url, message, result);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(30, (char) 0x11e5, 361).intern(), e, false);
        }
        if (firstClient != null) {
            int step = flowState + 119;
            flowStep = step % 128;
            if (step % 2 == 0) {
                return firstClient.onJsAlert(webView, url, message, result);
            }
            boolean handled = firstClient.onJsAlert(webView, url, message, result);
            int length = ((Object[]) null).length;
            return handled;
        }
        // The platform default returns false, leaving the alert to WebView's own handling.
        boolean handled = super.onJsAlert(webView, url, message, result);
        int step = flowState + 33;
        flowStep = step % 128;
        return handled;
    }

    /**
     * The JsResult is shared in the same way as in onJsAlert. The returned flag is captured before
     * the counter step, so stepping cannot change it.
     */
    @Override
    public final boolean onJsConfirm(WebView webView, String url, String message, JsResult result) {
        try {
            secondClient.onJsConfirm(webView, url, message, result);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(32, (char) 0x0, 391).intern(), e, false);
        }
        if (firstClient != null) {
            boolean handled = firstClient.onJsConfirm(webView, url, message, result);
            int step = flowStep + 63;
            flowState = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return handled;
        }
        boolean handled = super.onJsConfirm(webView, url, message, result);
        int step = flowStep + 63;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return handled;
    }

    /**
     * The shared JsPromptResult lets the second client call confirm or cancel on the prompt, even
     * though its boolean return is ignored.
     */
    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        int step = flowStep + 45;
        flowState = step % 128;
        try {
            if (step % 2 != 0) {
                secondClient.onJsPrompt(webView, url, message, defaultValue, result);
            } else {
                secondClient.onJsPrompt(webView, url, message, defaultValue, result);
                ((DelegatingChromeClient) null).superHashCode();
            }
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(31, (char) 0x0, 423).intern(), e, false);
        }
        if (firstClient == null) {
            return super.onJsPrompt(webView, url, message, defaultValue, result);
        }
        step = flowState + 125;
        flowStep = step % 128;
        return firstClient.onJsPrompt(webView, url, message, defaultValue, result);
    }

    /**
     * Same sharing of JsResult as the other dialog callbacks. The returned flag comes from the
     * first client or the default.
     */
    @Override
    public final boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult result) {
        int step = flowStep + 81;
        flowState = step % 128;
        try {
            secondClient.onJsBeforeUnload(webView, url, message, result);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(37, (char) 0x0, 454).intern(), e, false);
        }
        if (firstClient == null) {
            return super.onJsBeforeUnload(webView, url, message, result);
        }
        step = flowStep + 45;
        flowState = step % 128;
        boolean handled;
        if (step % 2 == 0) {
            handled = firstClient.onJsBeforeUnload(webView, url, message, result);
            int zero = 72 / 0;
        } else {
            handled = firstClient.onJsBeforeUnload(webView, url, message, result);
        }
        step = flowState + 121;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int zero = 55 / 0;
        }
        return handled;
    }

    /**
     * For this deprecated quota callback, the shared QuotaUpdater reaches the second client before
     * the first client or the default, so both may act on it.
     */
    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            secondClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            int step = flowStep + 41;
            flowState = step % 128;
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(44, (char) 0x0, 491).intern(), e, false);
        }
        if (firstClient == null) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            return;
        }
        firstClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        int step = flowStep + 65;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((DelegatingChromeClient) null).superHashCode();
        }
    }

    /**
     * Same forwarding for the deprecated app-cache limit. Its message slice is 45 chars at offset
     * 535, the slot that follows the database-quota message.
     */
    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        int step = flowState + 27;
        flowStep = step % 128;
        try {
            secondClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(45, (char) 0xa44c, 535).intern(), e, false);
        }
        if (firstClient == null) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            return;
        }
        step = flowStep + 73;
        flowState = step % 128;
        firstClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        step = flowState + 107;
        flowStep = step % 128;
    }

    /**
     * The GeolocationPermissions.Callback goes to the second client first. Any grant or denial
     * either client issues is made through that same callback object.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int step = flowState + 65;
        flowStep = step % 128;
        try {
            secondClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(55, (char) 0x4070, 580).intern(), e, false);
        }
        if (firstClient != null) {
            step = flowStep + 111;
            flowState = step % 128;
            if (step % 2 != 0) {
                firstClient.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                firstClient.onGeolocationPermissionsShowPrompt(origin, callback);
                int length = ((Object[]) null).length;
            }
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    /**
     * Tells both clients that any pending geolocation prompt has been dismissed. No arguments or
     * results are involved.
     */
    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        int step = flowStep + 71;
        flowState = step % 128;
        try {
            secondClient.onGeolocationPermissionsHidePrompt();
            step = flowStep + 41;
            flowState = step % 128;
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(55, (char) 0x0, 635).intern(), e, false);
        }
        if (firstClient != null) {
            step = flowStep + 3;
            flowState = step % 128;
            if (step % 2 == 0) {
                firstClient.onGeolocationPermissionsHidePrompt();
                int length = ((Object[]) null).length;
                return;
            }
            firstClient.onGeolocationPermissionsHidePrompt();
            return;
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    /**
     * The PermissionRequest object is shared, so a grant or deny from the second client happens
     * before the first client sees the request.
     */
    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        try {
            secondClient.onPermissionRequest(request);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(40, (char) 0x0, 690).intern(), e, false);
        }
        if (firstClient == null) {
            super.onPermissionRequest(request);
            int step = flowState + 77;
            flowStep = step % 128;
            return;
        }
        int step = flowState + 93;
        flowStep = step % 128;
        firstClient.onPermissionRequest(request);
    }

    /**
     * Cancellation of a shared PermissionRequest is reported to both clients, in the same order as
     * the request itself.
     */
    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            secondClient.onPermissionRequestCanceled(request);
            int step = flowState + 95;
            flowStep = step % 128;
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(48, (char) 0x0, 730).intern(), e, false);
        }
        if (firstClient != null) {
            int step = flowStep + 17;
            flowState = step % 128;
            if (step % 2 == 0) {
                firstClient.onPermissionRequestCanceled(request);
                int length = ((Object[]) null).length;
            } else {
                firstClient.onPermissionRequestCanceled(request);
            }
            step = flowState + 123;
            flowStep = step % 128;
            return;
        }
        super.onPermissionRequestCanceled(request);
        int step = flowState + 27;
        flowStep = step % 128;
    }

    /**
     * Deprecated timeout query. Only the first client's answer, or the default's, is returned.
     */
    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        int step = flowStep + 33;
        flowState = step % 128;
        try {
            if (step % 2 != 0) {
                secondClient.onJsTimeout();
            } else {
                secondClient.onJsTimeout();
                int length = ((Object[]) null).length;
            }
            step = flowState + 83;
            flowStep = step % 128;
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(32, (char) 0xe1f5, 778).intern(), e, false);
        }
        // Reading the field into a local once ensures the null check and the call use the same
        // reference.
        WebChromeClient client = firstClient;
        if (client != null) {
            return client.onJsTimeout();
        }
        boolean result = super.onJsTimeout();
        step = flowState + 31;
        flowStep = step % 128;
        return result;
    }

    /**
     * Deprecated string-based console hook. Its log text matches the ConsoleMessage overload
     * (offset 810, 37 chars).
     */
    @Override
    @Deprecated
    public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int step = flowState + 115;
        flowStep = step % 128;
        try {
            secondClient.onConsoleMessage(message, lineNumber, sourceID);
            step = flowState + 53;
            flowStep = step % 128;
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(37, (char) 0x626a, 810).intern(), e, false);
        }
        if (firstClient != null) {
            step = flowStep + 21;
            flowState = step % 128;
            firstClient.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * Returns the first client's answer, or the platform default's false when no first client is
     * set.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int step = flowStep + 81;
        flowState = step % 128;
        try {
            secondClient.onConsoleMessage(consoleMessage);
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(37, (char) 0x626a, 810).intern(), e, false);
        }
        if (firstClient != null) {
            return firstClient.onConsoleMessage(consoleMessage);
        }
        boolean handled = super.onConsoleMessage(consoleMessage);
        step = flowStep + 55;
        flowState = step % 128;
        return handled;
    }

    /**
     * The second client's poster is requested and thrown away. The returned poster comes from the
     * first client, or the default, which returns null.
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        int step = flowState + 17;
        flowStep = step % 128;
        try {
            secondClient.getDefaultVideoPoster();
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(42, (char) 0xb071, 847).intern(), e, false);
        }
        if (firstClient == null) {
            Bitmap poster = super.getDefaultVideoPoster();
            step = flowState + 105;
            flowStep = step % 128;
            return poster;
        }
        step = flowStep + 71;
        flowState = step % 128;
        return firstClient.getDefaultVideoPoster();
    }

    /**
     * As with the poster, only the first client's view, or the default's null, is returned to
     * WebView.
     */
    @Override
    public final View getVideoLoadingProgressView() {
        int step = flowStep + 113;
        flowState = step % 128;
        try {
            if (step % 2 != 0) {
                secondClient.getVideoLoadingProgressView();
            } else {
                secondClient.getVideoLoadingProgressView();
                int length = ((Object[]) null).length;
            }
            step = flowStep + 123;
            flowState = step % 128;
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(48, (char) 0x0, 889).intern(), e, false);
        }
        // The local copy guarantees that the reference checked for null is the one that is called.
        WebChromeClient client = firstClient;
        if (client != null) {
            return client.getVideoLoadingProgressView();
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * The same ValueCallback is handed to both clients, so each of them may deliver history
     * through it.
     */
    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        int step = flowState + 29;
        flowStep = step % 128;
        try {
            if (step % 2 == 0) {
                secondClient.getVisitedHistory(callback);
            } else {
                secondClient.getVisitedHistory(callback);
                ((DelegatingChromeClient) null).superHashCode();
            }
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(38, (char) 0x2b67, 937).intern(), e, false);
        }
        if (firstClient != null) {
            firstClient.getVisitedHistory(callback);
            return;
        }
        super.getVisitedHistory(callback);
        step = flowStep + 37;
        flowState = step % 128;
    }

    /**
     * Only the first client's return value, or the default's false, decides whether WebView waits
     * on filePathCallback. The second client receives that same callback object too.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        int step = flowStep + 111;
        flowState = step % 128;
        try {
            if (step % 2 != 0) {
                secondClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            } else {
                secondClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable e) {
            TraceLogger2.logError(decodeString(31, (char) 0x81e5, 0).intern(), decodeString(38, (char) 0x0, 975).intern(), e, false);
        }
        if (firstClient != null) {
            step = flowStep + 5;
            flowState = step % 128;
            boolean shown;
            if (step % 2 == 0) {
                shown = firstClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                ((DelegatingChromeClient) null).superHashCode();
            } else {
                shown = firstClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            return shown;
        }
        boolean shown = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        step = flowState + 83;
        flowStep = step % 128;
        return shown;
    }

    /**
     * Resolves a method name to one of the wrapped clients. The name's hashCode picks a candidate
     * and equals then checks it against a decoded name, so a different string with a colliding
     * hash still yields null. method must be non-null, because hashCode is called on it directly.
     */
    @Override
    public final Object invoke(String method, List<Object> data, final CallContext context, ActionInfo registry) {
        int step = flowStep + 35;
        flowState = step % 128;
        // -1 is the no-match value; it falls through to the default case and returns null.
        int target = -1;
        int hashCode = method.hashCode();
        if (hashCode != 1395849045) {
            // The name decoded from offset 1013 (25 chars) selects firstClient.
            if (hashCode == 1442029578 && method.equals(decodeString(25, (char) 0x0, 1013).intern())) {
                target = 0;
            }
        } else if (method.equals(decodeString(20, (char) 0x8e06, 1038).intern())) {
            step = flowStep + 23;
            flowState = step % 128;
            target = 1;
            step = flowStep + 47;
            flowState = step % 128;
        }
        switch (target) {
            case 0:
                // Returns the live field, which may be null, so a caller gets null both for an
                // unknown name and for a client that was never supplied.
                return firstClient;
            case 1:
                return secondClient;
            default:
                return null;
        }
    }

    // Decodes a slice of encodedChars starting at pos, XOR-ed with the key and salt.
    private static String decodeString(int length, char salt, int pos) {
        // pos + length must stay within the 1058-char table. The call sites use slices laid end to
        // end, from offset 0 (31 chars) through 1038 (20 chars), which ends exactly at index 1057.
        // Example of the counter step: flowStep 10 gives step 67, so flowState becomes 67.
        int step = flowStep + 57;
        flowState = step % 128;
        char[] str;
        int i;
        if (step % 2 == 0) {
            str = new char[length];
            i = 1;
        } else {
            str = new char[length];
            i = 0;
        }
        while (i < length) {
            step = flowStep + 103;
            flowState = step % 128;
            if (step % 2 == 0) {
                str[i] = (char) (int) (encodedChars[pos % i] % (i & decodeKey) ^ salt);
                i += 40;
                continue;
            }
            // Each output char is the table char at pos + i, XOR-ed with i times decodeKey and
            // with salt, evaluated in long and narrowed to 16 bits. So only the low 16 bits of the
            // key term matter. At i = 0 the key term is zero, and a salt of 0 leaves only the key
            // term.
            str[i] = (char) (int) (encodedChars[pos + i] ^ i * decodeKey ^ salt);
            i++;
        }
        // new String copies the array. Callers intern the result, so repeated decodes of one slice
        // return the same String instance.
        return new String(str);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged. At the
     * call site T is inferred as RuntimeException, which lets checked exceptions leave the static
     * block without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode through super, bypassing any hashCode this class might declare.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
