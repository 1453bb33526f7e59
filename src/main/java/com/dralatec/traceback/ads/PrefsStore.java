package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Reads a single value from the app's shared preferences and caches it.
 * The read only happens when a class probe succeeds.
 */
public final class PrefsStore {

    /** Key table for the string decoder. */
    private static int[] X_keys;
    /** Cached preference value (null until resolved). */
    private static String cachedValue;
    /** Result of the Class.forName probe. */
    private static String classCheck;
    // counters updated on each call; they do not affect the results
    private static int phase = 1;
    private static int stateIndex;

    static {
        初始化密钥表();
        cachedValue = null;
        classCheck = null;
        int counter = stateIndex + 119;
        phase = counter % 128;
    }

    /**
     * Returns the cached preference value, reading it from shared preferences on first use
     * when the class probe succeeded.
     */
    public static String getStoredValue(Context context) {
        if (cachedValue == null) {
            if (classCheck == null) {
                try {
                    Class.forName(decode(new int[] {}, 25).intern());
                    classCheck = decode(new int[] {}, 4).intern();
                } catch (Throwable ignore) {
                    classCheck = decode(new int[] {}, 5).intern();
                }
            }
            if (classCheck.equals(decode(new int[] {}, 4).intern())) {
                int counter = phase + 23;
                stateIndex = counter % 128;
                cachedValue = context.getSharedPreferences(decode(new int[] {}, 8).intern(), 0)
                   .getString(decode(new int[] {}, 4).intern(), null);
                int counter2 = phase + 21;
                stateIndex = counter2 % 128;
            }
        }
        String value = cachedValue;
        int counter = phase + 59;
        stateIndex = counter % 128;
        return value;
    }

    /** Decodes the given blocks, two ints at a time, and returns the first {@code length} chars. */
    private static String decode(int[] blocks, int length) {
        char[] block = new char[4];
        char[] decoded = new char[blocks.length << 1];
        int[] key = X_keys.clone();
        int counter = phase + 93;
        stateIndex = counter % 128;
        int index = 0;
        while (index < blocks.length) {
            int loopCounter = stateIndex + 121;
            phase = loopCounter % 128;
            block[0] = ((char) (blocks[index] >> 16));
            block[1] = ((char) blocks[index]);
            block[2] = ((char) (blocks[(index + 1)] >> 16));
            block[3] = ((char) blocks[(index + 1)]);
            XteaCipher.processBlock(block, key, false);
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[(offset + 1)] = block[1];
            decoded[(offset + 2)] = block[2];
            decoded[(offset + 3)] = block[3];
            index += 2;
            int loopCounter2 = phase + 91;
            stateIndex = loopCounter2 % 128;
        }
        String result = new String(decoded, 0, length);
        int counter2 = phase + 13;
        stateIndex = counter2 % 128;
        return result;
    }

    /** Sets up the decoder's key table. */
    static void 初始化密钥表() {
        X_keys = new int[] {};
    }
}
