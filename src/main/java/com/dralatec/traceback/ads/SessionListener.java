/*
 * Abstract receiver for ad interaction events. Each method takes the event's JSON data and the
 * objects involved, ending with the parent, so an implementation can tie an event to where it
 * happened. The generic methods take plain Objects for the sender and the parent. The View
 * variants take an Android View and the hosting Activity. The WithTarget variants add one more
 * object between the sender and the parent.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

// Receives the ad events a connector tracks on views and activities.
public abstract class SessionListener {
    public abstract void trackSimpleEvent(JSONObject earnings, Object sender, Object parentObject);

    /**
     * Unlike the other generic methods, this one takes two subject objects, a view object and an
     * action object, before the parent.
     */
    public abstract void trackEvent(JSONObject eventData, Object viewObj, Object actionObj, Object parentObject);

    public abstract void trackAction(JSONObject earnings, Object sender, Object parentObject);

    public abstract void trackClick(JSONObject earnings, Object sender, Object parentObject);

    public abstract void trackClickWithTarget(JSONObject earnings, Object self, Object thing, Object parentObject);

    public abstract void trackDismiss(JSONObject earnings, Object sender, Object parentObject);

    public abstract void trackOpen(JSONObject earnings, Object sender, Object parentObject);

    public abstract void trackOpenWithTarget(JSONObject earnings, Object self, Object thing, Object parentObject);

    public abstract void trackViewOpen(JSONObject earnings, View self, Activity parentObject);

    public abstract void trackViewAction(JSONObject earnings, View sender, Activity parentObject);

    public abstract void trackViewActionWithTarget(JSONObject earnings, View sender, Object thing, Activity parentObject);

    public abstract void trackViewEventWithTarget(JSONObject earnings, View sender, Object thing, Activity parentObject);

    public abstract void trackViewClick(JSONObject earnings, View sender, Activity parentObject);

    public abstract void trackViewDismiss(JSONObject earnings, View sender, Activity parentObject);

    public abstract void trackViewDismissWithTarget(JSONObject earnings, View sender, Object target, Activity parentObject);

    public abstract void trackViewSimple(JSONObject earnings, View sender, Activity parentObject);
}
