package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the ad-network bridges: the script reaches SDK classes through lookupClass, SDK members
 * through the handlers of createHandlers, and listener wrappers report SDK callbacks through dispatch.
 */
public abstract class ScriptBridge {
    private final String name;
    private final IAgent agent;
    private String resolvedName;

    protected ScriptBridge(String name, IAgent agent) {
        this.name = name;
        this.agent = agent;
    }

    public final String getName() {
        return name;
    }

    protected final IAgent getAgent() {
        return agent;
    }

    /** The SDK version as the script expects it. */
    public abstract String getDefaultName();

    /** The full SDK name or version; bridges that read it themselves override this. */
    public String getName2() {
        return resolvedName;
    }

    final boolean hasName() {
        return resolvedName != null;
    }

    final void setName(String name) {
        this.resolvedName = name;
    }

    /** Called by bridges that resolve their full name themselves. */
    void onNameResolved(String name) {
        setName(name);
    }

    Class lookupClass(String name) {
        return null;
    }

    Map<String, Handler2> createHandlers() {
        return new HashMap<>();
    }

    /** Hands an SDK callback to the script: the wrapper that caught it comes first, then the callback's arguments. */
    protected final void dispatch(ListenerHolder self, CallContext ctx, String event, Object... args) {
        List<Object> list = new ArrayList<>(args.length + 1);
        list.add(self);
        list.addAll(Arrays.asList(args));
        ctx.handleEvent(event, list);
    }

    static <T> T getArg(List<Object> args, int index, Class<T> type) {
        return BaseAction.getArg(args, index, type);
    }

    /** One SDK member the script can call by name. */
    public abstract static class Handler2 {
        public abstract Object handle(List<Object> args, CallContext ctx);
    }
}
