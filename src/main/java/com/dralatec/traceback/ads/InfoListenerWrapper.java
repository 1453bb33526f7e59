/*
 * Wraps a MediaPlayer.OnInfoListener so an InfoCallback sees each info event before the wrapped
 * listener does. onInfo calls the callback, catches any Throwable it raises and passes it to
 * TraceLogger2.logError with two strings built by decodeText. It then forwards the event to the
 * listener from get() and returns that listener's answer. The callback's boolean result is
 * ignored, so the callback can watch events but cannot mark them handled.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class InfoListenerWrapper
        extends ListenerWrapper<MediaPlayer.OnInfoListener>
        implements MediaPlayer.OnInfoListener {

    private static int[] intKeys = {};

    // Counters that alternate between otherwise equivalent code paths.
    private static int tickA = 1;
    private static int tickB;

    public interface InfoCallback {
        boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer mp, int what, int extra);
    }

    private InfoCallback callback;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        int tick = tickA + 25;
        tickB = tick % 128;

        try {
            if (tick % 2 == 0) {
                callback.handleInfo(this, mp, what, extra);
            } else {
                callback.handleInfo(this, mp, what, extra);
                // Dereferences null, so the error is always logged on this path.
                int length = ((Object[]) null).length;
            }
        } catch (Throwable t) {
            TraceLogger2.logError((decodeText(new int[]{}, 30)).intern(),
                    (decodeText(new int[]{}, 27)).intern(), t, false);
        }

        if (get() != null) {
            tick = tickA + 33;
            tickB = tick % 128;
            return get().onInfo(mp, what, extra);
        }
        // With no wrapped listener, the event is reported as not handled.
        return false;
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(int[] arr, int len) {
        int tick = tickA + 29;
        tickB = tick % 128;

        char[] chars = new char[4];

        // Each int carries two 16-bit chars, high half first, so an array of 4 ints gives n = 8
        // chars, decoded as two four-char blocks.
        final int n = arr.length << 1;

        char[] out = new char[n];

        // Works on a copy of intKeys, so the static table stays as it is whatever processBlock
        // does to its key argument.
        int[] keys = intKeys.clone();

        int i = 0;

        while (i < arr.length) {
            tick = tickB + 109;
            tickA = tick % 128;

            chars[0] = ((char) (arr[i] >> 16));
            chars[1] = ((char) arr[i]);
            chars[2] = ((char) (arr[i + 1] >> 16));
            chars[3] = ((char) (arr[i + 1]));

            XteaCipher.processBlock(chars, keys, false);
            out[i << 1] = chars[0];
            out[(i << 1) + 1] = chars[1];
            out[(i << 1) + 2] = chars[2];
            out[(i << 1) + 3] = chars[3];

            i += 2;

            tick = tickA + 73;
            tickB = tick % 128;
        }

        return new String(out, 0, len);
    }
}
