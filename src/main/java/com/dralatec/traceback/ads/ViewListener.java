package com.dralatec.traceback.ads;

import android.view.View;

// Told when a view is added to or removed from a shown activity's content.
public interface ViewListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
