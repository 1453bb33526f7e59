package com.dralatec.traceback.ads;

// A part of the settings that also reads the JsonConfig it was made with.
public class ConfigSection extends TraceData {
    public final JsonConfig getSession() {
        return getJsonConfig();
    }
}
