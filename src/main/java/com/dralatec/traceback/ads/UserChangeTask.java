package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs once the ads manager has loaded the connectors for a new user id. On the first start it marks the
 * SDK ready, reports the result to the app and, in the foreground, sends the app start.
 */
final class UserChangeTask extends SafeRunnable {
    private final DralatecTracebackImpl impl;
    private final boolean fromChangeUserId;
    private final boolean inForeground;

    // previousUserId: the id that was replaced; nothing here needs it.
    UserChangeTask(DralatecTracebackImpl impl, boolean fromChangeUserId, String previousUserId, boolean inForeground) {
        this.impl = impl;
        this.fromChangeUserId = fromChangeUserId;
        this.inForeground = inForeground;
    }

    @Override
    public void safeRun() {
        if (fromChangeUserId) {
            return;
        }
        DralatecTracebackImpl.updateReady(impl, true);
        DralatecTracebackImpl.notifyInitResult(impl, true);
        if (inForeground) {
            DralatecTracebackImpl.getSessionTracker(impl).reportAppStart();
        }
    }
}
