/*
 * Runs the SDK start sequence as one SafeRunnable. Each created component is stored on
 * DralatecTracebackImpl through its static setters, and their return values feed the next step. If
 * a step throws, onThrowableCaught reports a failed init. A throw before markInitialized leaves
 * the SDK unmarked.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

/**
 * Starts the SDK on the worker thread: creates the store, loader, resource fetcher, settings, session tracker,
 * agent and ads manager, hands them to DralatecTracebackImpl through its static setters, and applies the user id.
 */
final class StartRunnable extends SafeRunnable {
    private final DralatecTracebackImpl impl;
    private final Application application;
    private final boolean testMode;
    private final String appId;
    private final boolean sendAttribution;
    private final String userId;

    // activity and validateVersions are accepted as DralatecTracebackImpl passes them; the start needs neither.
    StartRunnable(DralatecTracebackImpl impl, Application application, boolean testMode, Activity activity,
            String appId, boolean collectAdvertisingId, boolean validateVersions, boolean sendAttribution,
            String userId) {
        this.impl = impl;
        this.application = application;
        this.testMode = testMode;
        this.appId = appId;
        this.sendAttribution = sendAttribution;
        this.userId = userId;
    }

    @Override
    public void safeRun() {
        Context context = DralatecTracebackImpl.setContext(impl, application.getApplicationContext());
        KeyValueStore store = DralatecTracebackImpl.setKeyValueStore(impl, new KeyValueStore(context, appId, appId));
        // Both moves run after the store is set and before the loader and the session tracker are
        // built.
        DralatecTracebackImpl.moveStoredValue(impl, context);
        DralatecTracebackImpl.moveMatchingValues(impl, context);
        ContentLoader loader = DralatecTracebackImpl.setContentLoader(impl, new ContentLoader(context));
        ResourceFetcher fetcher = DralatecTracebackImpl.setResourceFetcher(impl, new ResourceFetcher(store));
        PathBuilder path = DralatecTracebackImpl.getMessageBatcher(impl);
        Settings2.getInstance().start(context, loader, path, testMode);
        Settings2.getInstance().setListener(fetcher);
        // The foreground state is read once and used twice. The session tracker receives its
        // inverse, and applyInitialUserId receives it unchanged.
        boolean inForeground = ActivityTracker.getInstance().isInForeground();
        SessionTracker2 tracker = DralatecTracebackImpl.setSessionTracker(impl,
                new SessionTracker2(context, DralatecTracebackImpl.getUserDataOf(impl), path, !inForeground));
        DralatecTracebackImpl.setAdsManager(impl, new AdsManager(new TracebackAgent(context, fetcher, tracker)));
        if (sendAttribution) {
            // The attribution backend is created and started only when sendAttribution is true. It
            // shares the session tracker with the agent.
            DralatecTracebackImpl.setAnalyticsRouter(impl, BackendFactory.create(context, tracker)).start(context);
        }
        DralatecTracebackImpl.registerActionReceiver(impl, context);
        // The SDK is marked initialized only after every component and the action receiver are in
        // place. The initial user id is applied after that.
        DralatecTracebackImpl.markInitialized(impl);
        DralatecTracebackImpl.applyInitialUserId(impl, context, userId, inForeground);
    }

    @Override
    public void onThrowableCaught(Throwable throwable) {
        // The failed init is reported before the superclass's default handling of the throwable.
        DralatecTracebackImpl.notifyInitResult(impl, false);
        super.onThrowableCaught(throwable);
    }
}
