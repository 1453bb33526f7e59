package com.dralatec.traceback.ads;

import org.json.JSONObject;

/** One named section of a page config: the module key, the section name and its JSON, kept as given. */
public final class SectionConfig {
    private final String configKey;
    private final String name;
    private final JSONObject json;

    public SectionConfig(String configKey, String name, JSONObject json) {
        this.configKey = configKey;
        this.name = StringPool.intern(name);
        this.json = json;
    }
}
