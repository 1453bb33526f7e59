/*
 * Describes the IronSource SDK through SdkDescriptor. decode rebuilds its name, two config strings
 * and a bridge label, and createAdapter hands the label plus the caller's agent to a new
 * IronSourceBridge. decode works on pairs of input chars: it locates each char in a grid whose
 * side is gridSize, then looks up replacements in encodedChars by the cell numbers CharCodec
 * returns. Each method steps the shared static counters index and offset.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceAdapter implements SdkDescriptor {
    private static int index = 0;
    private static int offset = 1;
    /**
     * Side of the character grid passed to every CharCodec call; encodedChars is indexed by the
     * cells it yields.
     */
    private static char gridSize = 5;
    private static char[] encodedChars = {};

    @Override
    public final String getName() {
        byte shift;
        byte length;
        int next = offset + 111;
        index = next % 128;
        // The parity of offset plus 111 picks the shift and output length: an even sum gives shift
        // 110 and length 38, and an odd sum gives shift 111 and length 70.
        if ((next % 2 != 0 ? 'W' : 29) != 'W') {
            shift = 110;
            length = 38;
        } else {
            shift = 111;
            length = 70;
        }
        return decode(shift, length, "").intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = index + 33;
        offset = next % 128;
        int parity = next % 2;
        int next2 = offset + 29;
        index = next2 % 128;
        if ((next2 % 2 != 0 ? 22 : 66) != 66) {
            try {
                int length = ((Object[]) null).length;
                return IronSource.class;
            } catch (Throwable e) {
                throw e;
            }
        }
        return IronSource.class;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode((byte) 16, 21, "").intern(), decode((byte) 81, 3, "").intern());
        int next = offset + 59;
        index = next % 128;
        int parity = next % 2;
        return adapterConfig;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        IronSourceBridge ironSourceConnector = new IronSourceBridge(decode((byte) 118, 10, "").intern(), agent);
        int next = index + 25;
        offset = next % 128;
        int parity = next % 2;
        return ironSourceConnector;
    }

    // Decodes the input pair by pair through the character grid
    private static String decode(byte shift, int length, String input) {
        Object source = input;
        int next = index + 27;
        offset = next % 128;
        if (next % 2 == 0) {
            try {
                ((IronSourceAdapter) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (input != null) {
                source = input.toCharArray();
            }
        } else if (input != null) {
            source = input.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] table = encodedChars;
        char size = gridSize;
        char[] decoded = new char[length];
        // An odd length leaves one char without a partner, so the last char is decoded alone by
        // subtracting shift and the count drops by one. With length 3, index 2 is handled here and
        // the loop takes only pair 0,1.
        if (length % 2 != 0) {
            int next2 = index + 85;
            offset = next2 % 128;
            int parity = next2 % 2;
            length--;
            decoded[length] = (char) (chars[length] - shift);
        }
        if ((length > 1 ? 70 : 42) == 70) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = chars[pos];
                int nextPos = pos + 1;
                char second = chars[nextPos];
                // Two equal chars in a pair are not looked up in the grid; each is just lowered by
                // shift.
                if (first == second) {
                    int next3 = index + 103;
                    offset = next3 % 128;
                    int parity = next3 % 2;
                    decoded[pos] = (char) (first - shift);
                    decoded[nextPos] = (char) (second - shift);
                } else {
                    int rowOf = CharCodec.rowOf(first, size);
                    int colOf = CharCodec.colOf(first, size);
                    int rowOf2 = CharCodec.rowOf(second, size);
                    int colOf2 = CharCodec.colOf(second, size);
                    // Same column: the column is kept, and each row passes through rowFromCode
                    // before the cell becomes a table index.
                    if (colOf == colOf2) {
                        int next4 = offset + 75;
                        index = next4 % 128;
                        int parity = next4 % 2;
                        int rowFromCode = CharCodec.rowFromCode(rowOf, size);
                        int rowFromCode2 = CharCodec.rowFromCode(rowOf2, size);
                        int cellOf = CharCodec.cellOf(rowFromCode, colOf, size);
                        int cellOf2 = CharCodec.cellOf(rowFromCode2, colOf2, size);
                        decoded[pos] = table[cellOf];
                        decoded[nextPos] = table[cellOf2];
                    } else if (rowOf == rowOf2) {
                        int next4 = offset + 119;
                        index = next4 % 128;
                        int parity = next4 % 2;
                        int rowFromCode = CharCodec.rowFromCode(colOf, size);
                        int rowFromCode2 = CharCodec.rowFromCode(colOf2, size);
                        int cellOf = CharCodec.cellOf(rowOf, rowFromCode, size);
                        int cellOf2 = CharCodec.cellOf(rowOf2, rowFromCode2, size);
                        decoded[pos] = table[cellOf];
                        decoded[nextPos] = table[cellOf2];
                    } else {
                        int cellOf = CharCodec.cellOf(rowOf, colOf2, size);
                        int cellOf2 = CharCodec.cellOf(rowOf2, colOf, size);
                        decoded[pos] = table[cellOf];
                        decoded[nextPos] = table[cellOf2];
                    }
                }
            }
        }
        return new String(decoded);
    }
}
