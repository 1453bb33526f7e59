/*
 * Wraps a MediaPlayer.OnPreparedListener so a PreparedCallback runs first on each prepared event.
 * onPrepared calls the callback and logs any Throwable through TraceLogger2.logError instead of
 * letting it reach the player. It then forwards to the listener from get() when one is set.
 * decodeText builds each log string one char at a time: the first char comes from start plus
 * xorSeedA, and each next char comes from the previous one plus a key table entry mixed with s and
 * b, walking the table downward.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class MediaEvents
        extends ListenerWrapper<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener {

    private static short[] shortKeys;

    // Counters that alternate between otherwise equivalent code paths.
    private static int flowCounter;
    private static int flowIndex = 1;
    // Key material read by decodeText.
    private static byte[] byteKeys = {};

    public interface PreparedCallback {
        void handlePrepared(MediaEvents wrapper, MediaPlayer mp);
    }

    private static int xorSeedA = 1440209360;

    private static int xorSeedB = 17 + 4;

    private static int xorSeedC = -969147889;

    private PreparedCallback callback;

    public MediaEvents(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        int tick = flowCounter + 9;
        flowIndex = tick % 128;

        try {
            callback.handlePrepared(this, mp);

            tick = flowIndex + 45;
            flowCounter = tick % 128;
        } catch (Throwable t) {
            TraceLogger2.logError((decodeText(969147889, -1440209277, (byte) 98, (short) (30969 - 30969), -22)).intern(), (decodeText(969147923, -1440209291, (byte) -37, (short) 0, -22)).intern(), t, false);
        }

        if (get() != null) {
            tick = flowCounter + 53;
            flowIndex = tick % 128;

            if (tick % 2 == 0) {
                get().onPrepared(mp);
                // Dereferences null, so this path always throws.
                ((MediaEvents) null).baseHashCode();
            } else {
                get().onPrepared(mp);
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(int keyOffset, int start, byte b, short s, int len) {
        StringBuilder builder = new StringBuilder();
        // The length is len plus xorSeedB (21), so the calls' len of -22 yields -1, the marker for
        // a length read from the key table.
        int key = (len + xorSeedB);

        // A length of -1 means the real length is read from the key tables.
        boolean readLength = false;
        if (key == -1) {
            int tick = flowCounter + 17;
            flowIndex = tick % 128;
            readLength = true;
        }

        if (readLength) {
            if (byteKeys == null) {
                // Both tables are indexed by xorSeedC + keyOffset; for the two calls in onPrepared
                // that index is 0 and 34.
                key = (short) (shortKeys[(xorSeedC + keyOffset)] + xorSeedB);
            } else {
                key = ((byte) (byteKeys[(xorSeedC + keyOffset)] + xorSeedB));
            }
        }

        // A zero or negative length gives an empty string.
        if (key > 0) {
            // Points at the last of the key - 1 entries the loop reads. When the length came from
            // table index base, those entries are base + 1 through base + key - 1, just past the
            // length entry.
            int i = (keyOffset + key - 2 + xorSeedC + (readLength ? 1 : 0));

            char ch = (char) (start + xorSeedA);

            builder.append(ch);

            for (int j = 1; j < key; j++) {
                if (byteKeys != null) {
                    int tick = flowCounter + 43;
                    flowIndex = tick % 128;

                    if (tick % 2 == 0) {
                        ch = (char) (ch / ((byte) (byteKeys[i] * s) | b));
                        i += 67;
                    } else {
                        // Adds the mixed entry, cut to a byte, to the previous char; the char cast
                        // wraps the sum into 16 bits.
                        ch = (char) (ch + ((byte) (byteKeys[i] + s) ^ b));
                        i--;
                    }
                } else {
                    ch += (short) (shortKeys[i] + s) ^ b;
                    i--;
                }
                builder.append(ch);

                int tick = flowIndex + 125;
                flowCounter = tick % 128;
            }
        }

        return builder.toString();
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
