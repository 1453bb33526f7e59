/*
 * Holds the process-wide settings, backed by one JSON object that is loaded from a KeyValueStore
 * at start, refreshed from a remote endpoint and forwarded to a ConfigReader, a RemoteSettings and
 * a ClientIdentity. Settings2 is the abstract API. Its constructor is private, so DefaultSettings,
 * created lazily by getInstance, is its only subclass here. start must run first, because it
 * creates the store, handler, holders and job lists that the other methods use. sendLog posts
 * device information with a ResponseHandler whose reply updates the JSON, releases queued jobs and
 * schedules the next sendLog, while the getters read single values from the current JSON with
 * built-in defaults.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Settings2 extends TraceData {

    /**
     * Created on the first getInstance call. getInstance is synchronized, so concurrent first
     * callers still share one DefaultSettings.
     */
    private static Settings2 instance;

    public static synchronized Settings2 getInstance() {
        if (instance == null) {
            instance = new DefaultSettings();
        }

        return instance;
    }

    /**
     * Private, so only classes nested in Settings2 can extend it.
     */
    private Settings2() {
    }

    public abstract void start(Context context, ContentLoader contentLoader, PathBuilder pathBuilder, boolean debug);

    public abstract boolean isEnabled();

    public abstract int getTimeout();

    public abstract boolean isDebug();

    public abstract boolean isSendingEnabled();

    public abstract boolean isUploadEnabled();

    public abstract double getSampleRate();

    public abstract int getRetryCount();

    public abstract void addPendingTask(Job job);

    public abstract void setListener(ResourceFetcher fetcher);

    public abstract ClientIdentity getSession();

    public abstract ConfigReader getConfig();

    public abstract RemoteSettings getProfile();

    public abstract void sendLog(Context context, TextCipher settingsCallback);

    public abstract List<String> getFailedKeys();

    static final class DefaultSettings extends Settings2 {
        private final boolean debugAllowed = true;
        /**
         * Default for getRetryCount: 24 hours as 86,400,000 ms, which fits in an int.
         */
        private final int dayInterval = (int) TimeUnit.HOURS.toMillis(24L);
        /**
         * Default for getRetryDelay: 5,000 ms, the wait after a failed request.
         */
        private final int shortTimeout = (int) TimeUnit.SECONDS.toMillis(5L);
        /**
         * Default for getHalfDayInterval: 43,200,000 ms, the wait after a successful or
         * unparseable reply.
         */
        private final int halfDayInterval = (int) TimeUnit.HOURS.toMillis(12L);
        private final double defaultRate = 5.0d;
        private final boolean defaultDebug = false;

        // string table and key used by decode()
        private static long charKey = -5997525406944532642L;
        private static char[] encodedChars = {};
        // control-flow counters
        static int flowState;
        static int flowCounter = 1;

        private RemoteSettings sessionHolder;
        private ConfigReader configHolder;
        private ClientIdentity profileHolder;
        /**
         * Package-visible because ResponseHandler writes the server reply into it.
         */
        KeyValueStore storage;
        private ContentLoader remoteApi;
        private PathBuilder pathBuilder;
        /**
         * enabledFlag is cleared by start and by each sendLog, and set again only by the task that
         * dispatchPendingTasks posts. Until then addPendingTask queues jobs without running them.
         */
        private boolean enabledFlag,
                debug;

        /**
         * Bound to the main looper, so tasks posted here run on the main thread and the job lists
         * are touched from that one thread. It is null until start.
         */
        Handler handler;
        /**
         * After each dispatch pendingTasksA is cleared but pendingTasksB is not, so jobs in B run
         * again at every later dispatch.
         */
        private List<Job> pendingTasksA,
                pendingTasksB;

        public DefaultSettings() {
        }

        @Override
        public final void start(Context context, ContentLoader contentLoader, PathBuilder pathBuilder1, boolean debug) {
            String s6 = decode(0, 28, '\0');
            String base = s6.intern();
            String s1 = decode(28, 20, '\uf244');
            // Opens the persistent store under a base name and a second name, both taken from the
            // string table.
            KeyValueStore keyValueStore = new KeyValueStore(context, base, s1.intern());
            this.storage = keyValueStore;
            this.remoteApi = contentLoader;
            this.enabledFlag = false;
            this.debug = debug;
            this.pathBuilder = pathBuilder1;
            this.handler = new Handler(Looper.getMainLooper());
            // All three holders wrap the same JsonConfig instance, which is also passed to
            // setSession.
            JsonConfig jsonConfig = new JsonConfig();
            this.configHolder = new ConfigReader(jsonConfig);
            this.sessionHolder = new RemoteSettings(jsonConfig);
            this.profileHolder = new ClientIdentity(jsonConfig);
            // Must follow the holder construction, because setJson forwards to the holders. It
            // restores the last saved reply, so settings have values before any network response
            // arrives.
            setJson(loadJson());
            setSession(jsonConfig);
            // Both lists are created only here, so addPendingTask and dispatchPendingTasks rely on
            // start having run.
            this.pendingTasksA = new ArrayList<Job>();
            this.pendingTasksB = new ArrayList<Job>();
            int i8 = flowCounter + 121;
            flowState = i8 % 128;
            int i9 = i8 % 2;
        }

        /**
         * Returns the ConfigReader built in start.
         */
        @Override
        public final ConfigReader getConfig() {
            ConfigReader configReader;
            int i10 = flowState + 81;
            flowCounter = i10 % 128;
            if (i10 % 2 != 0) {
                configReader = this.configHolder;
            } else {
                configReader = this.configHolder;
                Object[] objArr = null;
                int length = objArr.length;
            }
            int i12 = flowState + 113;
            flowCounter = i12 % 128;
            int i13 = i12 % 2;
            return configReader;
        }

        /**
         * Returns the RemoteSettings stored in sessionHolder, despite the getter's name.
         */
        @Override
        public final RemoteSettings getProfile() {
            int i14 = flowState + 19;
            flowCounter = i14 % 128;
            int i = i14 % 2;
            RemoteSettings remoteSettings = this.sessionHolder;
            int i15 = flowState + 105;
            flowCounter = i15 % 128;
            if (i15 % 2 != 0) {
                return remoteSettings;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return remoteSettings;
        }

        /**
         * Returns the ClientIdentity stored in profileHolder.
         */
        @Override
        public final ClientIdentity getSession() {
            int i17 = flowState + 23;
            flowCounter = i17 % 128;
            int i = i17 % 2;
            ClientIdentity clientIdentity = this.profileHolder;
            int i18 = flowCounter + 95;
            flowState = i18 % 128;
            int i19 = i18 % 2;
            return clientIdentity;
        }

        @Override
        public final boolean isDebug() {
            int i20 = flowCounter + 97;
            flowState = i20 % 128;
            int i = i20 % 2;
            boolean z2 = this.debug;
            int i21 = flowState + 125;
            flowCounter = i21 % 128;
            int i22 = i21 % 2;
            return z2;
        }

        /**
         * Synchronized on this, the monitor scheduleRetry also locks. It updates the base copy and
         * then each holder, so no holder is updated while another thread installs a different
         * object.
         */
        @Override
        public final synchronized void setJson(JSONObject jSONObject) {
            int i23 = flowCounter + 3;
            flowState = i23 % 128;
            int i = i23 % 2;
            super.setJson(jSONObject);
            this.configHolder.setJson(jSONObject);
            this.sessionHolder.setJson(jSONObject);
            this.profileHolder.setJson(jSONObject);
            int i24 = flowState + 97;
            flowCounter = i24 % 128;
            int i25 = i24 % 2;
        }

        public final synchronized void setEnabled(boolean z) {
            int i26 = flowState + 15;
            flowCounter = i26 % 128;
            int i = i26 % 2;
            this.enabledFlag = z;
            int i27 = flowState + 97;
            flowCounter = i27 % 128;
            int i28 = i27 % 2;
        }

        @Override
        public final synchronized boolean isEnabled() {
            int i29 = flowCounter + 73;
            flowState = i29 % 128;
            int i = i29 % 2;
            boolean z = this.enabledFlag;
            int i30 = flowState + 61;
            flowCounter = i30 % 128;
            int i31 = i30 % 2;
            return z;
        }

        /**
         * Passes the fetcher to loadConfig on the object returned by getJsonConfig.
         */
        @Override
        public final void setListener(ResourceFetcher resourceFetcher) {
            int i32 = flowState + 95;
            flowCounter = i32 % 128;
            if (i32 % 2 == 0) {
                getJsonConfig().loadConfig(resourceFetcher);
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                getJsonConfig().loadConfig(resourceFetcher);
            }
            int i33 = flowCounter + 47;
            flowState = i33 % 128;
            if (i33 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        /**
         * Reads the saved reply. A missing value, or one that fails to parse as JSON, gives a new
         * empty JSONObject instead.
         */
        private JSONObject loadJson() {
            String string = this.storage.getString(decode(48, 13, '\0').intern());
            if (string != null) {
                try {
                    JSONObject jSONObject = new JSONObject(string);
                    int i35 = flowCounter + 95;
                    flowState = i35 % 128;
                    int i36 = i35 % 2;
                    return jSONObject;
                } catch (JSONException e) {
                    // stored value is not valid JSON; fall back to an empty object
                }
            }
            JSONObject emptyJson = new JSONObject();
            int i37 = flowState + 77;
            flowCounter = i37 % 128;
            if (i37 % 2 != 0) {
                return emptyJson;
            }
            int i38 = 24 / 0;
            return emptyJson;
        }

        /**
         * Disables job processing until a reply arrives. It then builds the request body from
         * device information and the session state returned by remoteApi.fetch(), and loads it
         * from a path joined by pathBuilder. If filling the body throws a JSONException, the error
         * is logged and the request still goes out with an empty object, which keeps the retry
         * loop alive.
         */
        @Override
        public final void sendLog(Context context, TextCipher settingsCallback) {
            setEnabled(false);
            DeviceInfoBuilder deviceInfoBuilder;
            JSONObject jsonObject = new JSONObject();
            try {
                deviceInfoBuilder = new DeviceInfoBuilder(context, settingsCallback);
                String CurrentSession = remoteApi.fetch().getState();
                jsonObject = deviceInfoBuilder.fillDeviceInfo(new JSONObject(), CurrentSession, true, false);
                int i37 = flowState + 55;
                flowCounter = i37 % 128;
                int i = i37 % 2;
            } catch (JSONException e) {
                String tag =  decode(61, 19, '\u6938').intern() ;
                String message =  decode(80, 25, '\ue394').intern() ;
                LogUtils.LogError(tag,message,e);
            }
            ContentLoader contentLoader = remoteApi;
            String join = pathBuilder.join(decode(105, 6, '\0').intern());
            // A new handler is made on each call and carries the context and callback, so a retry
            // repeats the same arguments.
            ResponseHandler responseHandler = new ResponseHandler(this, context, settingsCallback);
            contentLoader.load(join, jsonObject, responseHandler);
        }

        /**
         * Posts a main-thread task that enables processing, runs and clears pendingTasksA, and
         * then runs pendingTasksB without clearing it. If start has not set handler, it returns
         * without posting.
         */
        final synchronized void dispatchPendingTasks() {
            int i38 = flowCounter + 27;
            flowState = i38 % 128;
            if (i38 % 2 == 0) {
                if (this.handler == null) {
                    return;
                }
            } else {
                Handler handler2 = this.handler;
                int i = 99 / 0;
                if (handler2 == null) {
                    return;
                }
            }
            this.handler.post(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    setEnabled(true);
                    for (Job job : pendingTasksA) {
                        job.execute();
                    }
                    pendingTasksA.clear();
                    for (Job job : pendingTasksB) {
                        job.execute();
                    }
                }
            });
            int i39 = flowCounter + 45;
            flowState = i39 % 128;
            int i40 = i39 % 2;
        }

        /**
         * On the main thread, the job is appended to pendingTasksB and runs at once if processing
         * is enabled; otherwise it waits for the next dispatch. Because B is never cleared, a job
         * added while enabled runs now and again after every later reply. Before start the job is
         * dropped.
         */
        @Override
        public final void addPendingTask(final Job job) {
            int i41 = flowCounter + 5;
            flowState = i41 % 128;
            int i42 = i41 % 2;
            Handler handler2 = this.handler;
            if (handler2 != null) {
                handler2.post(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        pendingTasksB.add(job);
                        if (isEnabled()) {
                            job.execute();
                        }
                    }
                });
                int i43 = flowCounter + 75;
                flowState = i43 % 128;
                int i44 = i43 % 2;
            }
        }

        /**
         * Reads a boolean flag from the current settings JSON. The counter parity picks the key
         * and the default: false on the first branch and true on the second. optBoolean also
         * accepts the strings "true" and "false".
         */
        @Override
        public final boolean isSendingEnabled() {
            boolean z = false;
            JSONObject json;
            String key;
            int i45 = flowState + 65;
            flowCounter = i45 % 128;
            if (i45 % 2 == 0) {
                json = getJson();
                key = decode(91, 5, '\0').intern();
            } else {
                json = getJson();
                key = decode(117, 3, '\0').intern();
                z = true;
            }
            return json.optBoolean(key, z);
        }

        /**
         * Like isSendingEnabled, but the default is false on both branches.
         */
        @Override
        public final boolean isUploadEnabled() {
            JSONObject json;
            String decode;
            int i47 = flowCounter + 121;
            flowState = i47 % 128;
            if (i47 % 2 == 0) {
                json = getJson();
                decode = decode(111, 3, '\0');
            } else {
                json = getJson();
                decode = decode(90, 2, '\0');
            }
            return json.optBoolean(decode.intern(), false);
        }

        /**
         * optDouble falls back to 5.0 when the key is missing or its value is not numeric. For
         * example, "0.5" as a string reads as 0.5.
         */
        @Override
        public final double getSampleRate() {
            int i48 = flowState + 95;
            flowCounter = i48 % 128;
            int i = i48 % 2;
            double optDouble = getJson().optDouble(decode(114, 3, '\0').intern(), 5.0d);
            int i49 = flowCounter + 3;
            flowState = i49 % 128;
            int i50 = i49 % 2;
            return optDouble;
        }

        /**
         * Uses the level from getJsonConfig when that object exists; otherwise it returns a
         * literal default chosen by counter parity.
         */
        @Override
        public final int getTimeout() {
            int level;
            JsonConfig jsonConfig;
            int i50 = flowCounter + 43;
            flowState = i50 % 128;
            int i51 = i50 % 2;
            if (i51 == 0) {
                level = 500;
                jsonConfig = getJsonConfig();
                if (jsonConfig != null) {
                    level = jsonConfig.getLevel();
                }
            } else {
                level = 7188;
                jsonConfig = getJsonConfig();
                if (jsonConfig != null) {
                    level = jsonConfig.getLevel();
                }
            }
            int i54 = flowState + 89;
            flowCounter = i54 % 128;
            int i55 = i54 % 2;
            return level;
        }

        /**
         * optInt coerces numbers and numeric strings, truncating decimals. A stored 3.9 returns 3,
         * and a missing or non-numeric value returns 86,400,000.
         */
        @Override
        public final int getRetryCount() {
            JSONObject json;
            String decode;
            int i58 = flowCounter + 121;
            flowState = i58 % 128;
            if (i58 % 2 == 0) {
                json = getJson();
                decode = decode(120, 3, '\u2869');
            } else {
                json = getJson();
                decode = decode(81, 5, '\u2869');
            }
            return json.optInt(decode.intern(), this.dayInterval);
        }

        /**
         * Used by ResponseHandler.onFailure as the milliseconds before a retry. It falls back to
         * 5,000.
         */
        public final int getRetryDelay() {
            JSONObject json;
            String decode;
            int i61 = flowCounter + 71;
            flowState = i61 % 128;
            if (i61 % 2 != 0) {
                json = getJson();
                decode = decode(32, 2, '\0');
            } else {
                json = getJson();
                decode = decode(123, 3, '\0');
            }
            return json.optInt(decode.intern(), this.shortTimeout);
        }

        /**
         * Used after a successful or unparseable reply as the milliseconds until the next fetch.
         * It falls back to 43,200,000.
         */
        public final int getHalfDayInterval() {
            int i63 = flowCounter + 13;
            flowState = i63 % 128;
            int i = i63 % 2;
            int optInt = getJson().optInt(decode(126, 3, '\0').intern(), this.halfDayInterval);
            int i64 = flowCounter + 109;
            flowState = i64 % 128;
            if (i64 % 2 == 0) {
                return optInt;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return optInt;
        }

        /**
         * Returns a new empty list on each call, so a caller can change it without affecting later
         * calls.
         */
        @Override
        public final List<String> getFailedKeys() {
            List<String> arrayList = new ArrayList<String>();
            int i66 = flowCounter + 29;
            flowState = i66 % 128;
            int i67 = i66 % 2;
            return arrayList;
        }


        /**
         * If the time field is present, it is replaced by its old long value plus an amount
         * derived from currentTimestamp; counter parity picks the keys and the derivation. A
         * missing field leaves the object unchanged, and a JSONException from put is swallowed.
         */
        static void applyTimestamps(JSONObject jSONObject, long currentTimestamp) {
            boolean has = jSONObject.has(decode(129, 3, '\ub539').intern());
            if (has) {
                int i70 = flowCounter + 19;
                flowState = i70 % 128;
                int i69 = i70 % 2 != 0 ? 0 : 1;
                try {
                    if (i69 != 1) {
                        jSONObject.put(decode(18617, 5, '\ub539').intern(), jSONObject.optLong(decode(5186, 5, '\ub539').intern()) + (currentTimestamp | 2L));
                    } else {
                        jSONObject.put(decode(129, 3, '\ub539').intern(), jSONObject.optLong(decode(129, 3, '\ub539').intern()) + currentTimestamp / 2L);
                    }
                    return;
                } catch (JSONException unused) {
                }
            }
            int i74 = flowCounter + 21;
            flowState = i74 % 128;
            if (i74 % 2 == 0) {
                return;
            }
            Object obj = null;
            obj.hashCode();
        }

        // decodes an entry of the string table
        static String decode(int offset, int length, char key) {
            int i76 = flowState + 91;
            flowCounter = i76 % 128;
            int i77 = i76 % 2;
            char[] chars = new char[length];
            for (int i78 = 0; i78 < length; i78++) {
                int i79 = flowState + 35;
                flowCounter = i79 % 128;
                int i80 = i79 % 2;
                // The long product i78 * charKey is XORed with the table char and key, and the
                // cast keeps only the low 16 bits. offset + length must not exceed the table
                // length.
                chars[i78] = (char) (int) (encodedChars[offset + i78] ^ i78 * charKey ^ key);
            }
            return new String(chars);
        }
    }
}
