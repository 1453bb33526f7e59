/*
 * record stores the handler and registers with ViewTracker. Each added view is searched
 * depth-first, and every WebView found goes to handler.onFocus with the rule, with the web view
 * passed both as the WebView and as the view. Removals are ignored.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;

// Hands every web view that appears in a shown activity (ViewTracker) to the recorded web event handler.
final class ActivityUsage implements ViewListener {
    private JSONObject rule;
    private BaseEventHandler handler;

    ActivityUsage(JSONObject rule) {
        this.rule = rule;
    }

    void update(JSONObject rule) {
        this.rule = rule;
    }

    void record(BaseEventHandler handler) {
        this.handler = handler;
        ViewTracker.getInstance().addListener(this);
    }

    @Override
    public void onViewAdded(View view) {
        // The WebView check comes first, so a WebView's own children are not searched.
        if (view instanceof WebView) {
            handler.onFocus(rule, (WebView) view, view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                onViewAdded(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onViewRemoved(View view) {
    }
}
