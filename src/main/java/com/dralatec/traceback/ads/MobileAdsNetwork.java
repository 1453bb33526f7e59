/*
 * Describes the Google Mobile Ads SDK through SdkDescriptor: a name, the MobileAds entry class,
 * two adapter configuration keys, and a factory for an AdMobBridge bound to the caller's agent.
 * Each string is rebuilt by decodeString from byteTable, or from shortTable when byteTable is
 * null, using its numeric arguments together with keyA, keyB and keyC. The static counters
 * stateIndex and stateSeed are shared by all methods, and their parity picks branches, including
 * which argument set getName passes.
 */
package com.dralatec.traceback.ads;

import com.google.android.gms.ads.MobileAds;
import com.dralatec.traceback.IAgent;

public final class MobileAdsNetwork implements SdkDescriptor {
    private static int stateIndex;
    private static int stateSeed = 1;
    /**
     * Read only when byteTable is null.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * keyA is added to first to form the opening char, keyB shifts every table index, and keyC is
     * added to every length.
     */
    private static int keyA = 2133935487;
    private static int keyC = 13;
    private static int keyB = -707139113;

    @Override
    public final String getName() {
        int step = stateIndex + 19;
        stateSeed = step % 128;
        int mask;
        int delta;
        int count;
        // The counter's parity chooses the argument set. With count -14, the length is -14 + 13 =
        // -1, which makes decodeString read the real length from the table; count 80 gives a
        // direct length of 93.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            mask = -71;
            delta = 96;
            count = -14;
        } else {
            mask = 90;
            delta = 65;
            count = 80;
        }
        return decodeString(707139113, -2133935388, (byte) mask, (short) delta, count).intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = stateSeed + 81;
        stateIndex = step % 128;
        int parity = step % 2;
        int step2 = stateIndex + 11;
        stateSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 44 : 66) != 44) {
            return MobileAds.class;
        }
        try {
            ((MobileAdsNetwork) null).superHashCode();
            return MobileAds.class;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        // Both calls pass count -14, so their lengths come from the table at keyB + offset, which
        // works out to indices 36 and 52.
        TraceConfigKeys.AdapterConfig keys = new TraceConfigKeys.AdapterConfig(decodeString(707139149, -2133935388, (byte) -72, (short) 36, -14).intern(),
                decodeString(707139165, -2133935438, (byte) 24, (short) 113, -14).intern());
        int step = stateIndex + 45;
        stateSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return keys;
        }
        try {
            int trap = ((Object[]) null).length;
            return keys;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // Count -14 again, so the label's length is read from table index 55 (-707139113 +
        // 707139168).
        AdMobBridge bridge = new AdMobBridge(decodeString(707139168, -2133935390, (byte) -100, (short) -119, -14).intern(), agent);
        int step = stateIndex + 123;
        stateSeed = step % 128;
        if ((step % 2 == 0 ? 46 : 82) != 46) {
            return bridge;
        }
        try {
            int trap = ((Object[]) null).length;
            return bridge;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rebuilds a string from the byte (or short) table, walking it backwards from a computed index.
    private static String decodeString(int offset, int first, byte mask, short delta, int count) {
        StringBuilder builder = new StringBuilder();
        // A length of -1 is the sentinel for reading the real length from the table. The entry
        // plus keyC is narrowed to byte or short, so it must fit that type.
        int length = count + keyC;
        int bonus = 0;
        int position = 1;
        int fromTable;
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            int step = stateSeed + 33;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                byte[] bytes = byteTable;
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (bytes == null) {
                    length = (short) (shortTable[keyB + offset] + keyC);
                } else {
                    length = (byte) (byteTable[keyB + offset] + keyC);
                }
            } else if (byteTable == null) {
                length = (short) (shortTable[keyB + offset] + keyC);
            } else {
                length = (byte) (byteTable[keyB + offset] + keyC);
            }
        }
        // A length of zero or less yields an empty string.
        if ((length > 0 ? 0 : 1) == 0) {
            int step = stateSeed + 103;
            stateIndex = step % 128;
            int index;
            pickIndex: {
                if (step % 2 != 0) {
                    index = offset * length % 5 * keyB;
                    if (fromTable == 0) {
                        break pickIndex;
                    }
                } else {
                    index = offset + length - 2 + keyB;
                    if (fromTable == 0) {
                        break pickIndex;
                    }
                }
                int step2 = stateSeed + 57;
                stateIndex = step2 % 128;
                if (step2 % 2 == 0) {
                    bonus = 1;
                }
            }
            // The cursor starts at index, plus one when bonus was set, and moves down one table
            // entry per char after the first.
            int cursor = index + bonus;
            // The first char is taken directly from first + keyA and is not read from the table.
            char c = (char) (first + keyA);
            builder.append(c);
            for (; (position < length ? 56 : 28) != 28; position++) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // Each following char is the previous one plus (entry + delta, narrowed) XOR
                    // mask, so the table stores differences. The compound += narrows the sum back
                    // to char.
                    c += (byte) (bytes[cursor] + delta) ^ mask;
                    cursor--;
                } else {
                    c += (short) (shortTable[cursor] + delta) ^ mask;
                    cursor--;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Returns Object's identity-based hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
