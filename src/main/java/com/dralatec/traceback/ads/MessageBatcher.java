/*
 * Packs lists of short text messages into one JSON object that holds a single array, and hands
 * that object to SessionTracker2.sendEvent under an event type string built at run time.
 * sendFiltered drops and logs each message longer than 50 characters and sends nothing if none
 * remain, while send forwards the whole list unless it is null or empty. Both pass any Exception
 * to TraceLogger2.logError with the list appended. The static seedA and seedB counters are stepped
 * during calls and kept in 0..127 by the modulo. Their parity selects some branches, so the order
 * of calls affects which paths run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageBatcher {

    private static int seedA = 1;
    private static int keyOffset = 163;
    private static int seedB;
    /**
     * Lookup table read by decode: each output char is an entry here minus keyOffset, found at an
     * index taken from the input.
     */
    private static char[] charTable = {};
    /**
     * decode checks reverseBytes first and then this flag, so this flag only matters when
     * reverseBytes is false.
     */
    private static boolean reverseChars = true;
    private static boolean reverseBytes = true;

    public static void sendFiltered(List<String> messages, SessionTracker2 sessionTracker2) {
        try {
            List<String> filtered = new ArrayList<>();
            Iterator<String> iterator = messages.iterator();
            int step = seedA + 121;
            seedB = step % 128;
            while (iterator.hasNext()) {
                String nextMessage = iterator.next();
                // The limit counts UTF-16 chars from length(): a 50-char message is kept and a
                // 51-char one is dropped.
                if (nextMessage.length() <= 50) {
                    filtered.add(nextMessage);
                    step = seedA + 13;
                    seedB = step % 128;
                } else {
                    LogUtils.ExtLogError(decode(null, 127, null, "").intern(),
                            decode(null, 127, null, "").intern() + nextMessage + decode(null, 127, null, "").intern());
                }
            }

            String eventType = decode(null, 127, null, "").intern();
            // This check comes after the loop, so oversized messages are logged even when nothing
            // is sent.
            if (filtered.size() <= 0) {
                return;
            }
            step = seedB + 91;
            seedA = step % 128;
            sessionTracker2.sendEvent(eventType, buildJson(filtered));
            if (step % 2 == 0) {
                // Deliberate fault on this path
                int trap = 81 / 0;
            }
        } catch (Exception exc) {
            TraceLogger2.logError(decode(null, 127, null, "").intern(),
                    decode(null, 127, null, "").intern() + messages, exc, true);
        }
    }

    public static void send(List<String> messages, SessionTracker2 sessionTracker2) {
        int step = seedB + 97;
        seedA = step % 128;
        try {
            String eventType;
            // The stepped counter's parity picks the mask. For example, seedB 3 gives step 100,
            // which is even, so the mask is 30. seedB 4 gives 101, which is odd, so the mask is
            // 127.
            if (step % 2 == 0) {
                eventType = decode(null, 30, null, "").intern();
            } else {
                eventType = decode(null, 127, null, "").intern();
            }
            // These early returns, like the one in the catch, skip the counter step after the try.
            if (messages == null) {
                return;
            }
            if (messages.size() <= 0) {
                return;
            }
            sessionTracker2.sendEvent(eventType, buildJson(messages));
        } catch (Exception exc) {
            TraceLogger2.logError(decode(null, 127, null, "").intern(),
                    decode(null, 127, null, "").intern() + messages, exc, true);
            return;
        }
        step = seedA + 67;
        seedB = step % 128;
    }

    /**
     * Never returns null: the object is empty for a null or empty list, or if put fails. Otherwise
     * it maps one key to an array of the messages in iteration order.
     */
    private static JSONObject buildJson(List<String> lst) {

        JSONObject payload = new JSONObject();

        if (lst != null) {
            int step = seedA + 15;
            seedB = step % 128;
            if (lst.size() != 0) {

                JSONArray messages = new JSONArray();

                Iterator<String> it = lst.iterator();
                while (it.hasNext()) {
                    step = seedA + 115;
                    seedB = step % 128;
                    messages.put(it.next());
                    step = seedB + 125;
                    seedA = step % 128;
                }

                try {
                    payload.put(decode(null, 127, null, "").intern(), messages);
                } catch (JSONException exc) {
                    LogUtils.ExtLogError(decode(null, 127, null, "").intern(),
                            decode(null, 127, null, "").intern()
                                    + exc.getLocalizedMessage());

                    return payload;
                }
                step = seedB + 109;
                seedA = step % 128;
                return payload;
            }
        }

        return payload;
    }

    // Decodes an obfuscated literal from the key bytes, the characters or the int buffer
    private static String decode(String str, int mask, int[] buf, String key) {
        // Input is read back to front, so out[i] uses element len-1-i. For key bytes the mask is
        // added to that element, and for str chars or buf ints it is subtracted. The result
        // indexes charTable, and keyOffset is then subtracted from the entry.
        try {
            int step = seedA + 99;
            seedB = step % 128;
            byte[] keyBuf = null;
            if (step % 2 != 0) {
                // Deliberate fault on this path
                ((MessageBatcher) null).superHashCode();
            }
            if (key != null) {
                keyBuf = key.getBytes("");
            }

            char[] strChars = null;
            if (str != null) {
                step = seedB + 119;
                seedA = step % 128;
                strChars = str.toCharArray();
            }

            char[] map = charTable;
            int modifier = keyOffset;

            // Key bytes win whenever reverseBytes is set, and str and buf are then ignored.
            if (reverseBytes) {
                int outSize = keyBuf.length;
                char[] out = new char[outSize];
                for (int i = 0; i < outSize; i++) {
                    out[i] = (char) (map[keyBuf[outSize - 1 - i] + mask] - modifier);
                }
                return new String(out);
            }

            if (reverseChars) {
                int outSize = strChars.length;
                char[] out = new char[outSize];
                for (int i = 0; i < outSize; i++) {
                    out[i] = (char) (map[strChars[outSize - 1 - i] - mask] - modifier);
                }
                return new String(out);
            }

            int outSize = buf.length;
            char[] out = new char[outSize];
            for (int i = 0; i < outSize; i++) {
                step = seedB + 41;
                seedA = step % 128;
                out[i] = (char) (map[buf[outSize - 1 - i] - mask] - modifier);
            }
            return new String(out);
        } catch (Throwable t) {
            // Every Throwable, checked ones included, leaves through rethrow, so callers see the
            // original type and not a wrapper.
            throw rethrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
