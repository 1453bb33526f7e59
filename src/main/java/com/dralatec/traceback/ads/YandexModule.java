/*
 * Starts AppMetrica attribution by asking YandexMetrica for deferred deep link parameters. When
 * they arrive, it passes them to the listener on the main thread under the YandexMetrica class
 * name, with null as the third argument.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.yandex.metrica.DeferredDeeplinkParametersListener;
import com.yandex.metrica.YandexMetrica;

import java.util.Map;

/** Hands AppMetrica's deferred deep link parameters to a listener on the main thread. */
final class YandexModule implements AttributionInitializer {

    @Override
    public final void initialize(Context context, final AttributionListener2 listener) {
        // The context parameter is not used, because the request goes through YandexMetrica's
        // static API.
        YandexMetrica.requestDeferredDeeplinkParameters(new DeferredDeeplinkParametersListener() {
            @Override
            public void onParametersLoaded(final Map<String, String> parameters) {
                MainThread2.runOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        listener.onAttribution(YandexMetrica.class.getName(), parameters, null);
                    }
                });
            }

            // Errors are ignored, so when the request fails the listener is never called and gets
            // no failure signal.
            @Override
            public void onError(Error error, String referrer) {
            }
        });
    }
}
