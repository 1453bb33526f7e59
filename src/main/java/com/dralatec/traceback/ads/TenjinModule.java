package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.tenjin.android.Callback;
import com.tenjin.android.TenjinSDK;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Asks the app's Tenjin instance (found, like Singular's ready flag, through its static field) for
 * its attribution data and hands it to a listener on the main thread.
 */
final class TenjinModule implements AttributionInitializer {

    @Override
    public final void initialize(Context context, final AttributionListener2 listener) {
        try {
            Field field = new FieldFinder().findFieldByCriteria(TenjinSDK.class, TenjinSDK.class, 0, true, 0, 0, false, 0);
            TenjinSDK tenjin = (TenjinSDK) field.get(null);
            if (tenjin == null) {
                return;
            }
            tenjin.getDeeplink(new Callback() {
                @Override
                public void onSuccess(boolean clickedTenjinLink, boolean isFirstSession, final Map<String, String> data) {
                    MainThread2.runOnMainThread(new SafeRunnable() {
                        @Override
                        public final void safeRun() {
                            listener.onAttribution(TenjinSDK.class.getName(), data, null);
                        }
                    });
                }
            });
        } catch (IllegalAccessException ignored) {
        }
    }
}
