package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;
import com.kochava.base.Tracker;

import org.json.JSONObject;

/**
 * Polls Kochava for its attribution (a JSON string, empty until known) every 5 seconds and hands it,
 * with the Kochava device id, to a listener on the main thread.
 */
final class AttributionManager implements AttributionInitializer {
    private final Handler handler = new Handler(Looper.getMainLooper());

    static AttributionManager create() {
        return new AttributionManager();
    }

    @Override
    public final void initialize(Context context, final AttributionListener2 listener) {
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                String attribution = Tracker.getAttribution();
                if (TextUtils.isEmpty(attribution)) {
                    handler.postDelayed(this, 5000L);
                    return;
                }
                listener.onAttribution(Tracker.class.getName(), JsonUtils.toStringMap(new JSONObject(attribution)),
                        Tracker.getDeviceId());
            }
        });
    }
}
