/*
 * Adds a full-size touch overlay to a view group and then registers the group's layout-change
 * listener. Running it again never leaves that listener registered twice.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class AddOverlayTask implements Runnable {

    private TouchOverlayManager owner;

    private ViewGroup group;

    private RelativeLayout overlay;

    private View.OnLayoutChangeListener listener;

    AddOverlayTask(TouchOverlayManager owner, ViewGroup group, RelativeLayout overlay, View.OnLayoutChangeListener listener) {
        this.owner = owner;
        this.group = group;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Both -1 values are MATCH_PARENT, so the overlay covers the group's whole area.
        this.group.addView(this.overlay, new ViewGroup.LayoutParams(-1, -1));
        // Removing the listener first keeps repeated runs from adding the same listener twice.
        this.group.removeOnLayoutChangeListener(this.listener);
        this.group.addOnLayoutChangeListener(this.listener);
    }

}
