package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Callback that takes a key and a JSON object.
 */
public interface ObjectInvoker {

    /**
     * @param key - The key passed to invoke
     * @return The function execution result.
     */
    JSONObject invoke(String key, JSONObject params);
}
