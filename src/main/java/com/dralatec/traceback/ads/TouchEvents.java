/*
 * Wraps a View.OnTouchListener so a TouchCallback sees each touch event first. onTouch calls the
 * callback, logs any Throwable through TraceLogger2.logError, then returns the wrapped listener's
 * onTouch result, or false when get() has none. The callback's boolean result is ignored, so it
 * can watch touches but never consume them. decodeText follows the same char-by-char table walk as
 * the prepared-event wrapper, with offsetSeed, xorSeedB and xorSeedC as its constants.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEvents
        extends ListenerWrapper<View.OnTouchListener>
        implements View.OnTouchListener {

    // Counters that alternate between otherwise equivalent code paths.
    private static int tickA = 1;
    private static int tickB;

    private static short[] shortKeys;

    // Key material read by decodeText.
    private static byte[] byteKeys = {};
    /**
     * Summed as a long and cast back, giving -1203248133, which still fits an int.
     */
    private static int xorSeedC = (int) ((long) (-1767553557) + 564305424L);

    private static int offsetSeed = 21 + 48;
    private static int xorSeedB = 29 + 156306564;

    public interface TouchCallback {
        boolean handleTouch(TouchEvents wrapper, View v, MotionEvent event);
    }

    private TouchCallback callback;

    public TouchEvents(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);

        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Invoke touch callback and guard against callback failures
        try {
            callback.handleTouch(this, v, event);

            int tick = tickB + 19;
            tickA = tick % 128;
        } catch (Throwable t) {
            TraceLogger2.logError((decodeText(-156306593, 1203248216, (byte) -33, (short) -23, -70)).intern(), (decodeText(-156306562, 1203248202, (byte) 17, (short) 37, -70)).intern(), t, false);
        }

        if (get() == null) {
            return false;
        }

        int tick = tickA + 87;
        tickB = tick % 128;

        return get().onTouch(v, event);
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(int left, int length, byte buffer, short offset, int cache) {
        StringBuilder builder = new StringBuilder();

        // offsetSeed is 69, so the calls' cache of -70 makes check -1, the marker for a length
        // read from the key table.
        int check = cache + offsetSeed;

        // A length of -1 may mean the real length is read from the key tables.
        boolean condition = false;
        if (check == -1) {
            int tick = tickB + 65;
            tickA = tick % 128;
            // The marker takes effect only when tick is odd; otherwise check stays -1 and the
            // result is an empty string.
            condition = tick % 2 != 0;
        }

        if (condition) {
            int tick = tickB + 25;
            tickA = tick % 128;

            boolean useShorts;
            if (tick % 2 == 0) {
                byte[] bytes = byteKeys;
                ((TouchEvents) null).baseHashCode();
                useShorts = bytes == null;
            } else {
                useShorts = byteKeys == null;
            }

            if (useShorts) {
                // Both tables are indexed by xorSeedB + left; for the two calls in onTouch that
                // index is 0 and 31.
                check = (short) (shortKeys[xorSeedB + left] + offsetSeed);
            } else {
                check = (byte) (byteKeys[(xorSeedB + left)] + offsetSeed);

                tick = tickB + 111;
                tickA = tick % 128;
            }
        }

        if (check > 0) {
            int tick = tickB + 67;
            tickA = tick % 128;

            int index;
            if (tick % 2 == 0) {
                index = (left >>> check) / 5 / xorSeedB;
            } else {
                index = left + check - 2 + xorSeedB;
            }
            // When the length came from the table, the walk starts one entry later, so the check -
            // 1 entries it reads downward lie just past the length entry.
            index += condition ? 1 : 0;

            char current = (char) (length + xorSeedC);

            builder.append(current);

            for (int i = 1; i < check; i++) {
                if (byteKeys == null) {
                    // Each step adds the table entry plus offset, cut to a short or a byte and
                    // XORed with buffer, to the previous char; the compound assignment wraps the
                    // result into 16 bits.
                    current += (short) (shortKeys[index] + offset) ^ buffer;
                    index--;
                } else {
                    current += (byte) (byteKeys[index] + offset) ^ buffer;
                    index--;
                }
                builder.append(current);
            }
        }

        return builder.toString();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
