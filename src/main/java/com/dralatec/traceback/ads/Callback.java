package com.dralatec.traceback.ads;

// Receives a fetched resource (a script or a config) as text.
public interface Callback {
    void onResult(String value);
}
