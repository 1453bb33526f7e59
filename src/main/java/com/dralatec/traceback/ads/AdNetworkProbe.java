package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Probe-only descriptor that ProbeRegistry lists under a hidden key. No file names the SDK it
 * probes, so it names none: the SDK counts as absent (Class.forName(null) fails, and the class
 * lookup fails as a missing class would).
 */
public final class AdNetworkProbe implements SdkDescriptor {
    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final Class getSdkClass() {
        throw new NoClassDefFoundError();
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        return null;
    }
}
