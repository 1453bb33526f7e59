package com.dralatec.traceback.ads;

import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.SafeRunnable;

// Tells the app's init listener, on the main thread, whether the start succeeded.
final class InitResultRunnable extends SafeRunnable {
    private final DralatecTracebackImpl impl;
    private final boolean success;

    InitResultRunnable(DralatecTracebackImpl impl, boolean success) {
        this.impl = impl;
        this.success = success;
    }

    @Override
    public void safeRun() {
        DralatecInitListener listener = DralatecTracebackImpl.getInitListener(impl);
        if (listener != null) {
            listener.onInitFinished(success);
        }
    }
}
