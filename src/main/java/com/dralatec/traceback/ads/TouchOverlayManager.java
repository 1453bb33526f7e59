package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TouchOverlayManager {

    private static long mixKey = -895648359583880988L;
    private static int mixSalt = 0;
    private static char mixChar = 0;

    private static TouchOverlayManager instance = null;

    private Set<KeyValueStore.JsonCallback> listeners;

    Map<RelativeLayout, Object> overlays;
    private RetryState lastTouch;
    private boolean debugEnabled;
    private ViewListener viewListener;

    private TouchOverlayManager() {
        this.listeners = new HashSet<>();
        this.overlays = new WeakHashMap<>();
        this.lastTouch = new RetryState(-1, -1, -1L, -1L);
    }

    public synchronized static TouchOverlayManager getInstance() {
        if (instance == null) {
            instance = new TouchOverlayManager();
        }
        return instance;
    }

    public synchronized void registerWatcher() {
        if (this.viewListener == null) {
            this.viewListener = new ViewListener() {
                @Override
                public void onViewAdded(View view) {
                    if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        if (group.getContext() instanceof Activity) {
                            ViewGroup top = (ViewGroup) ((Activity) group.getContext())
                                    .findViewById(android.R.id.content);
                            group = findChildOfGroup(group, top);
                        }
                        View.OnLayoutChangeListener listener = createReattachListener(TouchOverlayManager.this, group);
                        attachOverlay(TouchOverlayManager.this, group, listener);
                    }
                }

                @Override
                public void onViewRemoved(View view) {
                    // nothing to do.
                }
            };
            ViewTracker.getInstance().addListener(this.viewListener);
        }
    }

    public synchronized RetryState getLastTouch() {
        return lastTouch;
    }

    synchronized void setLastTouch(RetryState lastTouch) {
        this.lastTouch = lastTouch;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    void dispatchTouch(RetryState touch) {
        synchronized (this) {
            if (debugEnabled) {
                LogUtils.LogDebug(decryptString("", "", -1678777311, '\u0000', "").intern(), decryptString("", "", 687606836, '\uc566', "").intern() + touch.getStartIndex() + decryptString("", "", 0, '\ua470', "").intern() + touch.getEndIndex() + decryptString("", "", 1249496377, '\ubdb0', "").intern());
            }

            // The registered callbacks are only walked through, none is called.
            Iterator<KeyValueStore.JsonCallback> it = listeners.iterator();
            while (it.hasNext()) {
                it.next();
            }
        }
    }

    private static boolean isTextOnly(ViewGroup container) {
        try {
            if (container.getChildCount() == 0) {
                return false;
            }
            for (int i = 0; i < container.getChildCount(); i++) {
                if (!(container.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e2) {
            LogUtils.LogError(decryptString("", "", -1678777311, '\u0000', "").intern(), decryptString("", "", -611055974, '\u0000', "").intern());
            return false;
        }
    }

    // Walks up the parents of group until the parent is container or no longer a ViewGroup.
    static ViewGroup findChildOfGroup(ViewGroup container, ViewGroup group) {
        if (group == null) {
            return container;
        }
        ViewGroup possiblyChild = group;
        while (group != null) {
            ViewParent parent = group.getParent();
            if (parent == container) {
                if (possiblyChild != group) {
                    return possiblyChild;
                }
                break;
            }
            if (!(parent instanceof ViewGroup)) {
                break;
            }
            possiblyChild = group;
            group = (ViewGroup) parent;
        }
        return group;
    }

    static View.OnLayoutChangeListener createReattachListener(TouchOverlayManager manager, ViewGroup group) {
        View.OnLayoutChangeListener listenerForGroup = new OverlayReattachListener(manager, group);
        return listenerForGroup;
    }

    static void attachOverlay(TouchOverlayManager manager, ViewGroup group, View.OnLayoutChangeListener listenerForGroup) {
        if (group != null && group.findViewById(160766228) == null && !isTextOnly(group)) {
            TouchInterceptLayout overlay = new TouchInterceptLayout(manager, group.getContext());
            synchronized (manager) {
                manager.overlays.put(overlay, new Object());
            }
            overlay.setId(160766228);
            Runnable addTask = new AddOverlayTask(manager, group, overlay, listenerForGroup);
            try {
                addTask.run();
            } catch (Exception e2) {
                // Retry on the main thread.
                new Handler(Looper.getMainLooper()).post(new SafeMainRunnable(manager, addTask));
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(java.lang.String str, java.lang.String str2, int i, char c, java.lang.String str3) {
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        char[] charArray4 = charArray.clone();
        char[] charArray5 = charArray2.clone();
        charArray4[0] = (char) (c ^ charArray4[0]);
        charArray5[2] = (char) (i + charArray5[2]);
        int length = charArray3.length;
        char[] cArr = new char[length];
        for (int i4 = 0; i4 < length; i4++) {
            CharMixer.mix(charArray4, charArray5, i4);
            cArr[i4] = (char) ((charArray3[i4] ^ charArray4[(i4 + 3) % 4]) ^ mixKey ^ mixSalt ^ mixChar);
        }
        return new String(cArr);
    }
}
