/*
 * Connects ViewTracker to a SessionListener: attach stores the listener and registers, and finish
 * unregisters. Each added or removed view that passes is sent on with the current rule and its
 * activity, while update swaps the rule and filter in place without registering again.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

// Reports to a connector's session listener the views that appear in or leave a shown activity and pass its filter.
final class ActivitySession implements ViewListener {
    private JSONObject rule;
    private SessionTracker filter;
    private SessionListener listener;

    ActivitySession(JSONObject rule, SessionTracker filter) {
        this.rule = rule;
        this.filter = filter;
    }

    void update(JSONObject rule, SessionTracker filter) {
        this.rule = rule;
        this.filter = filter;
    }

    void attach(SessionListener listener) {
        this.listener = listener;
        ViewTracker.getInstance().addListener(this);
    }

    void finish() {
        ViewTracker.getInstance().removeListener(this);
    }

    /**
     * A null filter passes every view; nothing passes before attach sets a listener.
     */
    private boolean passes(View view) {
        return listener != null && (filter == null || filter.matchesView(view));
    }

    /**
     * Returns null when the view's context is not itself an Activity, e.g. a wrapped context, so
     * listeners must accept a null activity.
     */
    private static Activity activityOf(View view) {
        return view.getContext() instanceof Activity ? (Activity) view.getContext() : null;
    }

    @Override
    public void onViewAdded(View view) {
        if (passes(view)) {
            listener.trackViewOpen(rule, view, activityOf(view));
        }
    }

    @Override
    public void onViewRemoved(View view) {
        if (passes(view)) {
            listener.trackViewDismiss(rule, view, activityOf(view));
        }
    }
}
