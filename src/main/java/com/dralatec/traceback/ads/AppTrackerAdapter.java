/*
 * Describes the AppTracker SDK through SdkDescriptor. It supplies a name rebuilt at run time from
 * a character table and the SDK's class object, and returns null for both the config info and the
 * script bridge. Every method also steps the shared static counters index and offset, which the
 * modulo keeps in 0..127.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerAdapter implements SdkDescriptor {
    /**
     * index and offset are class-wide, so calls from any instance or thread advance the same pair.
     * The parity of their sums picks branches here and in decode.
     */
    private static int index = 1;
    private static int offset = 0;
    private static char[] encodedChars = {};
    /**
     * decode multiplies this by each character position, and only the low 16 bits of the product
     * survive the char cast.
     */
    private static long xorKey = -8701674739873746712L;

    @Override
    public final String getName() {
        int next = offset + 125;
        index = next % 128;
        int parity = next % 2;
        String name = decode(39, '\u6859', 0).intern();
        int next2 = offset + 73;
        index = next2 % 128;
        if ((next2 % 2 == 0 ? 50 : 51) != 50) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = offset + 45;
        index = next % 128;
        int parity = next % 2;
        Class<AppTracker> sdkClass = AppTracker.class;
        int next2 = index + 53;
        offset = next2 % 128;
        if ((next2 % 2 != 0 ? 24 : '=') != 24) {
            return sdkClass;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        int next = offset + 25;
        index = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = offset + 113;
        index = next2 % 128;
        int parity = next2 % 2;
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        int next = index + 47;
        offset = next % 128;
        int parity = next % 2;
        int next2 = offset + 125;
        index = next2 % 128;
        int parity2 = next2 % 2;
        return null;
    }

    // XOR-decodes length chars of the encoded table, starting at start
    private static String decode(int length, char key, int start) {
        int next = offset + 107;
        index = next % 128;
        char[] chars;
        int pos;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            chars = new char[length];
            pos = 0;
        } else {
            chars = new char[length];
            pos = 1;
        }
        for (; pos < length; pos++) {
            int next2 = offset + 109;
            index = next2 % 128;
            int parity = next2 % 2;
            // Each output char is the table char XOR the low bits of pos times xorKey, XOR key. At
            // pos 0 the product is 0, so the first char is just table[start] XOR key.
            chars[pos] = (char) (encodedChars[start + pos] ^ (((long) pos) * xorKey) ^ key);
        }
        return new String(chars);
    }
}
