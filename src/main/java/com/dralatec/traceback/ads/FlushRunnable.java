/*
 * Performs one flush on the handler thread once FlushDelayCallback's delay has passed. If
 * flushPendingEvents throws, the error is logged and the flushing flag is cleared; otherwise
 * isFlushing would keep blocking every later flush.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class FlushRunnable extends SafeRunnable {
    private static short[] shortData;
    private static byte[] byteData = {};
    private static int charBase = 379117914;
    private static int lengthOffset = 50;
    private static int indexBase = -989364675;

    private FlushDelayCallback f;
    public FlushRunnable(FlushDelayCallback flushDelayCallback) {
        f = flushDelayCallback;
    }

    @Override
    public void safeRun() {
        try {
            f.outer.flushPendingEvents();
        } catch (Throwable e) {
            LogUtils.LogError(decode(-51, (short) 0, -379117831, (byte) -114, 989364675).intern(),
                    decode(-51, (short) 0, -379117845, (byte) -82, 989364691).intern(), e);
            f.outer.setFlushing(false);
        }
    }

    /**
     * count is length plus lengthOffset, and a count of -1 means the real length is read from the
     * table at indexBase + index. Example: a length of -51 gives -51+50 = -1, so the stored length
     * is used. The first char is firstChar + charBase. Each later char adds (table value + shift)
     * XOR mask to the previous one, reading the table backwards from position.
     */
    private static String decode(int length, short shift, int firstChar, byte mask, int index) {
        StringBuilder builder = new StringBuilder();
        int count = length + lengthOffset;
        boolean lengthStored = count == -1;
        if (lengthStored) {
            // byteData is used whenever it is non-null; shortData is read only when it is null.
            byte[] bytes = byteData;
            if (bytes != null) {
                count = (byte) (bytes[indexBase + index] + lengthOffset);
            } else {
                count = (short) (shortData[indexBase + index] + lengthOffset);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            int position = index + count - 2 + indexBase + (lengthStored ? 1 : 0);
            char c = (char) (firstChar + charBase);
            builder.append(c);
            for (int i = 1; i < count; i++) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    c += (byte) (bytes[position] + shift) ^ mask;
                    position--;
                } else {
                    c += (short) (shortData[position] + shift) ^ mask;
                    position--;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
