package com.dralatec.traceback.ads;

import java.util.Map;

/** Receives one source's attribution data and the device id the source knows the app by. */
public interface AttributionListener2 {
    void onAttribution(String source, Map<String, String> data, String deviceId);
}
