/*
 * Walks a view tree depth first, a parent before its children, and appends to the caller's list
 * each view of the given type that also meets the optional id, tag and filter. A search starts at
 * an activity's decor view or at any view given.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

// Collects, depth first, the views of a type under a root (optionally: with an id, a tag, shown, passing a filter).
final class ViewFinder {
    private ViewFinder() {}

    static void findViews(Activity activity, Class type, int id, String tag, boolean recursive, boolean shownOnly,
            SessionTracker filter, List out) {
        collect(activity.getWindow().getDecorView(), type, id, tag, recursive, shownOnly, filter, out);
    }

    static void findViews(View view, Class type, boolean recursive, boolean shownOnly, SessionTracker filter,
            List out) {
        // This entry point passes id 0 and a null tag, so only the type, the shown check and the
        // filter apply.
        collect(view, type, 0, null, recursive, shownOnly, filter, out);
    }

    private static void collect(View view, Class type, int id, String tag, boolean recursive, boolean shownOnly,
            SessionTracker filter, List out) {
        // When shownOnly is set, a hidden view ends the walk for its whole subtree, because its
        // children are never visited.
        if (shownOnly && !view.isShown()) {
            return;
        }
        // Id 0, a null tag and a null filter each mean no constraint. The tag is compared through
        // String.valueOf, so a view with no tag matches the tag text "null".
        if (type.isInstance(view) && (id == 0 || view.getId() == id)
                && (tag == null || tag.equals(String.valueOf(view.getTag())))
                && (filter == null || filter.matchesView(view))) {
            out.add(view);
        }
        // With recursive false, only the starting view itself is checked.
        if (view instanceof ViewGroup && recursive) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, id, tag, recursive, shownOnly, filter, out);
            }
        }
    }
}
