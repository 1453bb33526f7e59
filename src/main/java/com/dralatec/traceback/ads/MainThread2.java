/*
 * Routes Runnables to one of two Android message queues: a Handler on the main Looper, created
 * when the class initialises, and a Handler on a background HandlerThread, created lazily on the
 * first worker post and reused afterwards. runOnMainThread executes inline when the caller is
 * already on the main Looper and otherwise posts, while the post methods always enqueue. Both
 * handlers live in static fields, so every caller shares the same two queues. The worker thread's
 * name comes from decrypt, which reads static tables that initTables fills before anything else
 * runs.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class MainThread2 {
    private static int tableShift;
    private static byte[] byteTable;
    private static int cipherKey;
    private static int tableOffset;
    /**
     * Kept in the range 0 to 127 by the % 128 updates in every method; their parity selects
     * between paired branches.
     */
    private static int opCounter;
    private static int opCounterAlt = 1;
    private static short[] shortTable;
    /**
     * Bound to the main Looper in the static block and never reassigned, so every main-thread post
     * goes to the same queue.
     */
    private static Handler mainHandler;
    /**
     * Null until getWorkerHandler first runs and set from then on, so at most one worker thread is
     * created through this class.
     */
    private static Handler workerHandler;

    static {
        // Must run before anything else, because decrypt reads the tables it fills when the worker
        // thread is named.
        initTables();
        mainHandler = new Handler(Looper.getMainLooper());
        int idx = opCounterAlt + 103;
        opCounter = idx % 128;
    }

    public static Handler getMainHandler() {
        int idx = opCounterAlt + 99;
        opCounter = idx % 128;
        if ((idx % 2 != 0 ? 'U' : '*') != '*') {
            Handler handler = mainHandler;
            try {
                int trap = 48 / 0;
                return handler;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Handler handler = mainHandler;
            idx = opCounterAlt + 67;
            opCounter = idx % 128;
            if ((idx % 2 != 0 ? ',' : '#') != '#') {
                try {
                    ((MainThread2) null).hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }

            return handler;
        }
    }

    public static void runOnMainThread(Runnable run) {
        int idx = opCounterAlt + 109;
        opCounter = idx % 128;
        if (idx % 2 != 0) {
            Looper looper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            boolean offMain;
            try {
                int trap = 75 / 0;
                offMain = looper != mainLooper;
            } catch (Throwable e) {
                throw e;
            }
            if (!offMain) {
                run.run();
                return;
            }
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
            return;
        }
        // Reached off the main thread, so the Runnable is queued and runs after this method has
        // returned.
        mainHandler.post(run);
        idx = opCounter + 27;
        opCounterAlt = idx % 128;
    }

    public static void postToMainThread(Runnable run) {
        int idx = opCounterAlt + 59;
        opCounter = idx % 128;
        // Posts even from the main thread, so unlike runOnMainThread the Runnable never runs
        // inline.
        mainHandler.post(run);
        idx = opCounterAlt + 49;
        opCounter = idx % 128;
    }

    public static void postDelayedToMainThread(SafeRunnable run, long delayMs) {
        int idx = opCounterAlt + 115;
        opCounter = idx % 128;
        // A zero or negative delayMs is treated by Handler as no delay, queueing the Runnable for
        // the next pass of the main loop.
        mainHandler.postDelayed(run, delayMs);
        idx = opCounterAlt + 91;
        opCounter = idx % 128;
        if (idx % 2 != 0) {
            try {
                int len = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void postToWorker(Runnable run) {
        int idx = opCounterAlt + 1;
        opCounter = idx % 128;

        // Going through getWorkerHandler means the first call also creates and starts the
        // background thread.
        getWorkerHandler().post(run);
        idx = opCounterAlt + 79;
        opCounter = idx % 128;
    }

    public static void postDelayedToWorker(Runnable run, long delayMs) {
        int idx = opCounter + 95;
        opCounterAlt = idx % 128;
        if ((idx % 2 == 0 ? '^' : ')') != ')') {
            getWorkerHandler().postDelayed(run, delayMs);

            try {
                ((MainThread2) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            getWorkerHandler().postDelayed(run, delayMs);
        }
    }

    /**
     * Synchronized on the class, so two threads making their first worker post together cannot
     * both see null and start two HandlerThreads.
     */
    private synchronized static Handler getWorkerHandler() {
        int idx = opCounter + 75;
        opCounterAlt = idx % 128;
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread(decrypt((short) 0, -975997086, 1488799279, (byte) -92, -59).intern());
            // start() must come before getLooper(), which waits for the new thread to prepare its
            // Looper and returns null for a thread never started.
            thread.start();
            workerHandler = new Handler(thread.getLooper());
            idx = opCounterAlt + 101;
            opCounter = idx % 128;
        }

        return workerHandler;
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decrypt(short delta, int charBase, int start, byte mask, int lengthBias) {
        StringBuilder builder = new StringBuilder();
        // A sum of -1 is a sentinel meaning the real length is stored in the table entry at start.
        int length = lengthBias + tableShift;
        boolean lengthFromTable;
        if (length == -1) {
            int idx = opCounterAlt + 19;
            opCounter = idx % 128;
            idx = opCounter + 37;
            opCounterAlt = idx % 128;
            lengthFromTable = true;
        } else {
            lengthFromTable = false;
        }

        if (lengthFromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[tableOffset + start] + tableShift);
            } else {
                length = (short) (shortTable[tableOffset + start] + tableShift);
            }
        }

        // A zero or negative length gives an empty string; otherwise the first character is
        // charBase plus cipherKey and each later one combines the previous character with a masked
        // table entry.
        if (length > 0) {
            int pos = start + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
            char current = (char) (charBase + cipherKey);
            builder.append(current);
            int count = 1;

            while (count < length) {
                int idx = opCounterAlt + 123;
                opCounter = idx % 128;
                // initTables assigns byteTable, so after class initialisation the byte path is the
                // one taken.
                if (byteTable == null) {
                    current += (short) (shortTable[pos] + delta) ^ mask;
                    pos--;
                } else {
                    int ops = opCounter + 103;
                    opCounterAlt = ops % 128;
                    int nextPos;
                    int next;
                    if (ops % 2 == 0) {
                        nextPos = pos + 114;
                        next = current / ((byte) (byteTable[pos] + delta) & mask);
                    } else {
                        nextPos = pos - 1;
                        next = current + ((byte) (byteTable[pos] + delta) ^ mask);
                    }
                    current = (char) next;
                    pos = nextPos;
                }

                builder.append(current);
                count++;
                idx = opCounterAlt + 77;
                opCounter = idx % 128;
            }
        }

        return builder.toString();
    }

    /**
     * Called from the static initializer; sets the table and the shift, key and offset that
     * decrypt combines with its arguments.
     */
    static void initTables() {
        byteTable = new byte[]{};
        cipherKey = 975997170;
        tableShift = 69;
        tableOffset = -1488799279;
    }

}
