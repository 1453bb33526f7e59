package com.dralatec.traceback.ads;

import android.view.View;

// Decides whether a view belongs to what a connector tracks.
interface SessionTracker {
    boolean matchesView(View view);
}
