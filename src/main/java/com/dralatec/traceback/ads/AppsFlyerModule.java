package com.dralatec.traceback.ads;

import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the AppsFlyer install conversion data, with the AppsFlyer device id, to a listener on the
 * main thread. The source is named by the SDK class, as the first commit's source codes are hidden.
 */
final class AppsFlyerModule implements AttributionInitializer {

    @Override
    public final void initialize(final Context context, final AttributionListener2 listener) {
        AppsFlyerLib.getInstance().registerConversionListener(context, new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(final Map<String, String> data) {
                MainThread2.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        listener.onAttribution(AppsFlyerLib.class.getName(), data,
                                AppsFlyerLib.getInstance().getAppsFlyerUID(context));
                    }
                });
            }

            @Override
            public void onInstallConversionFailure(String error) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> data) {
            }

            @Override
            public void onAttributionFailure(String error) {
            }
        });
    }

    /** Attaches the given values to the data AppsFlyer sends with its events. */
    static void report(Context context, JSONObject json) {
        AppsFlyerLib.getInstance().setAdditionalData(new HashMap<String, Object>(JsonUtils.toStringMap(json)));
    }
}
