package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

/**
 * Runnable that catches anything thrown by {@link #safeRun()} and passes it
 * to {@link #onThrowableCaught(Throwable)}.
 */
public abstract class SafeRunnable2 implements Runnable {

    // Keys mixed into every decoded character
    private static long keyLong;
    private static int keyInt;
    private static char keyChar = '\ubf78';
    // Counters whose parity picks the branches below
    private static int xa = 1;
    private static int xb;

    /**
     * The basic function where you are to write your code.
     *
     * @throws Exception        If any error occurs during the safeRun - no need to wrap it inside a
     *                          try/catch block.
     */
    public abstract void safeRun() throws Exception;

    /**
     * Called with whatever safeRun threw; reports and logs it by default.
     * Subclasses may override it.
     */
    public void onThrowableCaught(final Throwable throwable) {
        TraceLogger2.logWithTag(decodeString("", "\u0000\u0000\u0000\u0000", -1823603238, '\u0000', "").intern(),
                new StringBuilder()
                        .append(decodeString("", "\u0000\u0000\u0000\u0000", 1554933519, '\udcf9', "").intern())
                        .append(getClass().getName())
                        .toString(),
                new StringBuilder()
                        .append(decodeString("", "\u0000\u0000\u0000\u0000", 0, '\ua45b', "").intern())
                        .append(getClass().getName())
                        .append(decodeString("", "\u0000\u0000\u0000\u0000", 997921477, '\u3ca0', "").intern())
                        .toString(),
                throwable);
        LogUtils.LogError(decodeString("", "\u0000\u0000\u0000\u0000", -1823603238, '\u0000', "").intern(),
                new StringBuilder()
                        .append(decodeString("", "\u0000\u0000\u0000\u0000", 1554933519, '\udcf9', "").intern())
                        .append(getClass().getName())
                        .toString());
        LogUtils.LogError(decodeString("", "\u0000\u0000\u0000\u0000", -1823603238, '\u0000', "").intern(),
                decodeString("", "\u0000\u0000\u0000\u0000", 0, '\u0000', "").intern(), throwable);

        int i = xa + 91;
        xb = i % 128;
        if (i % 2 == 0) {
            return;
        }
        // Dereferences null on purpose when the counter is odd
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Override
    public final void run() {
        int i = xb + 21;
        xa = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;

        try {
            if (i1 != 1) {
                safeRun();
            } else {
                safeRun();
                // Throws on purpose; handled like any failure of safeRun
                int i2 = 43 / 0;
            }
        } catch (final Throwable throwable) {
            try {
                onThrowableCaught(throwable);
            } catch (final Throwable throwable2) {
            }
            return;
        }

        int i2 = xa + 21;
        xb = i2 % 128;
    }

    private static String decodeString(String str, String str2, int i, char c, String str3) {
        int i1 = xa + 103;
        xb = i1 % 128;
        int i2 = i1 % 2;
        char[] keyChars = str3 != null ? str3.toCharArray() : null;
        char[] stateChars = str2 != null ? str2.toCharArray() : null;
        char[] sourceChars = null;
        if (str != null) {
            int i4 = xb + 103;
            xa = i4 % 128;
            int i5 = i4 % 2;
            sourceChars = str.toCharArray();
        }
        char[] key = keyChars.clone();
        char[] state = stateChars.clone();
        key[0] = (char) (c ^ key[0]);
        state[2] += (char) i;
        final int length = sourceChars.length;
        final char[] result = new char[length];
        for (int j = 0; j < length; ++j) {
            CharMixer.mix(key, state, j);
            result[j] = (char) (sourceChars[j] ^ key[(j + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            int i4 = xa + 87;
            xb = i4 % 128;
        }

        return new String(result);
    }
}
