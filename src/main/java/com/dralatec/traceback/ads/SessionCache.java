/*
 * Keeps three keyed registries built from JSON descriptions (activity trackers, usage records and
 * sessions) and makes every change to them through MainThread2.runOnMainThread, so the maps are
 * read and written on the main thread. Each track method derives a composite string key from
 * fields of the JSON, reuses the entry under that key by calling its update method or creates and
 * stores a new one, then hands it the supplied handler, callbacks or listener. Each flush method
 * snapshots a map's values, clears the map, then detaches or finishes each former entry. Calls
 * made off the main thread are queued and take effect later.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class SessionCache {
    /**
     * Each key maps to at most one object, so a repeated description updates the existing entry
     * instead of adding another.
     */
    private Map<String, ActivityTracker2> activityTrackers;
    private Map<String, ActivityUsage> usages;
    /**
     * Package-private, unlike the other two maps, but the methods here still touch it only inside
     * main-thread runnables.
     */
    Map<String, ActivitySession> sessions;
    private static int cipherShift;
    private static boolean forwardFlag;
    private static int opCounterAlt;
    private static boolean reverseFlag;
    private static char[] cipherTable;
    static int opCounter;

    static {
        // reverseFlag is set true here and nothing in this class changes it, so decrypt always
        // takes its first branch.
        cipherShift = 8;
        forwardFlag = true;
        cipherTable = new char[]{};
        opCounterAlt = 1;
        reverseFlag = true;
    }

    public SessionCache() {
        this.activityTrackers = new HashMap<>();
        this.usages = new HashMap<>();
        this.sessions = new HashMap<>();
    }

    public final void trackActivity(JSONObject json, ActivityAdHandler adHandler, ActivityCallbacks callbacks) {
        // From another thread the work is queued, so a flushActivities issued right after from
        // that same thread runs behind it and also removes this tracker.
        MainThread2.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // The key joins four JSON fields with a constant piece between the first and
                // second; optString yields an empty string for an absent field, so objects missing
                // the same fields share one key.
                String key = (new StringBuilder()).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(SessionCache.decrypt(null, 127, null, "").intern()).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).toString();
                ActivityTracker2 tracker = activityTrackers.get(key);
                // A first sighting creates the tracker from the JSON; a repeat passes the new JSON
                // to the stored one through update.
                if (tracker == null) {
                    tracker = new ActivityTracker2(json);
                    activityTrackers.put(key, tracker);
                } else {
                    tracker.update(json);
                }

                // Called on every trackActivity, whether the tracker was just created or already
                // stored.
                tracker.setAdHandler(adHandler);
                tracker.setCallbacks(callbacks);
            }
        });
        int idx = opCounter + 115;
        opCounterAlt = idx % 128;
        if ((idx % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((SessionCache) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void flushActivities() {
        MainThread2.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Copying before clear gives the loop a list unaffected by emptying the map, and
                // any code reaching activityTrackers during removal finds it already empty.
                List<ActivityTracker2> trackers = new ArrayList<>(activityTrackers.values());
                activityTrackers.clear();
                for (ActivityTracker2 tracker : trackers) {
                    ActivityTracker.getInstance().removeListener(tracker);
                }
            }
        });
        int idx = opCounter + 69;
        opCounterAlt = idx % 128;
    }

    public final void trackUsage(JSONObject json, BaseEventHandler handler) {
        MainThread2.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Same key scheme as trackActivity; usages live in a separate map, so one key can
                // name an entry in each.
                String key = (new StringBuilder()).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(SessionCache.decrypt(null, 127, null, "").intern()).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).toString();
                ActivityUsage usage = usages.get(key);
                if (usage == null) {
                    usage = new ActivityUsage(json);
                    usages.put(key, usage);
                } else {
                    usage.update(json);
                }

                // record runs on every call, including the one that created the usage.
                usage.record(handler);
            }
        });
        int idx = opCounter + 5;
        opCounterAlt = idx % 128;
    }

    public final void flushUsages() {
        MainThread2.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<ActivityUsage> usageList = new ArrayList<>(usages.values());
                usages.clear();
                for (ActivityUsage usage : usageList) {
                    // Usages are unregistered from the ViewTracker instance, not from
                    // ActivityTracker.
                    ViewTracker.getInstance().removeListener(usage);
                }
            }
        });
        int idx = opCounter + 103;
        opCounterAlt = idx % 128;
        if (idx % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * tracker goes to both the ActivitySession constructor and update; the two-argument overload
     * uses the same sessions map but passes null there.
     */
    public final void trackSession(JSONObject json, SessionListener session, SessionTracker tracker) {
        MainThread2.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = (new StringBuilder()).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(SessionCache.decrypt(null, 127, null, "").intern()).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).toString();
                ActivitySession s = sessions.get(key);
                if (s == null) {
                    s = new ActivitySession(json, tracker);
                    sessions.put(key, s);
                } else {
                    s.update(json, tracker);
                }

                // attach runs on every call, whether the session is new or reused.
                s.attach(session);
            }
        });
        int idx = opCounterAlt + 43;
        opCounter = idx % 128;
        if (idx % 2 != 0) {
            try {
                ((SessionCache) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void flushSessions() {
        MainThread2.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<ActivitySession> sessionList = new ArrayList<>(sessions.values());
                sessions.clear();
                for (ActivitySession shard : sessionList) {
                    // Unlike the other flushes, entries are finished rather than unregistered from
                    // a shared tracker.
                    shard.finish();
                }
            }
        });
        int idx = opCounter + 123;
        opCounterAlt = idx % 128;
    }

    /**
     * Same path as the three-argument trackSession with a null SessionTracker, so later calls for
     * the same key through either overload reach one session.
     */
    public final void trackSession(JSONObject json, SessionListener session) {
        MainThread2.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String key = (new StringBuilder()).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(SessionCache.decrypt(null, 127, null, "").intern()).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).append(json.optString(SessionCache.decrypt(null, 127, null, "").intern())).toString();
                ActivitySession s = sessions.get(key);
                if (s == null) {
                    s = new ActivitySession(json, null);
                    sessions.put(key, s);
                } else {
                    s.update(json, null);
                }

                s.attach(session);
            }
        });
        int idx = opCounterAlt + 3;
        opCounter = idx % 128;
        if ((idx % 2 != 0 ? 'H' : 'P') != 'P') {
            try {
                ((SessionCache) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string constant through the lookup table.
    static String decrypt(int[] shiftTable, int bStartPos, String reversedBits, String bytes) {
        try {
            byte[] data = bytes != null ? bytes.getBytes("") : null;
            char[] chars = reversedBits != null ? reversedBits.toCharArray() : null;
            char[] table = cipherTable;
            int shift = cipherShift;
            if (reverseFlag) {
                // bytes must be non-null here, since a null leaves data null and the length read
                // throws.
                int length = data.length;
                char[] out = new char[length];
                int pos = 0;
                while (pos < length) {
                    int ops = opCounter + 65;
                    opCounterAlt = ops % 128;
                    if (ops % 2 != 0) {
                        // Output slot pos takes input byte length-1-pos; bytes are signed, so
                        // values above 127 index below bStartPos.
                        out[pos] = (char) (table[data[length - 1 - pos] + bStartPos] - shift);
                        pos++;
                        continue;
                    }
                    out[pos] = (char) (table[data[(length >> 1) - pos] - bStartPos] - shift);
                    pos += 36;
                }
                return new String(out);
            }
            if (forwardFlag) {
                int length = chars.length;
                char[] out = new char[length];
                for (int pos = 0; pos < length; pos++) {
                    out[pos] = (char) (table[chars[length - 1 - pos] - bStartPos] - shift);
                }
                String result = new String(out);
                int ops = opCounterAlt + 71;
                opCounter = ops % 128;
                return result;
            }
            int length = shiftTable.length;
            char[] out = new char[length];
            for (int pos = 0; pos < length; pos++) {
                out[pos] = (char) (table[shiftTable[length - 1 - pos] - bStartPos] - shift);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, escapes with its original type even though the
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked Throwable leaves without a throws
     * clause; the RuntimeException return type only lets callers write throw sneakyThrow(...) so
     * the compiler sees the path end, as the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
