/*
 * Tracks activity lifecycles to tell whether the app is in the foreground, and forwards each
 * lifecycle event to the registered ActivityCallbacks and foreground or background changes to one
 * AppStateListener. getInstance picks an implementation from the SDK level on its first call.
 * Api14Tracker registers for Application lifecycle callbacks and keeps a weak map of started
 * activities: when the first one starts, listeners hear the app returned to the foreground, and
 * when the last one stops, they hear it went to the background, except while a configuration
 * change is in progress. LegacyTracker instead scans the running process list, so register must
 * run before isInForeground, which reads the context it stores.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * This class monitors activity lifecycle and provides separate implementations
 * for API levels below and from 14.
 */
public abstract class ActivityTracker implements AppStateListener {

    /**
     * Set on every stop event by Api14Tracker; while it is true, the start and stop callbacks skip
     * the foreground and background notifications, so an activity recreated for rotation does not
     * look like a round trip to the background.
     */
    boolean changingConfigurations = false;
    /**
     * Guarded by the instance monitor through the synchronized add, remove and get methods; being
     * a HashSet, adding the same callback twice keeps one entry.
     */
    private Set<ActivityCallbacks> listeners = new HashSet<ActivityCallbacks>();
    private SyncLock lock = new SyncLock();
    /**
     * Only one receiver at a time: setting it again replaces the previous one, and null turns the
     * forwarding off.
     */
    private AppStateListener listener;
    /**
     * Built at registration or on the first pause, then asked to re-check state after resume and
     * stop events.
     */
    protected ForegroundMonitor detector;

    private static ActivityTracker instance;
    private static char[] scrambledChars = {};

