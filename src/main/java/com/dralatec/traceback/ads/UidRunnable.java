package com.dralatec.traceback.ads;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

import java.util.UUID;

/**
 * Finds a user id off the main thread: the Google advertising id when Play services has one, else the
 * device's ANDROID_ID, else a random id. The callback gets it on the main thread.
 */
final class UidRunnable extends SafeRunnable {
    private final Context context;
    private final UidReadyCallback callback;

    UidRunnable(DralatecTracebackImpl impl, Context context, UidReadyCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public void safeRun() {
        String id = AdvertiserIds.load(context);
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
        }
        final String uid = id;
        MainThread2.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                callback.onUidReady(uid);
            }
        });
    }
}
