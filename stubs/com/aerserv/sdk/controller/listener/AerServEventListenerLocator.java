// Stand-in for the AerServ SDK's AerServEventListenerLocator (an ad service, not rebuilt here).
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;
import java.util.HashMap;
import java.util.Map;

public class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> LISTENERS = new HashMap<>();
    public static void register(String controllerId, AerServEventListener listener) { LISTENERS.put(controllerId, listener); }
}
