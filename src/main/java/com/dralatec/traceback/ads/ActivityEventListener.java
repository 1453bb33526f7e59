package com.dralatec.traceback.ads;

import android.app.Activity;

// Told about an activity a connector watches.
public interface ActivityEventListener {
    void onActivityEvent(Activity activity);

    void onActivityUpdate(Activity activity);
}
