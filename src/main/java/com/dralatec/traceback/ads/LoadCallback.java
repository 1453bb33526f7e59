/*
 * Receives one string result and forwards it to AdsManager.access$8700, together with the context,
 * item list, two key strings and descriptor captured at construction, plus a string that
 * decryptString builds. The static counters seedIndex and stateIndex are shared by onResult and
 * decryptString. Each update adds a constant and reduces the sum modulo 128, and the parity of
 * that sum picks a branch. decryptString produces a string one char at a time from a start value
 * and running sums over byteKeys or shortKeys.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.List;

final class LoadCallback implements Callback {
    private Context context;
    private AdsManager owner;
    private List items;
    private SdkDescriptor listener;
    private String primaryKey;
    private String secondaryKey;
    /**
     * Both counters stay within 0..127 after every update, because each is set from a small
     * non-negative sum modulo 128.
     */
    private static int seedIndex = 1;
    private static int stateIndex = 0;
    private static byte[] byteKeys = {-29, 23, 16, 26, -31, 0};
    private static int charBase = 1865709618;
    private static int offset = 55;
    private static short[] shortKeys = null;
    private static int keyBase = -314880416;

    /**
     * Only stores the references; nothing is checked here, so null arguments reach access$8700
     * unchanged.
     */
    LoadCallback(AdsManager ownerRef, Context ctx, List itemList, String first, String second, SdkDescriptor desc) {
        owner = ownerRef;
        context = ctx;
        items = itemList;
        primaryKey = first;
        secondaryKey = second;
        listener = desc;
    }

    @Override
    public final void onResult(final String state) {
        // With seedIndex at its initial 1, next is 112, so stateIndex becomes 112 and the even
        // branch runs.
        int next = seedIndex + 111;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            AdsManager.access$8700(owner, context, items, primaryKey, secondaryKey, listener, state, decryptString((byte) 18, (short) 0, -49, -1865709504, 314880416).intern());
        } else {
            AdsManager.access$8700(owner, context, items, primaryKey, secondaryKey, listener, state, decryptString((byte) 19, (short) 0, 116, -1865709504, 314880416).intern());
        }
        // Tracing on from stateIndex 112, after is 131 and seedIndex becomes 3; 131 is odd, so the
        // method returns normally.
        int after = stateIndex + 19;
        seedIndex = after % 128;
        if (after % 2 == 0) {
            // Deliberately throws a NullPointerException on this path
            int length = ((Object[]) null).length;
            return;
        }
    }

    // Decodes an obfuscated string from the key tables
    private static String decryptString(final byte encryption, final short map, int count, int start, final int stringIndex) {
        final StringBuilder sb = new StringBuilder();
        // numKey is the number of chars produced, taken as count plus offset 55, so count -49
        // gives 6 and count 116 gives 171.
        int numKey = count + offset;
        int adjust = 0;
        int i = 1;
        boolean fromTable;
        // Only count -56 makes numKey -1, which sets fromTable and replaces the length with a
        // value read from a key table.
        if (numKey == -1) {
            int next = seedIndex + 111;
            stateIndex = next % 128;
            fromTable = true;
        } else {
            int next = seedIndex + 109;
            stateIndex = next % 128;
            fromTable = false;
        }
        lookup: {
            if (fromTable) {
                int next = seedIndex + 7;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    byte[] array = byteKeys;
                    // Deliberately throws a NullPointerException on this path
                    int length = ((Object[]) null).length;
                    if (array == null) {
                        numKey = (short) (shortKeys[keyBase + stringIndex] + offset);
                        break lookup;
                    }
                } else if (byteKeys == null) {
                    numKey = (short) (shortKeys[keyBase + stringIndex] + offset);
                    break lookup;
                }
                int pick = seedIndex + 87;
                stateIndex = pick % 128;
                numKey = (byte) (pick % 2 != 0 ? byteKeys[stringIndex % keyBase] - offset : byteKeys[keyBase + stringIndex] + offset);
            }
        }
        // A zero or negative length yields an empty string.
        if (numKey > 0) {
            // index moves down by one for each char after the first.
            int index = stringIndex + numKey - 2 + keyBase;
            if (fromTable) {
                int next = stateIndex + 61;
                seedIndex = next % 128;
                if (next % 2 != 0) {
                    adjust = 1;
                }
            }
            index += adjust;
            // The first char is start plus charBase truncated to 16 bits; each later char adds a
            // masked table entry to the previous one, so every char depends on all earlier ones.
            char current = (char) (start + charBase);
            sb.append(current);
            for (; i < numKey; i++) {
                int next = seedIndex + 61;
                stateIndex = next % 128;
                if (next % 2 != 0) {
                    byte[] array = byteKeys;
                    // Deliberately throws a NullPointerException on this path
                    ((LoadCallback) null).superHashCode();
                    if (array == null) {
                        current += (short) (shortKeys[index] + map) ^ encryption;
                        index--;
                    } else {
                        current += (byte) (byteKeys[index] + map) ^ encryption;
                        index--;
                    }
                } else if (byteKeys == null) {
                    current += (short) (shortKeys[index] + map) ^ encryption;
                    index--;
                } else {
                    current += (byte) (byteKeys[index] + map) ^ encryption;
                    index--;
                }
                sb.append(current);
            }
        }
        return sb.toString();
    }

    /**
     * Returns the inherited hashCode; its only caller is inside the loop of decryptString.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
