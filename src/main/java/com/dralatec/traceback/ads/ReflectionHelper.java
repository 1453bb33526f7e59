package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Reflective access to a class whose names are stored encrypted.
 */
public final class ReflectionHelper {

    // Rolling counters updated on each call; their parity picks branches.
    private static int callSeq = 1;

    /**
     * callSeq and callSeqNext are static and unsynchronized. Every write is a value modulo 128, so
     * both stay in 0..127.
     */
    private static int callSeqNext;

    // Key for decodeString; placeholder values.
    private static int[] keySchedule = new int[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Decodes a string packed as pairs of ints, two chars per int,
     * and returns its first {@code size} chars.
     */
    private static String decodeString(int[] array, int size) {
        int seq = callSeqNext + 73;
        callSeq = seq % 128;
        int outLength;
        char[] c;
        if (seq % 2 == 0) {
            c = new char[5];
            outLength = array.length / 1;
        } else {
            c = new char[4];
            // Two chars per int. For example, 6 ints give 12 chars, and size 11 keeps the first
            // 11.
            outLength = array.length << 1;
        }
        char[] out = new char[outLength];
        // processBlock reverses the key in place when decrypting. Working on a clone leaves
        // keySchedule untouched even if a block throws.
        int[] k = (int[]) keySchedule.clone();
        int i = 0;
        // Ints are consumed in pairs, one block per pair, so the array length must be even or
        // array[next] goes out of bounds.
        while ((i < array.length ? 36 : 27) == 36) {
            int loopSeq = callSeqNext + 65;
            callSeq = loopSeq % 128;
            int loopParity = loopSeq % 2;
            c[0] = (char) (array[i] >> 16);
            c[1] = (char) (array[i]);
            int next = i + 1;
            c[2] = (char) (array[next] >> 16);
            c[3] = (char) (array[next]);
            XteaCipher.processBlock(c, k, false);
            int pos = i << 1;
            out[pos] = c[0];
            out[pos + 1] = c[1];
            out[pos + 2] = c[2];
            out[pos + 3] = c[3];
            i += 2;
            int endSeq = callSeqNext + 113;
            callSeq = endSeq % 128;
            if (endSeq % 2 == 0) {}
        }
        // size must not exceed out.length. Chars past size are dropped.
        return new String(out, 0, size);
    }

    /**
     * Invokes a static method of the target class with the given context.
     *
     * @param context Context passed to the invoked method.
     * @return Result of the invoked method or null if the call failed.
     */
    public static Object obtainInstance(Context context) {
        int seq = callSeq + 69;
        callSeqNext = seq % 128;
        int parity = seq % 2;
        Object instance;
        try {
            // Only IllegalAccessException and InvocationTargetException turn into null. Any other
            // throwable propagates to the caller.
            instance = ReflectionUtils.findMethod(getTargetClass(),
                    decodeString(new int[]{-1980571487, -1999444865, 1814889366, -1325715587, -1783079941, -1464096060}, 11)
                    .intern(), Arrays.asList(new Object[]{context})).invoke(null, context);
        } catch (IllegalAccessException | InvocationTargetException ex) {
            return null;
        }
        int endSeq = callSeqNext + 121;
        callSeq = endSeq % 128;
        int endParity = endSeq % 2;
        return instance;
    }

    /**
     * Invokes a method on the given object with a receiver and a filter.
     *
     * @param manager  Object the method is invoked on.
     * @param receiver {@link BroadcastReceiver} passed to the method.
     * @param filter   {@link android.content.IntentFilter} passed to the method.
     */
    public static void addReceiver(Object manager, BroadcastReceiver receiver,
                                        IntentFilter filter) {
        int seq = callSeqNext + 53;
        callSeq = seq % 128;
        // The parity of callSeqNext + 53 picks the branch. An odd sum (47) takes the two-argument
        // path below.
        int branch = seq % 2 == 0 ? 6 : 47;
        try {
            Method method;
            Object[] args;
            if (branch != 47) {
                String s = decodeString(new int[]{1840968540, -924655577, -671781120, 565049976, -1813144203, -108239311,
                        -1293212329, 1226682326}, 27).intern();
                Object[] lookupArgs = new Object[4];
                lookupArgs[0] = receiver;
                lookupArgs[1] = filter;
                method = ReflectionUtils.findMethod(manager, s, Arrays.asList(lookupArgs));
                args = new Object[4];
                args[0] = receiver;
                args[1] = filter;
            } else {
                // The same encoded array is decoded here to 16 chars, against 27 in the other
                // branch.
                method = ReflectionUtils.findMethod(manager,
                        decodeString(new int[]{1840968540, -924655577, -671781120, 565049976, -1813144203, -108239311,
                        -1293212329, 1226682326}, 16).intern(), Arrays.asList(new Object[]{receiver, filter}));
                args = new Object[]{receiver, filter};
            }
            method.invoke(manager, args);
        } catch (IllegalAccessException ex) {
            return;
        } catch (InvocationTargetException ex) {
            return;
        }
        int endSeq = callSeqNext + 113;
        callSeq = endSeq % 128;
        int endParity = endSeq % 2;
    }

    /**
     * Invokes a method on the given object with a receiver.
     *
     * @param manager  Object the method is invoked on.
     * @param receiver {@link BroadcastReceiver} passed to the method.
     */
    public static void removeReceiver(Object manager, BroadcastReceiver receiver) {
        int seq = callSeqNext + 75;
        callSeq = seq % 128;
        int parity = seq % 2;
        try {
            String s = decodeString(new int[]{-1089257734, 1303968739, -1168881539, 1115417750, 458845148, -127296303,
                    -728375961, -897460390, -914940352, -1828933767}, 18).intern();
            ReflectionUtils.findMethod(manager, s, Arrays.asList(new Object[]{receiver})).invoke(manager, receiver);
        } catch (IllegalAccessException ex) {
            return;
        } catch (InvocationTargetException ex) {
            return;
        }
        int endSeq = callSeq + 89;
        callSeqNext = endSeq % 128;
    }

    /**
     * Returns target class to be loaded.
     *
     * @return Target class to be loaded.
     */
    public static Class getTargetClass() {
        int seq = callSeq + 63;
        callSeqNext = seq % 128;
        Class clazz;
        // Each parity tries one name decoded from the same array, 60 chars without initializing
        // the class or 46 chars with it. Whichever is tried, a null result falls through to the
        // 48-char name below.
        if ((seq % 2 != 0 ? 0 : 1) != 0) {
            clazz = ReflectionUtils.loadClass(decodeString(new int[]{359725933, -2059040314, 498647291, -1994499989, 1858986179, 1375306554, -237970694,
                    1293996110, -938221062, -493714762, -1940966870, 2135438042, 47542014, 1457530825, -1644164015,
                    1282935106, 1935612721, 1452491414, 966598669, -785358313, -1807795788, -1519162091, -1397434425,
                    801868926, -1584641609, -1761881983, -1763565517, -97165961, -1100341341, -1986676391}, 60).intern(),
                    false);
            if ((clazz == null ? 79 : 40) == 40) {
                int foundSeq = callSeqNext + 23;
                callSeq = foundSeq % 128;
                int foundParity = foundSeq % 2;
                return clazz;
            }
        } else {
            clazz = ReflectionUtils.loadClass(decodeString(new int[]{359725933, -2059040314, 498647291, -1994499989, 1858986179, 1375306554, -237970694,
                    1293996110, -938221062, -493714762, -1940966870, 2135438042, 47542014, 1457530825, -1644164015,
                    1282935106, 1935612721, 1452491414, 966598669, -785358313, -1807795788, -1519162091, -1397434425,
                    801868926, -1584641609, -1761881983, -1763565517, -97165961, -1100341341, -1986676391}, 46).intern(),
                    true);
            if (clazz != null) {
                int foundSeq = callSeqNext + 23;
                callSeq = foundSeq % 128;
                int foundParity = foundSeq % 2;
                return clazz;
            }
        }
        // The last attempt does not initialize the class. Its result is returned even when it is
        // null.
        clazz = ReflectionUtils.loadClass(decodeString(new int[]{359725933, -2059040314, -935789080, 1969762296, 246248825, -406868731, 1095988617,
                -2124399962, -2129614498, 2042219820, 1935612721, 1452491414, 966598669, -785358313, -1807795788,
                -1519162091, -1397434425, 801868926, -1584641609, -1761881983, -1763565517, -97165961, -1100341341,
                -1986676391}, 48).intern(), false);
        int fallbackSeq = callSeq + 9;
        callSeqNext = fallbackSeq % 128;
        int fallbackParity = fallbackSeq % 2;
        int endSeq = callSeqNext + 23;
        callSeq = endSeq % 128;
        int endParity = endSeq % 2;
        return clazz;
    }
}
