/*
 * Handles the reply to the settings request that DefaultSettings.sendLog sends, as the
 * LoadListener given to ContentLoader.load. For an accepted status, onSuccess logs the returned
 * JSON, saves a serialized copy with one key removed, adds the advertising id and the
 * limit-tracking flag, adjusts a time field and installs the object through setJson. It then
 * releases queued jobs through dispatchPendingTasks and schedules the next request after
 * getHalfDayInterval. onFailure logs the status and, unless it is 403, schedules a retry after
 * getRetryDelay. Both delays post a RetryRunnable that calls sendLog again, so requests repeat in
 * a loop.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;

import org.json.JSONObject;

final class ResponseHandler implements LoadListener {

    // key material used by decode()
    private static long decodeKey = 3120547595937221901L;
    private static char decodeChar;
    // control-flow counters
    private static int flowState;
    private static int decodeMask;
    private static int flowCounter = 1;

    /**
     * Package-visible because RetryRunnable reads these three fields to repeat the request with
     * the same settings object, context and callback.
     */
    final Settings2.DefaultSettings defaultSettings;
    final Context context;
    final TextCipher settingsCallback;

    ResponseHandler(Settings2.DefaultSettings defaultSettings, Context context, TextCipher settingsCallback) {
        this.defaultSettings = defaultSettings;
        this.context = context;
        this.settingsCallback = settingsCallback;
    }

    @Override
    public final void onSuccess(LogEntry data) {
        // The parity of the advanced counter picks which lower status bound the branches below
        // apply.
        int i3 = flowState + 67;
        flowCounter = i3 % 128;
        int i2 = i3 % 2 == 0 ? 1 : 0;
        try {
            int statusCode;
            String body;
            if (i2 != 1) {
                statusCode = data.getHeader().getCode();
                body = data.getHeader().getName();
                if (statusCode < 200) {
                    onFailure(data, body);
                    return;
                }
            } else {
                statusCode = data.getHeader().getCode();
                body = data.getHeader().getName();
                if (statusCode < 31601) {
                    onFailure(data, body);
                    return;
                }
            }
            // Upper bound shared by both branches. A code of 300 or more goes to onFailure with
            // the header name as the body and returns early, so dispatchPendingTasks and the
            // half-day reschedule are skipped on this path.
            if (statusCode > 299) {
                onFailure(data, body);
                return;
            }
            JSONObject jsonObject = data.getJsonObject();
            String tag =  decode(-327321834, '\u59fa', "", "", "").intern() ;
            String message =  decode(720484952, '\u1386', "", "", "").intern() ;
            LogUtils.LogDebug( tag, message , jsonObject );
            // The copy is serialized before the advertising id and tracking flag are put into
            // jsonObject below, so the saved string is taken without those two fields.
            JSONObject copy = JsonUtils.copy(jsonObject);
            copy.remove( decode(-2059914163, '\ua4be', "", "", "").intern() );
            String storageKey = decode(-2119516145, '\ucb2d', "", "", "").intern();
            this.defaultSettings.storage.putTimestampedAsync(storageKey, copy.toString());
            jsonObject.put( decode(0, '\ua4a1', "", "", "").intern() , AdvertiserIds.getAdvertisingId());
            jsonObject.put( decode(0, '\ua98c', "", "", "").intern(), AdvertiserIds.isTrackingLimited());
            long timestamp = data.getTimestamp();
            // Changes an existing time field in jsonObject using this response's timestamp before
            // the object becomes the live settings.
            Settings2.DefaultSettings.applyTimestamps(jsonObject, timestamp);
            // setJson forwards the object to the base class and to the config, session and profile
            // holders, so all of them see the new values together.
            this.defaultSettings.setJson(jsonObject);
        } catch (Exception e) {
            TraceLogger2.logError( decode(-327321834, '\u59fa', "", "", "").intern(), decode(0, '\u5b2a', "", "", "").intern(), e, false);
            this.defaultSettings.dispatchPendingTasks();
            int halfDayInterval = this.defaultSettings.getHalfDayInterval();
            scheduleRetry(halfDayInterval);
            return;
        }
        int i5 = flowState + 115;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        // Enables job processing and runs queued jobs on the main thread, then schedules the next
        // fetch after the half-day interval in milliseconds.
        this.defaultSettings.dispatchPendingTasks();
        int halfDayInterval2 = this.defaultSettings.getHalfDayInterval();
        scheduleRetry(halfDayInterval2);
    }

    @Override
    public final void onFailure(LogEntry dataAdapter, String body) {
        int statusCode;
        int i = flowState + 113;
        flowCounter = i % 128;
        int i1 = i % 2;
        // With no entry the status is logged as -1, which is not 403, so a retry is still
        // scheduled.
        if (dataAdapter == null) {
            statusCode = -1;
        } else {
            int i3 = flowState + 125;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            statusCode = dataAdapter.getHeader().getCode();
        }
        String message = new StringBuilder().append(decode(0, '\0', "", "", "").intern()).append(statusCode).toString();
        String tag =  decode(-327321834, '\u59fa', "", "", "").intern() ;
        LogUtils.LogError( tag , message );
        // A 403 schedules nothing from here, so no further request follows from this reply.
        if (statusCode != 403) {
            int retryDelay = this.defaultSettings.getRetryDelay();
            scheduleRetry(retryDelay);
        }
    }

    /**
     * Locks the same monitor as DefaultSettings' synchronized methods while reading handler. Only
     * start() assigns handler, so before start nothing is posted and the retry loop does not
     * begin. The delay is in milliseconds.
     */
    private void scheduleRetry(int delay) {
        synchronized (this.defaultSettings) {
            if (this.defaultSettings.handler != null) {
                MainThread2.postDelayedToWorker( (Runnable) new RetryRunnable(this), (long) delay);
            }
        }
    }

    /**
     * Builds a string of the same length as encoded: a rolling key from CharMixer.mix is XORed
     * with each char and with the static key fields. seed and counterSeed are cloned first, so mix
     * changes the copies and never the caller's strings.
     */
    private static String decode(int offset, char key, String seed, String counterSeed, String encoded) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        char[] charArray2 = counterSeed != null ? counterSeed.toCharArray() : null;
        char[] charArray3 = null;
        if (seed != null) {
            int i1 = flowState + 3;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            charArray3 = seed.toCharArray();
        }
        char[] cloned = charArray3.clone();
        char[] cloned2 = charArray2.clone();
        // key and offset alter the first seed char and the third counter char before any mixing,
        // so different arguments yield different key streams.
        cloned[0] = (char) (cloned[0] ^ key);
        cloned2[2] = (char) (offset + cloned2[2]);
        int length2 = charArray.length;
        char[] cArr = new char[length2];
        for (int i6 = 0; i6 < length2; i6++) {
            int i7 = flowCounter + 99;
            flowState = i7 % 128;
            int i8 = i7 % 2;
            CharMixer.mix( cloned, cloned2, i6 );
            // (i6 + 3) % 4 reads one of the first four key chars, so seed needs at least four
            // chars. For i6 = 0, 1, 2, 3, 4 the index is 3, 0, 1, 2, 3.
            cArr[i6] = (char) (int) (charArray[i6] ^ cloned[(i6 + 3) % 4] ^ decodeKey ^ decodeMask ^ decodeChar);
        }
        String str = new String(cArr);
        int i10 = flowState + 29;
        flowCounter = i10 % 128;
        int i11 = i10 % 2;
        return str;
    }
}
