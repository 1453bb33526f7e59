/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so a SeekCallback runs first on each seek-complete
 * event. onSeekComplete calls the callback, logs any Throwable through TraceLogger2.logError, then
 * forwards to the listener from get() if one is set. decodeText treats the first char of its input
 * as a key and unmasks each remaining char with its position times that key and with seedKey.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class MediaPreparedEvents
        extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {

    // Seed used to derive the runtime XOR key.
    private static long seedKey = -6057694070505718197L;

    // Counters that alternate between otherwise equivalent code paths.
    private static int tickA;
    private static int tickB = 1;

    public interface SeekCallback {
        void handleSeekComplete(MediaPreparedEvents wrapper, MediaPlayer mp);
    }

    private SeekCallback callback;

    public MediaPreparedEvents(MediaPlayer.OnSeekCompleteListener listener, SeekCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        int tick = tickA + 25;
        tickB = tick % 128;

        try {
            if (tick % 2 != 0) {
                callback.handleSeekComplete(this, mp);
            } else {
                callback.handleSeekComplete(this, mp);
                // Divides by zero, so the error is always logged on this path.
                int fault = 59 / 0;
            }

            tick = tickB + 57;
            tickA = tick % 128;
        } catch (Throwable t) {
            TraceLogger2.logError((decodeText("").intern()), (decodeText("").intern()), t, false);
        }

        if (get() != null) {
            tick = tickA + 87;
            tickB = tick % 128;

            get().onSeekComplete(mp);
        }

        tick = tickB + 75;
        tickA = tick % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(String in) {
        int tick = tickA + 17;
        tickB = tick % 128;

        if (tick % 2 == 0) {
            ((MediaPreparedEvents) null).baseHashCode();
        }

        char[] chars = null;

        if (in != null) {
            chars = in.toCharArray();
            tick = tickB + 57;
            tickA = tick % 128;
        }

        long seed = seedKey;

        char key = chars[0];

        // The output is one char shorter than the input, since the first char only supplies the
        // key.
        char[] result = new char[chars.length - 1];

        int i = 1;

        while (i < chars.length) {
            // Multiplication binds tighter than XOR, so the mask is i * key ^ seed, and the cast
            // keeps its low 16 bits. For example, at i = 2 the output char is chars[2] ^ (2 * key)
            // ^ seed, cut to a char.
            result[i - 1] = (char) (int) (chars[i] ^ i * key ^ seed);

            i++;

            tick = tickA + 91;
            tickB = tick % 128;
        }

        return new String(result);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
