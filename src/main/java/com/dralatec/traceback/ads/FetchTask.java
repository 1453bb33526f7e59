/*
 * Runs on the main thread to pass the attribution map to the listener under a label built by
 * decodeString. It then sets the reporter's reported flag, which RetryTask checks before trying
 * again. decodeString rebuilds characters from a static byte table and fixed int keys.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

// Reports fetched attribution data to the listener, updating state
final class FetchTask extends SafeRunnable {
    private SingularAttributionReporter outer;
    private AttributionListener2 listener;
    private Map params;

    FetchTask(SingularAttributionReporter reporter, AttributionListener2 listener, Map params) {
        this.outer = reporter;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void safeRun() {
        this.listener.onAttribution(decodeString(-893952298, -1561604354, (byte) 11, (short) 14, -97).intern(), this.params, null);
        // This is set only after onAttribution returns, so RetryTask sees reported as true only
        // once the listener has been called.
        this.outer.reported = true;
    }

    private static byte[] byteKeys = new byte[]{-15, 0};
    private static short[] shortKeys;
    private static int keyB = 893952298;
    private static int keyC = 99;
    private static int keyD = 1561604469;

    private static String decodeString(int offset, int base, byte mask, short shift, int lengthSeed) {
        StringBuilder sb = new StringBuilder();
        // The length is lengthSeed plus keyC; for example, a seed of -100 with keyC 99 gives -1,
        // which selects the table-stored length below.
        int length = lengthSeed + keyC;
        boolean lengthFromTable = length == -1;
        // A length seed of -1 means the length is read from the table itself
        if (lengthFromTable) {
            if (byteKeys != null) {
                length = (byte) (byteKeys[keyB + offset] + keyC);
            } else {
                length = (short) (shortKeys[keyB + offset] + keyC);
            }
        }
        if (length > 0) {
            // The index starts at the far end of the range and moves back one entry per later
            // char; the extra 1 skips the entry that held the length.
            int index = offset + length - 2 + keyB + (lengthFromTable ? 1 : 0);
            // The first char is base plus keyD. Each later char adds the shifted, XOR-masked table
            // value to the previous char, so the values accumulate.
            char c = (char) (base + keyD);
            sb.append(c);
            for (int n = 1; n < length; n++) {
                if (byteKeys != null) {
                    c += (byte) (byteKeys[index] + shift) ^ mask;
                } else {
                    c += (short) (shortKeys[index] + shift) ^ mask;
                }
                index--;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
