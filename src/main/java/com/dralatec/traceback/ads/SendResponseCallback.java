/*
 * Handles the server's answer to one batch. A 200–299 status deletes the batch's stored records
 * and posts SuccessRunnable. A 403 posts a PendingEventRunnable for each queued PendingEvent, and
 * other codes are logged with their name; both of these then post ErrorStatusRunnable. A transport
 * failure posts SendFailureRunnable, so all follow-up work runs on the main thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.List;

final class SendResponseCallback implements LoadListener {

    private static long charKey = -4642685065412619208L;

    final EventGeneratedCallback outer;

    SendResponseCallback(EventGeneratedCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(LogEntry response) {
        int statusCode = response.getHeader().getCode();
        String message = response.getHeader().getName();
        boolean succeeded;
        if (statusCode >= 200 && statusCode <= 299) {
            succeeded = true;
            LogUtils.LogDebug(decode("").intern(), decode("").intern(), outer.array);
        } else {
            if (statusCode == 403) {
                // Locks the same monitor as queueEvent, so pendingEvents cannot change while it is
                // iterated.
                synchronized (outer.outer) {
                    for (PendingEvent pendingEvent : outer.outer.pendingEvents) {
                        MainThread2.postToMainThread(new PendingEventRunnable(this, pendingEvent));
                    }
                }
            } else {
                LogUtils.LogDebug(decode("").intern(),
                        decode("").intern() + statusCode + decode("").intern() + message);
            }
            succeeded = false;
        }
        if (succeeded) {
            // Records are deleted only after a 2xx answer; after any other answer they stay in the
            // store for a later fetch.
            for (JsonRecord eventData : (List<JsonRecord>) outer.resultEventDataList) {
                outer.outer.eventStore.deleteItem(eventData.getHolder());
            }
            MainThread2.postToMainThread(new SuccessRunnable(this, response));
            return;
        }
        MainThread2.postToMainThread(new ErrorStatusRunnable(this, response, statusCode, message));
    }

    @Override
    public void onFailure(LogEntry response, String errorMessage) {
        MainThread2.postToMainThread(new SendFailureRunnable(this, response, errorMessage));
    }

    /**
     * Same four-key-char scheme as the other decoders of this kind, with this class's own charKey.
     */
    private static String decode(String s) {
        char[] source = s != null ? s.toCharArray() : null;
        char[] chars = CharTransform.decode(charKey, source);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * charKey);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
