/*
 * Describes the InMobi SDK through SdkDescriptor. decode rebuilds the name, two config strings and
 * a bridge label from slices of one static character table, and createAdapter pairs that label
 * with the caller's agent in a new InMobiAdapter2. decode runs its stages in a fixed order: copy a
 * slice, optionally unpack it with a bit string, rotate it, optionally reverse it, then subtract a
 * constant. All methods share the static counters index and cursor and step them on each call.
 */
package com.dralatec.traceback.ads;

import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiAdapter implements SdkDescriptor {
    private static int index = 0;
    private static int cursor = 1;
    private static char[] encodedChars = {};

    @Override
    public final String getName() {
        int next = index + 55;
        cursor = next % 128;
        int parity = next % 2;
        String name = decode(false, "", new int[]{}).intern();
        int next2 = index + 19;
        cursor = next2 % 128;
        int parity2 = next2 % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = cursor + 79;
        index = next % 128;
        char branch = next % 2 != 0 ? '.' : 'K';
        Class<InMobiSdk> cls = InMobiSdk.class;
        if (branch != '.') {
            return cls;
        }
        cls = InMobiSdk.class;
        try {
            int length = ((Object[]) null).length;
            return cls;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        // Builds a fresh AdapterConfig on each call from two separately decoded, interned strings.
        TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode(false, "", new int[]{}).intern(), decode(false, "", new int[]{}).intern());
        int next = index + 121;
        cursor = next % 128;
        int parity = next % 2;
        return adapterConfig;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // A new bridge is made per call, with the agent handed straight to the InMobiAdapter2
        // constructor.
        InMobiAdapter2 inMobiConnector = new InMobiAdapter2(decode(false, "", new int[]{}).intern(), agent);
        int next = cursor + 57;
        index = next % 128;
        int parity = next % 2;
        return inMobiConnector;
    }

    // Decodes a range of the encoded table; params hold start, length, subtracted delta and rotation
    private static String decode(boolean reverse, String input, int[] params) {
        try {
            byte[] bits = input != null ? input.getBytes("") : null;
            int pos = 0;
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            // params[1] sets the output length and the slice starts at params[0], so start plus
            // length must stay within encodedChars or arraycopy throws IndexOutOfBoundsException.
            char[] copyOfRange = new char[length];
            System.arraycopy(encodedChars, start, copyOfRange, 0, length);
            char[] chars;
            if (bits == null) {
                chars = copyOfRange;
            } else {
                int next = index + 81;
                cursor = next % 128;
                int parity = next % 2;
                char[] unpacked = new char[length];
                char previous = 0;
                for (int i = 0; i < length; i++) {
                    int next2 = cursor + 113;
                    index = next2 % 128;
                    if (next2 % 2 != 0 ? bits[i] == 1 : bits[i] == 1) {
                        int next3 = cursor + 63;
                        index = next3 % 128;
                        int parity2 = next3 % 2;
                        // Each unpacked char is twice the stored char, plus the bit, minus the
                        // previous output. For example, stored 50 with bit 1 and previous 0 gives
                        // 101; then stored 60 with bit 0 gives 120 minus 101, which is 19.
                        unpacked[i] = (char) ((copyOfRange[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((copyOfRange[i] << 1) - previous);
                        int next3 = cursor + 19;
                        index = next3 % 128;
                        int parity2 = next3 % 2;
                    }
                    previous = unpacked[i];
                }
                chars = unpacked;
            }
            // A positive rotation shifts left by that many places. With length 5 and rotation 2,
            // abcde becomes cdeab: the tail copy fills slots 0..2 and the head copy fills slots
            // 3..4.
            if ((rotation > 0 ? (char) 1 : 0) == 1) {
                char[] rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, chars, length - rotation, rotation);
                System.arraycopy(rotated, rotation, chars, 0, length - rotation);
            }
            char[] result;
            if ((reverse ? (char) 15 : '6') != 15) {
                result = chars;
            } else {
                result = new char[length];
                int i = 0;
                while (i < length) {
                    int next = index + 41;
                    cursor = next % 128;
                    if ((next % 2 == 0 ? 1 : 0) != 1) {
                        result[i] = chars[length - i - 1];
                        i++;
                        continue;
                    }
                    result[i] = chars[(length << i) / 1];
                    i += 41;
                }
            }
            // Subtracting params[2] is the last step, so it applies after rotation and reversal; a
            // delta of 0 or less leaves the chars as they are.
            if (delta > 0) {
                for (; pos < length; pos++) {
                    result[pos] = (char) (result[pos] - params[2]);
                }
            }
            String str = new String(result);
            int next4 = index + 27;
            cursor = next4 % 128;
            int parity3 = next4 % 2;
            return str;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked, and a checked exception such as
        // UnsupportedEncodingException leaves decode undeclared. The RuntimeException return type
        // only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
