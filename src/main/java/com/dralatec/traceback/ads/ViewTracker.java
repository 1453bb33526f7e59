/*
 * Keeps one shared tracker that listens to activity resumes through ActivityTracker between start
 * and stop. On each resume it hooks the activity's android.R.id.content group and passes each
 * direct child added or removed on to its ViewListeners. It also reports the content view itself
 * as added.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches the content view of every activity that ActivityTracker reports as resumed and tells its listeners
 * about that view and about every child view added to or removed from it.
 */
public final class ViewTracker implements Lifecycle {
    private static ViewTracker instance;
    /**
     * A copy-on-write set lets listeners be added or removed while an event is being delivered,
     * and ignores duplicates.
     */
    private final Set<ViewListener> listeners = new CopyOnWriteArraySet<ViewListener>();
    private final ActivityCallbacks callbacks = new ActivityCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            View content = activity.findViewById(android.R.id.content);
            // Content that is null or is not a ViewGroup is skipped.
            if (content instanceof ViewGroup) {
                watch((ViewGroup) content);
            }
        }
    };

    private ViewTracker() {}

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    @Override
    public void start() {
        ActivityTracker.getInstance().addListener(callbacks);
    }

    @Override
    public void stop() {
        ActivityTracker.getInstance().removeListener(callbacks);
    }

    public void addListener(ViewListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ViewListener listener) {
        listeners.remove(listener);
    }

    void watch(ViewGroup content) {
        // A ViewGroup holds one hierarchy listener, so this replaces any the content view had,
        // including the one set on an earlier resume. It reports only direct children of the
        // content group, not views deeper in the tree.
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                for (ViewListener listener : listeners) {
                    listener.onViewAdded(child);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                for (ViewListener listener : listeners) {
                    listener.onViewRemoved(child);
                }
            }
        });
        // The content view is reported after the hook is in place, so listeners see it again on
        // every resume, even if they have seen it before.
        for (ViewListener listener : listeners) {
            listener.onViewAdded(content);
        }
    }
}
