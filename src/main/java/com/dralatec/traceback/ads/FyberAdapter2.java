/*
 * Descriptor for the Fyber SDK. It supplies a name, the Fyber entry class, an AdapterConfig and a
 * FyberAdapter bridge for an IAgent. Every string comes from decode, which rebuilds chars from a
 * static table using offsets added to its arguments. Each method updates two shared static
 * counters modulo 128, and getName picks one of two parameter sets by the parity of one of them.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberAdapter2 implements SdkDescriptor {
    private static int flowToggle;
    private static int flowCounter;

    /**
     * decode reads byteTable; shortTable is consulted only when byteTable is null.
     */
    private static byte[] byteTable;
    private static short[] shortTable;
    /**
     * These offsets are added to decode's arguments: lengthOffset to lengthCode, charOffset to
     * firstChar, and indexOffset to index.
     */
    private static int lengthOffset;
    private static int charOffset;
    private static int indexOffset;

    static {
        flowToggle = 1;
        flowCounter = 0;
        byteTable = new byte[]{};
        lengthOffset = 65;
        charOffset = 1519727690;
        indexOffset = 55549047;
    }

    @Override
    public final String getName() {
        int next = flowCounter + 111;
        flowToggle = next % 128;
        byte mask;
        short delta;
        int lengthCode;
        if (next % 2 != 0) {
            mask = 0;
            delta = -111;
            lengthCode = -66;
        } else {
            mask = 1;
            delta = 61;
            lengthCode = 107;
        }
        // With lengthCode -66, the length is -66 + 65 = -1, which makes decode read the length
        // from the table. With 107, the length is 172. The index argument plus indexOffset gives
        // table base 0.
        return decode(-55549047, -1519727591, mask, delta, lengthCode).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = flowToggle + 3;
        flowCounter = next % 128;
        Class cls = Fyber.class;
        next = flowCounter + 71;
        flowToggle = next % 128;
        return cls;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode(-55549032, -1519727591, (byte) 0, (short) 98, -66).intern(), decode(-55549016, -1519727641, (byte) 0, (short) -114, -66).intern());
        int next = flowToggle + 115;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((FyberAdapter2) null).superHashCode();
        }
        return adapterConfig;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent iAgent) {
        ScriptBridge fyberAdapter = new FyberAdapter(decode(-55549013, -1519727588, (byte) 0, (short) 61, -66).intern(), iAgent);
        int next = flowCounter + 33;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            ((FyberAdapter2) null).superHashCode();
        }
        return fyberAdapter;
    }

    // Rebuilds an encoded string from the offset tables; each char is derived from the previous one.
    private static String decode(int index, int firstChar, byte mask, short delta, int lengthCode) {
        StringBuilder builder = new StringBuilder();
        // A computed length of -1 is a sentinel: the real length is then read from the table entry
        // at indexOffset + index.
        int length = lengthCode + lengthOffset;
        int extra = 0;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                length = (byte) (bytes[indexOffset + index] + lengthOffset);
            } else {
                length = (short) (shortTable[indexOffset + index] + lengthOffset);
            }
        }
        // A zero or negative length yields an empty string.
        if (length > 0) {
            // Reading walks backwards from the end of the entry. With table base 0 and a table
            // length of 10, start is 8, extra is 1 and position is 9, so the loop reads entries 9
            // down to 1 while entry 0 holds the length.
            int start = index + length - 2 + indexOffset;
            if (lengthFromTable) {
                int next = flowCounter + 109;
                flowToggle = next % 128;
                extra = 1;
            }
            int position = start + extra;
            char c = (char) (firstChar + charOffset);
            builder.append(c);
            int next = flowToggle + 73;
            flowCounter = next % 128;
            for (int k = 1; k < length; k++) {
                next = flowCounter + 121;
                flowToggle = next % 128;
                if (next % 2 == 0) {
                    int ignored = ((Object[]) null).length;
                }
                if (byteTable == null) {
                    // Each char is the previous char plus (table entry + delta) XOR mask. The char
                    // arithmetic wraps modulo 65536.
                    c += (short) (shortTable[position] + delta) ^ mask;
                } else {
                    c += (byte) (byteTable[position] + delta) ^ mask;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
