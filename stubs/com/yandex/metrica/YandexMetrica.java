// Stand-in for the Yandex AppMetrica SDK's YandexMetrica (an analytics service, not rebuilt here).
package com.yandex.metrica;

public class YandexMetrica {
    private static DeferredDeeplinkParametersListener deeplinkListener;

    public static void requestDeferredDeeplinkParameters(DeferredDeeplinkParametersListener listener) {
        deeplinkListener = listener;
    }
}
