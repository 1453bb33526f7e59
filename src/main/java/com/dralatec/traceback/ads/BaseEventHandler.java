/*
 * Declares the callbacks a subclass implements to react to page loads, errors, network responses
 * and user input on a tracked web view. Page, error and response callbacks take the view as a
 * plain Object, and their WithData variants add one data argument. Input callbacks take a typed
 * WebView and View. Each callback gets a JSONObject of parameters, and this class enforces no
 * order among the calls.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Handles the page, touch and input events reported from a tracked web view.
public abstract class BaseEventHandler {
    public abstract void onPageStarted(JSONObject params, Object view, Object extraParams);

    public abstract void onPageStartedWithData(JSONObject params, Object view, Object data, Object extraParams);

    public abstract void onPageFinished(JSONObject params, Object view, Object extraParams);

    public abstract void onError(JSONObject params, Object view, Object extraParams);

    public abstract void onErrorWithData(JSONObject params, Object view, Object data, Object extraParams);

    public abstract void onReceived(JSONObject params, Object view, Object extraParams);

    public abstract void onResponse(JSONObject params, Object view, Object extraParams);

    public abstract void onResponseWithData(JSONObject params, Object view, Object data, Object extraParams);

    /**
     * From here on the view arrives as a WebView and the extra parameter as a View. Long press,
     * drag and key events also carry a data object.
     */
    public abstract void onTouch(JSONObject params, WebView view, View extraParams);

    public abstract void onScroll(JSONObject params, WebView view, View extraParams);

    public abstract void onLongPress(JSONObject params, WebView view, Object data, View extraParams);

    public abstract void onDrag(JSONObject params, WebView view, Object data, View extraParams);

    public abstract void onFocus(JSONObject params, WebView view, View extraParams);

    public abstract void onHover(JSONObject params, WebView view, View extraParams);

    public abstract void onKey(JSONObject params, WebView view, Object data, View extraParams);

    public abstract void onScale(JSONObject params, WebView view, View extraParams);
}
