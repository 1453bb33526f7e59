package com.dralatec.traceback.ads;

import android.content.Context;

/** One attribution source: starts fetching its attribution and hands the result to the listener. */
public interface AttributionInitializer {
    void initialize(Context context, AttributionListener2 listener);
}
