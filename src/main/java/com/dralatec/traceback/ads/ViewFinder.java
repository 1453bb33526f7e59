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
        View root = activity.getWindow().getDecorView();
        if (id != 0 || tag != null) {
            List all = new java.util.ArrayList();
            findViews(root, type, recursive, shownOnly, filter, all);
            for (Object view : all) {
                if ((id == 0 || ((View) view).getId() == id)
                        && (tag == null || tag.equals(String.valueOf(((View) view).getTag())))) {
                    out.add(view);
                }
            }
            return;
        }
        findViews(root, type, recursive, shownOnly, filter, out);
    }

    static void findViews(View view, Class type, boolean recursive, boolean shownOnly, SessionTracker filter,
            List out) {
        if (shownOnly && !view.isShown()) {
            return;
        }
        if (type.isInstance(view) && (filter == null || filter.matchesView(view))) {
            out.add(view);
        }
        if (view instanceof ViewGroup && recursive) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findViews(group.getChildAt(i), type, recursive, shownOnly, filter, out);
            }
        }
    }
}
