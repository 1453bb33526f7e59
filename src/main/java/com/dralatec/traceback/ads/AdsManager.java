package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Creates a bridge for every ad or analytics SDK found in the app, once the connector script of its
 * descriptor is available (stored or fetched), and hands out the agent's ad event sender.
 */
final class AdsManager {
    private final TracebackAgent agent;
    private final List<ScriptBridge> bridges = new ArrayList<ScriptBridge>();
    private final Set<SdkDescriptor> created = new HashSet<SdkDescriptor>();

    AdsManager(TracebackAgent agent) {
        this.agent = agent;
    }

    AdEventTracker getAdEventSender() {
        return agent.getAdEventSender();
    }

    // Looks for the SDKs on the worker thread, then runs onDone.
    void init(final Context context, final Runnable onDone) {
        MainThread2.postToWorker(new SafeRunnable() {
            @Override
            public void safeRun() {
                for (String name : ProbeRegistry.listCheckNames()) {
                    if (!ProbeRegistry.isDetected(name)) {
                        continue;
                    }
                    for (SdkDescriptor descriptor : ProbeRegistry.getAvailableChecks(name)) {
                        TraceConfigKeys.AdapterConfig info = descriptor.getInfo();
                        LoadCallback callback = new LoadCallback(AdsManager.this, context, bridges,
                                info.getFirstPart(), info.getThirdPart(), descriptor);
                        String script = agent.getConfigJs(info, callback);
                        if (!TextUtils.isEmpty(script)) {
                            callback.onResult(script);
                        }
                    }
                }
                MainThread2.runOnMainThread(onDone);
            }
        });
    }

    // Called by LoadCallback with the connector script of a descriptor.
    static void access$8700(AdsManager manager, Context context, List items, String name, String version,
            SdkDescriptor descriptor, String script, String tag) {
        manager.onScriptLoaded(items, descriptor, script);
    }

    private synchronized void onScriptLoaded(List items, SdkDescriptor descriptor, String script) {
        if (TextUtils.isEmpty(script) || !created.add(descriptor)) {
            return;
        }
        items.add(descriptor.createAdapter(agent));
    }

    synchronized void shutdown() {
        bridges.clear();
        created.clear();
        agent.shutdown();
    }
}
