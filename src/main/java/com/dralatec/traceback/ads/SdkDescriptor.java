package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Interface for SDK-related information and an adapter factory.
 */
public interface SdkDescriptor {
    /**
     * Get the SDK name.
     * @return SDK name
     */
    String getName();

    /**
     * Get a class in the related SDK.
     * @return a class in the related SDK.
     */
    Class getSdkClass();

    /**
     * Get some info on the adapter
     * @return Adapter's info
     */
    TraceConfigKeys.AdapterConfig getInfo();

    /**
     * Create corresponding adapter instance
     * @param agent the agent the adapter works with
     * @return Adapter implementation instance
     */
    ScriptBridge createAdapter(IAgent agent);
}
