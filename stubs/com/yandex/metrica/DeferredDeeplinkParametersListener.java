// Stand-in for the Yandex AppMetrica SDK's DeferredDeeplinkParametersListener (an analytics service, not rebuilt here).
package com.yandex.metrica;

import java.util.Map;

public interface DeferredDeeplinkParametersListener {
    enum Error {
    }

    void onParametersLoaded(Map<String, String> parameters);

    void onError(Error error, String referrer);
}