    /**
     * Private, so instances come only from the nested subclasses created by getInstance.
     */
    private ActivityTracker() {
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; the SDK level seen on
     * that call fixes the implementation for the life of the process.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                instance = new Api14Tracker();
            } else {
                instance = new LegacyTracker();
                // Only the legacy path logs this debug message, whose text comes from descramble.
                LogUtils.LogDebug(descramble(false, "", new int[]{}).intern(),
                        descramble(true, "", new int[]{}).intern());
            }
        }
        return instance;
    }

    /**
     * Sets the tracker's listener
     *
     * @param listener listener that would be notified when the application enters
     *                 background or returns to foreground
     */
    public final void setListener(AppStateListener listener) {
        this.listener = listener;
    }

    public final synchronized void addListener(ActivityCallbacks listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(ActivityCallbacks listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a copy so callbacks can add or remove listeners while a notification loop iterates,
     * without a ConcurrentModificationException.
     */
    protected final synchronized List<ActivityCallbacks> getListeners() {
        return new ArrayList<ActivityCallbacks>(listeners);
    }

    @Override
    public final void onAppForeground() {
        // Forwards to the listener set by setListener; with none set the event is dropped.
        if (listener != null) {
            listener.onAppForeground();
        }
    }

    @Override
    public final void onAppBackground() {
        if (listener != null) {
            listener.onAppBackground();
        }
    }

    // Rebuilds a string from the scrambled character table: optional bit mask,
    // rotation, reversal and shift given by the parameter array.
    private static String descramble(boolean reverse, String bitMask, int[] params) {
        try {
            // The mask bytes choose, per position, whether the doubling step below adds one; a
            // null mask skips that step entirely.
            byte[] bits = bitMask != null ? bitMask.getBytes("") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            // Takes length characters starting at offset from the shared table; an out-of-range
            // slice throws and is rethrown below.
            System.arraycopy(scrambledChars, offset, source, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (bits[index] == 1) {
                        // Each character is doubled, plus the mask bit, minus the previously
                        // decoded character, so positions must be decoded in order: a source of 3
                        // with bit 1 after a previous 2 gives 6 + 1 - 2 = 5.
                        decoded[index] = (char) ((source[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((source[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            } else {
                decoded = source;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, rest is 3, so "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            char[] output;
            // Reversal is applied after rotation, so swapping the two steps would give a different
            // string.
            if (reverse) {
                output = new char[length];
                for (int index = 0; index < length; index++) {
                    output[index] = decoded[length - index - 1];
                }
            } else {
                output = decoded;
            }
            // The shift is subtracted from every character last, after rotation and reversal.
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    output[index] -= params[2];
                }
            }
            return new String(output);
        } catch (Throwable thrown) {
            // Any failure, checked ones included, leaves this method unwrapped through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable propagates without being
     * declared; the RuntimeException return type only lets callers write throw in front.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Register the activity lifecycle listeners.
     *
     * @param application application context
     * @param context     context used to access system resources
     */
    public abstract void register(Application application, Activity context);

    /**
     * Used on devices with API level 14 and above to identify and track current activity.
     *
     * @return current activity
     */
    public abstract Activity getCurrentActivity();

    /**
     * Checks if the application is in the foreground
     *
     * @return true if the application is in the foreground and false otherwise.
     */

    public abstract boolean isInForeground();

    /**
     * Tracks started activities through Application.ActivityLifecycleCallbacks; all callbacks
     * arrive from the framework once register has run.
     */
    @TargetApi(14)
    static final class Api14Tracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {

        private static char[] encryptedChars = {};
        private static long charKey = -2297319308492878725L;

        /**
         * Weak references, so the tracker never keeps an activity or the application from being
         * collected.
         */
        private WeakReference<Activity> currentActivityRef;
        private WeakReference<Application> applicationRef;
        /**
         * Used as a set of started activities whose size drives isInForeground and the foreground
         * and background decisions; entries also vanish when an activity is collected. Guarded by
         * this.
         */
        private Map<Activity, Boolean> resumedActivities;

        private Api14Tracker() {
            resumedActivities = new WeakHashMap<Activity, Boolean>();
        }

        @Override
        public final void register(Application application, Activity context) {
            synchronized (this) {
                // Only the first call has any effect, so repeated register calls neither build
                // another monitor nor register the callbacks twice.
                if (applicationRef == null) {
                    applicationRef = new WeakReference<Application>(application);
                    Context appContext = application.getApplicationContext();
                    // API level M and above gets an AppTaskMonitor, older levels a
                    // RunningTaskMonitor.
                    detector = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            ? new AppTaskMonitor(appContext, this) : new RunningTaskMonitor(appContext, this);

                    // The passed activity is counted as started here because callbacks registered
                    // afterwards will not report its earlier start.
                    if (context != null) {
                        currentActivityRef = new WeakReference<Activity>(context);
                        DeviceInfo.loadScreenMetrics(context);
                        synchronized (this) {
                            resumedActivities.put(context, Boolean.TRUE);
                        }
                    }

                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // Null before any activity has been recorded, or once the recorded activity has been
            // collected.
            if (currentActivityRef != null) {
                return currentActivityRef.get();
            }
            return null;
        }

        @Override
        public final synchronized boolean isInForeground() {
            // True while at least one started activity remains in the map.
            return resumedActivities.size() > 0;
        }

        // Callbacks
        @Override
        public final void onActivityResumed(Activity activity) {
            // Every callback decodes the same tag from the same arguments.
            String tag = decrypt(37, '\u4122', 0).intern();
            LogUtils.LogDebug(tag, decrypt(18, '\uc75b', 37).intern() + activity);

            try {
                // The latest resumed activity replaces whichever was current before.
                currentActivityRef = new WeakReference<Activity>(activity);
                DeviceInfo.loadScreenMetrics(activity);

                // notify listeners
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                TraceLogger2.logError(tag, decrypt(26, '\0', 55).intern(), e, false);
            }
            if (detector != null) {
                detector.checkState();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            String tag = decrypt(37, '\u4122', 0).intern();
            LogUtils.LogDebug(tag, decrypt(17, '\u33d8', 81).intern() + activity);

            try {
                // notify listeners
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                TraceLogger2.logError(tag, decrypt(25, '\u260f', 98).intern(), e, false);
            }
            // Builds the monitor lazily, from the activity's application context, when register
            // never did.
            if (detector == null) {
                Context appContext = activity.getApplicationContext();
                detector = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        ? new AppTaskMonitor(appContext, this) : new RunningTaskMonitor(appContext, this);
            }
            detector.isRunning();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            String tag = decrypt(37, '\u4122', 0).intern();
            LogUtils.LogDebug(tag, decrypt(18, '\u7043', 123).intern() + activity);
            try {
                // Only the first created activity becomes current here; notifyAll wakes any thread
                // waiting on the class monitor for it.
                synchronized (ActivityTracker.class) {
                    if (currentActivityRef == null) {
                        currentActivityRef = new WeakReference<Activity>(activity);
                        DeviceInfo.loadScreenMetrics(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }

                // notify listeners
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                TraceLogger2.logError(tag, decrypt(26, '\0', 141).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            String tag = decrypt(37, '\u4122', 0).intern();
            LogUtils.LogDebug(tag, decrypt(18, '\ue811', 167).intern() + activity);
            try {
                // Records a current activity if none has been seen yet.
                if (currentActivityRef == null) {
                    currentActivityRef = new WeakReference<Activity>(activity);
                    DeviceInfo.loadScreenMetrics(activity);
                }
                // Activities are counted on start rather than on resume, so the map holds
                // activities between start and stop.
                synchronized (this) {
                    resumedActivities.put(activity, Boolean.TRUE);
                }

                // notify listeners
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }

                // notify listeners about returning to the foreground when the size of the resumed
                // activities set is exactly 1
                if(!activity.getLocalClassName().equals(decrypt(43, '\u7b26', 185).intern())) {
                	synchronized (this) {	
                    
                	// A size of 1 means this is the only started activity: going from none to one
                	// fires the foreground notification, while starting a second one gives size 2
                	// and only logs.
                	if (resumedActivities.size() == 1 && !changingConfigurations) {
                		notifyAppReturnedToForeground(activity);
                		LogUtils.LogDebug(tag, decrypt(17, '\ubab0', 228).intern());
                    	}else{
                    		LogUtils.LogDebug(tag, decrypt(16, '\0', 245).intern());
                    	}
                    }
                    
                }
            } catch (Exception e) {
                TraceLogger2.logError(tag, decrypt(26, '\0', 261).intern(), e, false);
            }

        }

        @Override
        public final void onActivityStopped(Activity activity) {
            String tag = decrypt(37, '\u4122', 0).intern();
            LogUtils.LogDebug(tag, decrypt(18, '\u0433', 287).intern() + activity);
            try {
                // notify listeners
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }

                // Read before the count is updated, so both the background check below and the
                // next onActivityStarted see whether this stop is part of a configuration change.
                changingConfigurations = activity.isChangingConfigurations();
                // Stays -1 when nothing was removed, which skips the background decision entirely.
                int resumedActivitiesCount = -1;
                synchronized (this) {

                    // Only activities counted on start are removed, and the named activity is
                    // excluded as in onActivityStarted.
                    if(resumedActivities.containsKey(activity) && !activity.getLocalClassName().equals(decrypt(43, '\u7b26', 185).intern())) {
                    	resumedActivities.remove(activity);
                    	resumedActivitiesCount = resumedActivities.size();
                    }
                }
                // notify listeners about entering the background if the resumed
                // activity set is empty
                if (resumedActivitiesCount >= 0){
                	// One started activity stopping leaves 0 and fires the background
                	// notification; during a configuration change, or with others still started,
                	// it only logs.
                	if (resumedActivitiesCount == 0 && !changingConfigurations) {
                    	notifyAppSentToBackground(activity);
                    	LogUtils.LogDebug(tag, decrypt(17, '\u6492', 305).intern());
                	}else{
                    	LogUtils.LogDebug(tag, decrypt(16, '\0', 245).intern());
                	}
                }

            } catch (Exception e) {
                TraceLogger2.logError(tag, decrypt(26, '\0', 322).intern(), e, false);
            }
        	// Re-checks the monitor after every stop, even when the background notification was
        	// skipped.
        	if(detector != null){
                detector.checkState();
            }
            
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            String tag = decrypt(37, '\u4122', 0).intern();
            LogUtils.LogDebug(tag, decrypt(28, '\ud9c1', 348).intern() + activity);
            try {
                // notify listeners
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                TraceLogger2.logError(tag, decrypt(36, '\u7708', 376).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            String tag = decrypt(37, '\u4122', 0).intern();
            LogUtils.LogDebug(tag, decrypt(20, '\0', 412).intern() + activity);
            try {
                // notify listeners
                for (ActivityCallbacks listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                TraceLogger2.logError(tag, decrypt(28, '\0', 432).intern(), e, false);
            }
        }

        // Notification methods
        private void notifyAppSentToBackground(Activity activity) { // Notify all listeners that app in the background.
            // Iterates the snapshot from getListeners, so listeners may unregister from inside the
            // callback.
            for (ActivityCallbacks listener : getListeners()) {
                listener.onAppSentToBackground(activity);
            }
        }

        private void notifyAppReturnedToForeground(Activity activity) { // Notify all listeners that app returned to
            // foreground.
            for (ActivityCallbacks listener : getListeners()) {
                listener.onAppReturnedToForeground(activity);
            }
        }

        // XOR-decodes a string from the encrypted character table.
        private static String decrypt(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // Each character is the table entry XOR index times charKey XOR key; the char cast
                // keeps only the low 16 bits of the long result.
                chars[index] = (char) (int) (encryptedChars[offset + index] ^ index * charKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * Works without lifecycle callbacks: foreground state is read from the process list on each
     * call.
     */
    static final class LegacyTracker extends ActivityTracker {

        private static short[] encodedShorts;
        private static byte[] encodedBytes = {};
        private static int charBase = -1428011599;
        private static int lengthBase = 84;
        private static int indexOffset = 1556540225;

        /**
         * The application context stored by register, which isInForeground reads.
         */
        private Context context;

        private LegacyTracker() {
        }

        @Override
        public final synchronized void register(Application application, Activity context) {
            // The application wins when both arguments are given; if both are null, the previous
            // context is kept.
            if (application != null) {
                this.context = application.getApplicationContext();
            } else if (context != null) {
                this.context = context.getApplicationContext();
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // Always null, since this tracker does not follow individual activities.
            return null;
        }

        @Override
        public final boolean isInForeground() {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(decode(-1556540225, 1428011696, (byte) 0, (short) 37, -85).intern());

            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list is treated as being in the background.
            if (appProcesses == null) {
                return false;
            }

            final String packageName = context.getPackageName();

            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Only a process named exactly like the package at IMPORTANCE_FOREGROUND counts,
                // so components running in separately named processes do not match.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        // Decodes a string as a running sum of table entries, read backwards from the given index.
        private static String decode(int index, int first, byte mask, short step, int length) {
            StringBuilder builder = new StringBuilder();
            // When length plus lengthBase is -1 the count is read from the table instead: the call
            // above passes -85, giving 84 - 85 = -1, and its index plus indexOffset gives entry 0.
            int count = length + lengthBase;
            boolean lookupLength = count == -1;
            if (lookupLength) {
                if (encodedBytes == null) {
                    count = (short) (encodedShorts[indexOffset + index] + lengthBase);
                } else {
                    count = (byte) (encodedBytes[indexOffset + index] + lengthBase);
                }
            }
            // A count of zero or less yields an empty string.
            if (count > 0) {
                // The lookup case adds one, and reading runs downward from this position to the
                // entry just after the index.
                int position = index + count - 2 + indexOffset + (lookupLength ? 1 : 0);
                char current = (char) (first + charBase);
                builder.append(current);
                for (int charIndex = 1; charIndex < count; charIndex++) {
                    // The byte table is used unless it is null, then the short table; each step
                    // adds the entry plus step, masked, to the running character.
                    if (encodedBytes != null) {
                        current += (byte) (encodedBytes[position] + step) ^ mask;
                    } else {
                        current += (short) (encodedShorts[position] + step) ^ mask;
                    }
                    position--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

}
