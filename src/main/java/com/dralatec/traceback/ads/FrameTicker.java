/*
 * Keeps one process-wide ticker that calls registered ActionCallbacks on the main looper once per
 * frame. start registers a lifecycle listener, and only on its first call. Going to the background
 * clears frameScheduled, so the running FrameTickRunnable stops on its next run; returning to the
 * foreground calls scheduleFrame again. addListener and removeListener post their change to the
 * main Handler and edit the set under the ticker's lock, the same lock FrameTickRunnable holds
 * while it walks the set.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * A singleton which reschedules itself (using the Choreographer) every frame,
 * as long as it has listeners and the app is in the foreground. Otherwise it
 * does not schedule new frames.
 * Others can register to receive calls from FrameTicker on each frame.
 */
public final class FrameTicker {
    private ActivityCallbacks lifecycleListener;
    Set<ActionCallback> listeners = new HashSet<>();
    Choreographer.FrameCallback frameCallback;
    Handler handler;
    /**
     * True from the moment scheduleFrame posts a tick until markIdle clears it. It guards against
     * starting a second loop while one is already running.
     */
    boolean frameScheduled;
    private static FrameTicker instance = null;

    private FrameTicker() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static synchronized FrameTicker getInstance() {
        FrameTicker frameTicker;
        synchronized (FrameTicker.class) {
            if (instance == null) {
                instance = new FrameTicker();
            }
            frameTicker = instance;
        }
        return frameTicker;
    }

    public final synchronized void start() {
        if (this.lifecycleListener == null) {
            this.lifecycleListener = new ActivityCallbacks() {
                @Override
                public void onAppSentToBackground(Activity activity) {
                    FrameTicker.this.markIdle();
                }

                @Override
                public void onAppReturnedToForeground(Activity activity) {
                    FrameTicker.this.scheduleFrame();
                }
            };
            ActivityTracker.getInstance().addListener(this.lifecycleListener);
            scheduleFrame();
        }
    }

    public final void addListener(final ActionCallback listener) {
        this.handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (FrameTicker.this) {
                    FrameTicker.this.listeners.add(listener);
                    FrameTicker.this.scheduleFrame();
                }
            }
        });
    }

    public final void removeListener(final ActionCallback listener) {
        this.handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (FrameTicker.this) {
                    FrameTicker.this.listeners.remove(listener);
                }
            }
        });
    }

    /**
     * With no listeners nothing is posted. A ticker started before any listener exists therefore
     * begins ticking only when addListener calls this.
     */
    private synchronized void scheduleFrame() {
        if (!this.frameScheduled && !this.listeners.isEmpty()) {
            this.frameScheduled = true;
            this.handler.post(new FrameTickRunnable(this));
        }
    }

    private synchronized void markIdle() {
        this.frameScheduled = false;
    }
}
