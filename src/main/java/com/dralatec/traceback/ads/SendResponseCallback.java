package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.List;

final class SendResponseCallback implements ResponseCallback {

    private static long charKey = -4642685065412619208L;

    final EventGeneratedCallback outer;

    SendResponseCallback(EventGeneratedCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Response response) {
        int statusCode = response.getResult().getStatusCode();
        String message = response.getResult().getMessage();
        boolean succeeded;
        if (statusCode >= 200 && statusCode <= 299) {
            succeeded = true;
            LogUtils.LogDebug(decode("").intern(), decode("").intern(), outer.array);
        } else {
            if (statusCode == 403) {
                synchronized (outer.outer) {
                    for (PendingEvent pendingEvent : outer.outer.pendingEvents) {
                        TaskRunner.post(new PendingEventRunnable(this, pendingEvent));
                    }
                }
            } else {
                LogUtils.LogDebug(decode("").intern(),
                        decode("").intern() + statusCode + decode("").intern() + message);
            }
            succeeded = false;
        }
        if (succeeded) {
            for (EventData eventData : (List<EventData>) outer.resultEventDataList) {
                outer.outer.eventStore.delete(eventData.getHolder());
            }
            TaskRunner.post(new SuccessRunnable(this, response));
            return;
        }
        TaskRunner.post(new ErrorStatusRunnable(this, response, statusCode, message));
    }

    @Override
    public void onFailure(Response response, String errorMessage) {
        TaskRunner.post(new FailureRunnable(this, response, errorMessage));
    }

    private static String decode(String s) {
        char[] source = s != null ? s.toCharArray() : null;
        char[] chars = CharDecoder.decode(charKey, source);
        for (int i = 4; i < chars.length; i++) {
            chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * charKey);
        }
        return new String(chars, 4, chars.length - 4);
    }
}
