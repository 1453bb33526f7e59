package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;
import java.util.Map;

/**
 * The script runtime of one connector: its script functions, the SDK members its bridge exposes,
 * its global scope, and the connector thread on which scripts run.
 */
public final class ConnectorContext {
    /** The global scope that event handlers and view predicates run in. */
    public final ActionInfo evaluationContext;
    private final ScriptBridge connector;
    private final Functions settings;
    private final Natives storage;
    private final CallbackForwarder events = new CallbackForwarder(this);
    private final Handler connectorHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ConnectorContext(ScriptBridge connector, Map<String, ActionHandler2> functions, ActionInfo globals) {
        this.connector = connector;
        this.settings = new Functions(functions);
        this.storage = new Natives(connector.createHandlers());
        this.evaluationContext = globals;
        HandlerThread thread = new HandlerThread(connector.getName());
        thread.start();
        this.connectorHandler = new Handler(thread.getLooper());
    }

    public String getLogTag() {
        return connector.getName();
    }

    public ScriptBridge getConnector() {
        return connector;
    }

    public IAgent getAgent() {
        return connector.getAgent();
    }

    public Functions getSettings() {
        return settings;
    }

    public Natives getStorage() {
        return storage;
    }

    public ActionInfo getSessionInfo() {
        return evaluationContext;
    }

    public static boolean matchesActivity(Activity activity, List names) {
        return names.contains(activity.getClass().getName());
    }

    /**
     * Hands an event to the script function of that name. Callers dispatch an event in up to three
     * phases (on their own thread, on the connector thread, on the main thread); the script
     * function runs in the connector-thread phase only, so it runs once per event.
     */
    public void dispatchEvent(final String name, boolean sync, boolean onMain, final List args) {
        final ActionHandler2 handler = settings.getFunction(name);
        if (handler == null || sync || onMain) {
            return;
        }
        runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                handler.invoke(evaluationContext, ConnectorContext.this, args);
            }
        });
    }

    public void onCallbackReceived(Runnable task, boolean onMain) {
        (onMain ? mainHandler : connectorHandler).post(task);
    }

    public void runOnConnectorThread(SafeRunnable task) {
        if (Looper.myLooper() == connectorHandler.getLooper()) {
            task.run();
        } else {
            connectorHandler.post(task);
        }
    }

    public void postOnConnectorThread(SafeRunnable task) {
        connectorHandler.post(task);
    }

    public void postDelayedOnConnectorThread(SafeRunnable task, long delayMillis) {
        connectorHandler.postDelayed(task, delayMillis);
    }

    public void postDelayedOnMainThread(SafeRunnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    /** The script functions of the connector, by name. */
    public static final class Functions {
        private final Map<String, ActionHandler2> functions;

        Functions(Map<String, ActionHandler2> functions) {
            this.functions = functions;
        }

        public ActionHandler2 getFunction(String name) {
            return functions.get(name);
        }
    }

    /**
     * What a script call reaches when no script function has its name: an SDK member the bridge
     * exposes, else the method of that name on an Invocable first argument; otherwise null.
     */
    public static final class Natives {
        private final Map<String, ScriptBridge.Handler2> handlers;

        Natives(Map<String, ScriptBridge.Handler2> handlers) {
            this.handlers = handlers;
        }

        public Object invoke(ConnectorContext ctx, String name, List<Object> args, ActionInfo scope) {
            ScriptBridge.Handler2 handler = handlers.get(name);
            if (handler != null) {
                return handler.handle(args, ctx.events);
            }
            if (!args.isEmpty() && args.get(0) instanceof Invocable) {
                return ((Invocable) args.get(0)).invoke(name, args.subList(1, args.size()), ctx.events, scope);
            }
            return null;
        }
    }
}
