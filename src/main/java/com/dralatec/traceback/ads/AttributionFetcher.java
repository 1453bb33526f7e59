package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Polls Adjust for attribution data and hands it, together with the Adjust device id,
 * to a listener on the main thread.
 */
public final class AttributionFetcher implements AttributionInitializer {

    private static char[] charTable = {};
    private static int cursorC = 1;
    private static int cursorD;
    private static int offset = 4;

    static int cursorA = 1;
    static int cursorB;


    static String fetchAdid() {
        cursorA = (cursorB + 101) % 128;
        int parity = (cursorB + 101) % 2;
        String adid;
        try {
            adid = Adjust.getAdid();
        } catch (Throwable error) {
            LogUtils.LogError(decodeString(true, "", new int[0]).intern(), decodeString(false, "", new int[0]).intern(), error);
            return null;
        }
        cursorB = (cursorA + 55) % 128;
        if ((cursorA + 55) % 2 != 0) {
            try {
                int trap = 0 / 0;
                return adid;
            } catch (Throwable th) {
                throw th;
            }
        }
        return adid;
    }

    @Override
    public final void initialize(Context context, final AttributionListener2 listener) {
        final AttributionFetcher fetcher = this;
        this.pollTask = new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    final AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
                    if (attribution != null) {
                        if (attribution != null) {
                            MainThread2.runOnMainThread(new SafeRunnable() {
                                @Override
                                public final void safeRun() throws Exception {
                                    cursorD = (cursorC + 59) % 128;
                                    int parity = (cursorC + 59) % 2;
                                    listener.onAttribution(decodeText("", false, 1, 1 + 1, 105).intern(), collectStringFields(attribution), fetchAdid());
                                    cursorC = (cursorD + 75) % 128;
                                    if ((cursorD + 75) % 2 == 0) {
                                        try {
                                            int trap = 58 / 0;
                                        } catch (Throwable th) {
                                            throw th;
                                        }
                                    }
                                }
                            });
                        }
                        fetcher.handler = null;
                        fetcher.pollTask = null;
                    } else synchronized (AttributionFetcher.class) {
                        if (fetcher.polling) {
                            fetcher.handler.postDelayed(fetcher.pollTask, 5000L);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        };
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                try {
                    final AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
                    if (attribution != null) {
                        if (attribution != null) {
                            MainThread2.runOnMainThread(new SafeRunnable() {
                                @Override
                                public final void safeRun() throws Exception {
                                    cursorD = (cursorC + 59) % 128;
                                    int parity = (cursorC + 59) % 2;
                                    listener.onAttribution(decodeText("", false, 1, 1 + 1, 105).intern(), collectStringFields(attribution), fetchAdid());
                                    cursorC = (cursorD + 75) % 128;
                                    if ((cursorD + 75) % 2 == 0) {
                                        try {
                                            int trap = 58 / 0;
                                        } catch (Throwable th) {
                                            throw th;
                                        }
                                    }
                                }
                            });
                        }
                        fetcher.handler = null;
                        fetcher.pollTask = null;
                    } else synchronized (AttributionFetcher.class) {
                        if (fetcher.polling) {
                            fetcher.handler.postDelayed(fetcher.pollTask, 5000L);
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        });
        cursorB = (cursorA + 29) % 128;
        int parity = (cursorA + 29) % 2;
    }

    Handler handler = new Handler(Looper.getMainLooper());
    boolean polling = true;
    Runnable pollTask;

    /** Copies every non-null field of the object into a map, skipping fields that cannot be read as strings. */
    static Map<String, String> collectStringFields(Object obj) {
        Map<String, String> hashMap = new HashMap<>();
        Field[] declaredFields = obj.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            cursorA = (cursorB + 9) % 128;
            int parity = (cursorB + 9) % 2;
            try {
                if (field.get(obj) != null) {
                    hashMap.put(field.getName(), (String) field.get(obj));
                }
            } catch (Exception ignored) {
            }
            cursorB = (cursorA + 51) % 128;
            int nextParity = (cursorA + 51) % 2;
        }
        return hashMap;
    }

    /** Decodes a string from a slice of the character table. */
    private static String decodeString(boolean reverse, String bits, int[] params) {
        try {
            byte[] bitBytes;
            char[] chars;
            char[] rotated;
            if (bits != null) {
                bitBytes = bits.getBytes("");
                cursorA = (cursorB + 49) % 128;
                int parity = (cursorB + 49) % 2;
            } else {
                bitBytes = null;
            }
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] slice = new char[length];
            System.arraycopy(table, start, slice, 0, length);
            if (bitBytes != null) {
                cursorB = (cursorA + 69) % 128;
                int blockParity = (cursorA + 69) % 2;
                chars = new char[length];
                char previous = 0;
                for (int index = 0; index < length; index++) {
                    cursorB = (cursorA + 17) % 128;
                    int loopParity = (cursorA + 17) % 2;
                    if (bitBytes[index] == 1) {
                        chars[index] = (char) (((slice[index] << '\u0001') + 1) - previous);
                    } else {
                        chars[index] = (char) ((slice[index] << '\u0001') - previous);
                    }
                    previous = chars[index];
                }
            } else {
                chars = slice;
            }
            if (rotation > 0) {
                cursorA = (cursorB + 93) % 128;
                int parity = (cursorB + 93) % 2;
                rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                System.arraycopy(rotated, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    cursorB = (cursorA + 109) % 128;
                    int parity = (cursorA + 109) % 2;
                    if (parity != 0) {
                        reversed[index] = chars[(length * index) % 1];
                        index += 95;
                    } else {
                        reversed[index] = chars[(length - index) - 1];
                        index++;
                    }
                }
                chars = reversed;
            }
            if (shift > 0) {
                int index = 0;
                while (index < length) {
                    cursorB = (cursorA + 27) % 128;
                    int parity = (cursorA + 27) % 2;
                    if (parity != 0) {
                        chars[index] = (char) (chars[index] - params[2]);
                        index += 51;
                    } else {
                        chars[index] = (char) (chars[index] - params[2]);
                        index++;
                    }
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Decodes a string by shifting, rotating and optionally reversing its characters. */
    private static String decodeText(String encoded, boolean reverse, int rotation, int length, int delta) {
        char[] source;
        char[] result;
        if (encoded != null) {
            source = encoded.toCharArray();
        } else {
            source = null;
        }
        char[] shifted = new char[length];
        for (int index = 0; index < length; index++) {
            shifted[index] = (char) (source[index] + delta);
            shifted[index] = (char) (shifted[index] - offset);
            cursorC = (cursorD + 119) % 128;
            int parity = (cursorD + 119) % 2;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            System.arraycopy(copy, 0, shifted, length - rotation, rotation);
            System.arraycopy(copy, rotation, shifted, 0, length - rotation);
        }
        if (reverse) {
            cursorC = (cursorD + 83) % 128;
            int parity = (cursorD + 83) % 2;
            result = new char[length];
            for (int index = 0; index < length; index++) {
                cursorC = (cursorD + 19) % 128;
                int loopParity = (cursorD + 19) % 2;
                result[index] = shifted[(length - index) - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

}
