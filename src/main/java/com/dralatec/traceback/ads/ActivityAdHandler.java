/*
 * Abstract sink for connector-reported ad events; each method takes the connector's rule JSON
 * first. Plain forms take untyped objects, View forms take a WebView and its Activity, and Extra
 * forms take one more object between them. ActivityTracker2 calls onEventView when a named
 * activity is first shown and onCancelView when it is removed, both times with a null WebView.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Handles the events a connector reports about an ad's activity and its web views.
public abstract class ActivityAdHandler {
    public abstract void onEvent(JSONObject jSONObject, Object obj, Object obj2);

    public abstract void onEvent(JSONObject jSONObject, Object obj, Object obj2, Object obj3);

    public abstract void onError(JSONObject jSONObject, Object obj, Object obj2);

    public abstract void onStatus(JSONObject jSONObject, Object obj, Object obj2);

    public abstract void onStatus(JSONObject jSONObject, Object obj, Object obj2, Object obj3);

    public abstract void onNotify(JSONObject jSONObject, Object obj, Object obj2);

    public abstract void onCancel(JSONObject jSONObject, Object obj, Object obj2);

    public abstract void onCancel(JSONObject jSONObject, Object obj, Object obj2, Object obj3);

    /**
     * Called by ActivityTracker2 with a null webView once a recorded activity is removed, at most
     * once per recorded showing.
     */
    public abstract void onCancelView(JSONObject jSONObject, WebView webView, Activity activity);

    public abstract void onNotifyView(JSONObject jSONObject, WebView webView, Activity activity);

    public abstract void onEventViewExtra(JSONObject jSONObject, WebView webView, Object obj, Activity activity);

    public abstract void onStatusViewExtra(JSONObject jSONObject, WebView webView, Object obj, Activity activity);

    /**
     * Implementations must accept a null webView, because ActivityTracker2 reports a whole
     * activity rather than a web view.
     */
    public abstract void onEventView(JSONObject jSONObject, WebView webView, Activity activity);

    public abstract void onStatusView(JSONObject jSONObject, WebView webView, Activity activity);

    public abstract void onNotifyViewExtra(JSONObject jSONObject, WebView webView, Object obj, Activity activity);

    public abstract void onErrorView(JSONObject jSONObject, WebView webView, Activity activity);
}
