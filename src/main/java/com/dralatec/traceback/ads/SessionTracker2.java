package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects analytics events, stores them and sends them to the server in batches.
 */
public final class SessionTracker2 {

    private static char[] encodedChars = {};
    private static long charKey = 8487340698254309660L;

    private boolean flushing;
    List<EventListener> listeners = new ArrayList<>();
    List<PendingEvent> pendingEvents = new ArrayList<>();
    private Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    PathBuilder config;
    private Context context;
    private AppInfoProvider appInfoProvider;
    RecordStore eventStore;
    private EventComposer eventSender;
    ContentLoader sessionManager;
    private boolean running;
    Handler handler;
    TimeSync eventFilter;
    private boolean foreground;
    private QueueCallback foregroundListener;
    private ActivityWatcher activityWatcher;

    /**
     *
     * This constructor starts up the whole analytics flow.
     *
     * @param context Android context.
     * @param textCipher Passed on to the event sender.
     * @param eb Builds the address the batches are sent to.
     * @param startInBackground Whether or not the application this Analytics instance is
     *                          running in is started while it's already in the background.
     */
    public SessionTracker2(Context context, TextCipher textCipher,
                           PathBuilder eb,
                           boolean startInBackground) {
        // Report crashes, then hand them on to the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            private static final int CHAR_SHIFT = 137;

            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                TraceLogger2.logWithTag(decode(226, 16, true, 1, "").intern()
                        , decode(239, 18, false, 2, "").intern(), decode(236, 9, true, 1, "").intern(), throwable);
                pauseSession();
                previousHandler.uncaughtException(thread, throwable);
            }

