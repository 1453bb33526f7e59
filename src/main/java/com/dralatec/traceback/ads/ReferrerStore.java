package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;
import java.util.Map;

public final class ReferrerStore implements AttributionInitializer {
    // Parity counters that steer the control flow of this class.
    private static int flowToggle = 1;
    private static int flowCounter;

    @Override
    public final void initialize(final Context context, final AttributionListener2 listener) {
        final String referrer = SharedPrefs.get(context)
                .getString(decodeLiteral((byte) 69, 8, "").intern(), null);

        MainThread2.postToMainThread(new SafeRunnable() {
            private static int runnableCounter = 0;
            private static int runnableToggle = 1;
            private static long xorKey = 4583670449491924336L;

            @Override
            public final void safeRun() {
                int i1 = runnableCounter + 13;
                runnableToggle = i1 % 128;
                int i = i1 % 2;
                if (referrer != null) {
                    Map<String, String> data = new HashMap<>();
                    data.put(decodeValue("").intern(), referrer);
                    Map<String, String> params = parseParams(referrer);
                    data.putAll(params);
                    listener.onAttribution(decodeValue("").intern(), data, null);

                    saveReferrer(context, null);
                    int i2 = runnableToggle + 9;
                    runnableCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
            }

            // Decodes a literal whose first char is the key for the remaining chars.
            private static String decodeValue(String value) {
                int i = 1;
                Object obj = value;
                if ((value != null ? (char) 0 : 'I') == 0) {
                    int i2 = runnableToggle + 51;
                    runnableCounter = i2 % 128;
                    int i3 = i2 % 2;
                    obj = value.toCharArray();
                }
                char[] chars = (char[]) obj;
                char c = chars[0];
                char[] cArr = new char[chars.length - 1];
                int i4 = runnableToggle + 33;
                runnableCounter = i4 % 128;
                int i5 = i4 % 2;
                while ((i < chars.length ? '%' : (char) 0) == '%') {
                    cArr[i - '\u0001'] = (char) (chars[i] ^ (i * c) ^ xorKey);
                    i++;
                    int i6 = runnableToggle + 81;
                    runnableCounter = i6 % 128;
                    int i7 = i6 % 2;
                }
                return new String(cArr);
            }
        });
        int i = flowToggle + 107;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 14 : 'Z') != 14) {
            return;
        }
        // Fails with a NullPointerException when the parity check is odd.
        Object obj = null;
        obj.hashCode();
    }

    private static Map<String, String> parseParams(String referrer) {
        Map<String, String> params = new HashMap<>();

        for (String pair : referrer.split(decodeLiteral((byte) 116, 1, "").intern())) {
            int i2 = flowToggle + 63;
            flowCounter = i2 % 128;
            try {
                String[] item;
                if ((i2 % 2 != 0 ? (char) 31 : ',') != ',') {
                    item = pair.split(decodeLiteral((byte) 100, 1, "").intern());
                    params.put(item[0], item[0]);
                } else {
                    item = pair.split(decodeLiteral((byte) 36, 1, "").intern());
                    params.put(item[0], item[1]);
                }
            } catch (Exception e) {
                LogUtils.LogError(decodeLiteral((byte) 93, 33, "").intern(),
                        decodeLiteral((byte) 99, 23, "").intern() + pair, e);
            }
            int i5 = flowToggle + 99;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
        }

        return params;
    }

    private static void saveReferrer(Context context, String referrer) {
        int i2 = flowCounter + 113;
        flowToggle = i2 % 128;
        int i3 = i2 % 2;
        SharedPrefs.get(context).edit().putString(decodeLiteral((byte) 69, 8, "").intern(), referrer).apply();
        int i4 = flowToggle + 55;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    public static void readIntentReferrer(Context context, Intent intent) {
        if (!(intent == null)) {
            int i = flowToggle + 95;
            flowCounter = i % 128;
            int i2 = i % 2;
            String referrer = null;
            try {
                referrer = SharedPrefs.get(context)
                        .getString(decodeLiteral((byte) 69, 8, "").intern(), null);
            } catch (Throwable t) {
                LogUtils.LogError(decodeLiteral((byte) 93, 33, "").intern(),
                        decodeLiteral((byte) 75, 33, "").intern());
                LogUtils.LogError(decodeLiteral((byte) 93, 33, "").intern(),
                        decodeLiteral((byte) 21, 8, "").intern(), t);
                return;
            }
            if (referrer != null) {
                int i4 = flowCounter + 73;
                flowToggle = i4 % 128;
                int i5 = i4 % 2;
                return;
            }
            try {
                String referrerExtra = intent.getStringExtra(decodeLiteral((byte) 69, 8, "").intern());
                if (!(referrerExtra == null)) {
                    saveReferrer(context, referrerExtra);
                    return;
                }
                return;
            } catch (Throwable t2) {
                LogUtils.LogError(decodeLiteral((byte) 93, 33, "").intern(),
                        decodeLiteral((byte) 75, 33, "").intern());
                LogUtils.LogError(decodeLiteral((byte) 93, 33, "").intern(),
                        decodeLiteral((byte) 21, 8, "").intern(), t2);
                return;
            }
        }
    }

    private static char[] cipherTable = {};
    private static char cipherKey = '\u0006';

    // Decodes a literal pair by pair through a substitution table laid out in rows and columns.
    private static String decodeLiteral(byte b, int i, String str) {
        char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
        char[] cArr2 = cipherTable;
        char c = cipherKey;
        char[] cArr3 = new char[i];
        if ((i & 1) != 0) {
            int i5 = flowToggle + 87;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            i--;
            cArr3[i] = (char) (cArr[i] - b);
        }
        if (i > 1) {
            int i8 = flowCounter + 17;
            flowToggle = i8 % 128;
            int i9 = i8 % 2;
            for (int i2 = 0; i2 < i; i2 += 2) {
                char c2 = cArr[i2];
                char c3 = cArr[i2 + 1];
                if (c2 == c3) {
                    int i12 = flowToggle + 11;
                    flowCounter = i12 % 128;
                    if (i12 % 2 == 0) {
                        cArr3[i2] = (char) (c2 - b);
                        cArr3[i2 + 1] = (char) (c3 - b);
                    } else {
                        cArr3[i2] = (char) (c2 >> b);
                        cArr3[i2 >> 1] = (char) (c3 % b);
                    }
                } else {
                    int row1 = CharCodec.rowOf(c2, c);
                    int column1 = CharCodec.columnOf(c2, c);
                    int row2 = CharCodec.rowOf(c3, c);
                    int column2 = CharCodec.columnOf(c3, c);
                    if (column1 == column2) {
                        int nextRow1 = CharCodec.nextIndex(row1, c);
                        int nextRow2 = CharCodec.nextIndex(row2, c);
                        int cell1 = CharCodec.cellAt(nextRow1, column1, c);
                        int cell2 = CharCodec.cellAt(nextRow2, column2, c);
                        cArr3[i2] = cArr2[cell1];
                        cArr3[i2 + 1] = cArr2[cell2];
                    } else if (row1 == row2) {
                        int i13 = flowToggle + 119;
                        flowCounter = i13 % 128;
                        int i14 = i13 % 2;
                        int nextColumn1 = CharCodec.nextIndex(column1, c);
                        int nextColumn2 = CharCodec.nextIndex(column2, c);
                        int cell1 = CharCodec.cellAt(row1, nextColumn1, c);
                        int cell2 = CharCodec.cellAt(row2, nextColumn2, c);
                        cArr3[i2] = cArr2[cell1];
                        cArr3[i2 + 1] = cArr2[cell2];
                    } else {
                        int cell1 = CharCodec.cellAt(row1, column2, c);
                        int cell2 = CharCodec.cellAt(row2, column1, c);
                        cArr3[i2] = cArr2[cell1];
                        cArr3[i2 + 1] = cArr2[cell2];
                    }
                }
            }
        }
        return new String(cArr3);
    }
}