            private String decode(int offset, int length, boolean reverse, int rotate, String s) {
                char[] source = s != null ? s.toCharArray() : null;
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (source[i] + offset);
                    chars[i] -= CHAR_SHIFT;
                }
                if (rotate > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, chars, split, rotate);
                    System.arraycopy(copy, rotate, chars, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = chars[length - i - 1];
                    }
                } else {
                    result = chars;
                }
                return new String(result);
            }
        });

        config = eb;
        this.context = context;
        appInfoProvider = new AppInfoProvider(context);

        KeyValueStore oldStorage = new KeyValueStore(context, decode(25, '\0', 0).intern(), decode(24, '\0', 25).intern());

        eventStore = new RecordStore(decode(8, '\u16f2', 49).intern(),
                						decode(6, '\uefdf', 57).intern(),
                						oldStorage);

        String prevNumStr = oldStorage.getString(decode(10, '\uc8f7', 305).intern());
        int genNum = 1;
        if(!TextUtils.isEmpty(prevNumStr)) {
            int prevNum = Integer.parseInt(prevNumStr);
            genNum = prevNum + 1;
        }
        oldStorage.put(decode(10, '\uc8f7', 305).intern(), String.valueOf(genNum));

        String storedId = oldStorage.getString(decode(16, '\u9bb6', 315).intern());
        if (TextUtils.isEmpty(storedId)) {
            storedId = UUID.randomUUID().toString();
            oldStorage.put(decode(16, '\u9bb6', 315).intern(), storedId);
        }
        eventSender = new EventComposer(context, textCipher, genNum, storedId);
        sessionManager = new ContentLoader(context);

        running = false;

        // We need a thread that has a looper so we can post runnables to it.
        String threadName = decode(14, '\0', 63).intern();
        HandlerThread loopThread = new HandlerThread(threadName);
        loopThread.start();
        final Looper looper = loopThread.getLooper();
        handler = new Handler(looper);

        eventFilter = new TimeSync(context, genNum);
        foreground = !startInBackground;

        setRunning(true);

        foregroundListener = new QueueCallback() {
            @Override
            public void onConnected() {
                setRunning(false);
            }
        };
        sessionManager.fetch().addCallback(foregroundListener);

        ActivityNameListener anl = new ActivityNameListener(this);
        activityWatcher = new ActivityWatcher(anl);

        ActivityTracker.getInstance().addListener(new ActivityCallbacks() {
            @Override
            public void onAppReturnedToForeground(Activity arg0) {
                if(foreground) {
                    EndEventSender endEventSender = new EndEventSender(SessionTracker2.this);
                    appInfoProvider.loadApps(new AppListCallback(SessionTracker2.this, endEventSender));
                }
                foreground = false;
            }
            @Override
            public void onAppSentToBackground(Activity arg0) {
                pauseSession();
            }
        });

        // Re-evaluate the running state once the settings are available.
        Settings2.getInstance().addPendingTask(new Job() {
            @Override
            public void execute() {
                updateRunning();
            }
        });

        // Application-level lifecycle events
        ActivityTracker.getInstance().setListener(new AppLifecycleListener(SessionTracker2.this));
    }

    /**
     * Stops posting flushes and detaches the listeners.
     */
    public synchronized void shutdown() {
    	running = false;

        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        sessionManager.reset();

        if(foregroundListener != null) {
            sessionManager.fetch().removeCallback(foregroundListener);
        }

        activityWatcher.stop();
        activityWatcher = null;
    }

    private synchronized void updateRunning() {
        running = true;
        setRunning(true);
    }

    /**
     * Adds a listener that is notified every time a new event is received.
     * @param listener The listener to notify.
     */
    public synchronized void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Adds an entry that is notified when the server answers with status 403.
     * @param event The entry to add.
     */
    public synchronized void queueEvent(PendingEvent event) {
        pendingEvents.add(event);
    }

    /**
     * Loads the installed apps and sends the start event with their count.
     */
    public void reportAppStart() {
        StartEventSender startEventSender = new StartEventSender(this);
        appInfoProvider.loadApps(new AppListCallback(this, startEventSender));
    }

    public void reportSessionEnd() {
        EndEventSender endEventSender = new EndEventSender(this);
        appInfoProvider.loadApps(new AppListCallback(this, endEventSender));
    }

    /**
     * Sends the start event, marks the session for an end event on return to the
     * foreground and schedules an immediate flush.
     */
    public void pauseSession() {
        try {
            foreground = true;
            StartEventSender startEventSender = new StartEventSender(this);
            appInfoProvider.loadApps(new AppListCallback(this, startEventSender));
            synchronized(this) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                setRunning(true);
            }
        } catch (Exception ex) {
            TraceLogger2.logError(decode(16, '\ud7c9', 77).intern()
                    , decode(26, '\u61ef', 93).intern(), ex, false);
        }
    }

    /**
     * Builds an event.
     * @param label The tag of the event.
     * @param category The category of the event.
     * @param action The action of the event.
     * @param value The value of the event (optional).
     * @param extras Any extra fields required for the event (optional).
     * @return The built event.
     */
    public static JSONObject buildEvent(String label, String category, String action, String value,
    		JSONObject extras) {
        JSONObject event = new JSONObject();

        try {
            event.put(decode(5, '\ude48', 119).intern(), label);
            event.put(decode(5, '\u54fd', 124).intern(), category);
            event.put(decode(6, '\0', 129).intern(), action);
            if(!TextUtils.isEmpty(value)) {
                event.put(decode(5, '\u4f39', 135).intern(), value);
            }
            if (extras != null) {
                JsonUtils.merge(event, extras);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(16, '\ud7c9', 77).intern(),
                    decode(26, '\u4f91', 140).intern(), e);
        }

        return event;
    }

    /**
     * Sends an event off to the server.
     * @param label The label of the event.
     * @param extras The event data.
     */
    public void sendEvent(String label, JSONObject extras) {
        sendEventWithExtras(label, extras, null);
    }

    /**
     * Sends an event off to the server unless its label is on the settings' list.
     * @param label The label of the event.
     * @param extras The event data.
     * @param extras2 Additional event data (optional).
     */
    public void sendEventWithExtras(String label, JSONObject extras, JSONObject extras2) {
        LogUtils.LogDebug(decode(16, '\ud7c9', 77).intern(), decode(22, '\0', 166).intern()
                + label + decode(17, '\0', 188).intern(), extras);

        try {
            if (!getSettings().getWhitelist().contains(label)) {
                LogUtils.LogDebug(decode(16, '\ud7c9', 77).intern(), decode(32, '\0', 255).intern()
                        + label);
                eventSender.sendEvent(label, extras, extras2, sessionManager.fetch().getState(),
                        new SendEventCallback(this));
            } else {
                LogUtils.LogDebug(decode(16, '\ud7c9', 77).intern(), decode(29, '\u4c83', 205).intern()
                        + label + decode(21, '\0', 234).intern());
            }
        } catch (Exception ex) {
            TraceLogger2.logError(decode(16, '\ud7c9', 77).intern()
                    , decode(18, '\0', 287).intern(), ex, false);
        }
    }

    private synchronized boolean isFlushing() {
        return flushing;
    }

    synchronized void setFlushing(boolean flushing) {
        this.flushing = flushing;
    }

    synchronized RemoteSettings getSettings() {
        return Settings2.getInstance().getProfile();
    }

    private synchronized boolean isRunning() {
        return running;
    }

    synchronized void setRunning(boolean running) {
        eventStore.countItems(new FlushDelayCallback(this, running));
    }

    interface ResultCallback {
        void onResult(JSONObject object);
    }

    synchronized void flushPendingEvents() {
    	if (!isRunning()) {
    		return;
    	}

    	// Nothing is sent before the event sender has an id.
    	if(TextUtils.isEmpty(eventSender.getSession().getDecodedName())){
    		return;
    	}

        if (isFlushing()) {
            return;
        }

        setFlushing(true);
        LogUtils.LogDebug(decode(16, '\ud7c9', 77).intern(), decode(25, '\ueebe', 331).intern());

        final class FlushCallback implements LoadListener, RecordStore.ItemsCallback {
            @Override
            public void onItems(List<SessionPayload> items) {
                try {
                    if (items == null || items.isEmpty()) {
                        setFlushing(false);
                        return;
                    }
                    Queue<JsonRecord> queue = new PriorityQueue<JsonRecord>();

                    for (SessionPayload item : items) {
                        queue.add(new JsonRecord(item));
                    }

                    JSONArray batch = new JSONArray();
                    List<JsonRecord> orphans = new ArrayList<JsonRecord>();
                    JsonRecord ed = queue.poll();

                    while (ed != null) {
                        if (!getSettings().getHostList().contains(ed.getName())) {
                            if (TextUtils.isEmpty(ed.getValue())) {
                                ed.setValue(eventSender.getSession().getDecodedName());
                            }
                            orphans.add(ed);
                        } else {
                            eventStore.deleteItem(ed.getHolder());
                        }

                        ed = queue.poll();
                    }

                    if (!orphans.isEmpty()) {
                        for (JsonRecord currEventData : orphans) {
                            JSONObject eventData = currEventData.getJson();

                            // Copy the stored long value under its own key when it is missing.
                            if (!eventData.has(decode(3, '\0', 356).intern())) {
                                try {
                                    eventData.put(decode(3, '\0', 356).intern(), eventData.optLong(KeyNames.EVENT_TIME));
                                } catch (JSONException e) {
                                }
                            }

                            boolean toUpdate = eventFilter.applyTimestamps(eventData);

                            if (toUpdate)
                                eventStore.saveItem(currEventData.getHolder(), null);

                            batch.put(eventData);
                        }

                        eventSender.sendBatch(batch, sessionManager.fetch()
                                .getState(), new EventGeneratedCallback(SessionTracker2.this, batch, orphans, this));
                    } else {
                        setFlushing(false);
                    }
                } catch (Exception ex) {
                    setFlushing(false);
                }
            }

            @Override
            public void onSuccess(LogEntry args) {
                setFlushing(false);
                setRunning(false);
            }

            @Override
            public void onFailure(LogEntry args, String errorMessage) {
                setFlushing(false);
            }
        }
        eventStore.fetchItems(getSettings().getBatchSize(), new FlushCallback());
    }

    /**
     * Drops the excluded fields, stores the event and notifies the listeners.
     */
    void storeEvent(JSONObject event, SafeRunnable onStored) {
        for (String key : Settings2.getInstance().getConfig().getEntries()) {
            event.remove(key);
        }
        JsonRecord eventData = new JsonRecord(RecordStore.fromJson(event));
        eventData.setStatus(Settings2.getInstance().getConfig().getPriority());
        eventStore.saveItem(eventData.getHolder(), onStored);
        JSONObject json = eventData.getJson();
        ArrayList<EventListener> listenersCopy;
        synchronized (this) {
            listenersCopy = new ArrayList<>(listeners);
        }
        MainThread2.postToMainThread(new ListenerNotifyRunnable(this, listenersCopy, json));
        MainThread2.postToMainThread(onStored);
    }

    String getActiveHost() {
        if (Settings2.getInstance().isDebug()) {
            return getSettings().getEndpoint();
        }
        return getSettings().getHost();
    }

    private static String decode(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }
}
