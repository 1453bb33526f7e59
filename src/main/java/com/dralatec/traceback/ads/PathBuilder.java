/*
 * Holds three path strings, base, suffix and root, each first set from the static decode routine,
 * and builds paths with join. join concatenates base (or an empty string when base is null), a
 * decoded separator and its argument; suffix and root are only read and written through their
 * accessors. initEncodedTables must run before any decode call, because decode reads the tables
 * and offsets it sets; the static block runs before instance field initializers, so the three
 * fields already see those values.
 */
package com.dralatec.traceback.ads;

public final class PathBuilder {
    private static int charOffset;
    private static int cycleIndex;
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int tableOffset;
    private static int keyAdjust;
    private static int lastCycleIndex;
    /**
     * The length arguments -33, -35 and -42 plus keyAdjust 57 give counts of 24, 22 and 15
     * characters.
     */
    private String base = decode((byte) 87, (short) 118, -33, 2144117031, -2044306030).intern();
    private String suffix = decode((byte) -108, (short) 65, -35, 2144117031, -2044306007).intern();
    private String root = decode((byte) 112, (short) -115, -42, 2144117043, -2044305986).intern();

    static {
        lastCycleIndex = 1;
        initEncodedTables();
        decode((byte) 103, (short) 21, -42, 2144116976, -2044305972).intern();
        int next = cycleIndex + 13;
        lastCycleIndex = next % 128;
        int parity = next % 2;
    }

    public final String join(String str) {
        StringBuilder builder = new StringBuilder();
        String prefix;
        if ((base != null ? 0 : 1) != 0) {
            prefix = "";
            int next = cycleIndex + 65;
            lastCycleIndex = next % 128;
            int parity = next % 2;
        } else {
            int next = lastCycleIndex + 11;
            cycleIndex = next % 128;
            int parity = next % 2;
            prefix = base;
        }
        // The separator's length -56 plus keyAdjust 57 gives a count of 1, so decode returns only
        // its starting character and reads no table entry.
        StringBuilder joined = builder.append(prefix)
                .append(decode((byte) 59, (short) 0, -56, 2144116974, -2044305972).intern());
        // A null argument becomes empty so StringBuilder does not append the text "null".
        if ((str != null ? 43 : 13) == 13) {
            str = "";
            int next = cycleIndex + 49;
            lastCycleIndex = next % 128;
            int parity = next % 2;
        }
        return joined.append(str).toString();
    }

    public final String getBase() {
        int next = lastCycleIndex + 21;
        cycleIndex = next % 128;
        String value;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            value = this.base;
        } else {
            value = this.base;
            try {
                ((PathBuilder) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final String getSuffix() {
        int next = lastCycleIndex + 113;
        cycleIndex = next % 128;
        int parity = next % 2;
        String value = suffix;
        int after = cycleIndex + 3;
        lastCycleIndex = after % 128;
        int afterParity = after % 2;
        return value;
    }

    /**
     * The new base is what join puts first; a null base makes join start with the separator.
     */
    public final void setBase(String str) {
        int next = cycleIndex + 125;
        lastCycleIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            this.base = str;
        } else {
            this.base = str;
            try {
                ((PathBuilder) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = lastCycleIndex + 113;
        cycleIndex = after % 128;
        if ((after % 2 != 0 ? 83 : 67) != 83) {
            return;
        }
        try {
            int trap = 26 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setSuffix(String str) {
        int next = lastCycleIndex + 123;
        cycleIndex = next % 128;
        int parity = next % 2;
        suffix = str;
        int after = cycleIndex + 65;
        lastCycleIndex = after % 128;
        if ((after % 2 == 0 ? 91 : 90) != 91) {
            return;
        }
        try {
            ((PathBuilder) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getRoot() {
        int next = lastCycleIndex + 21;
        cycleIndex = next % 128;
        int parity = next % 2;
        String value = root;
        int after = cycleIndex + 25;
        lastCycleIndex = after % 128;
        int afterParity = after % 2;
        return value;
    }

    // Decodes a string from the encoded byte or short table.
    private static String decode(byte mask, short shift, int length, int firstChar, int position) {
        // Rebuilds a string as a running sum: the first character is firstChar plus charOffset,
        // and each later one adds (table entry + shift) XOR mask to the previous character,
        // reading the table backwards from a computed cursor; char addition wraps modulo 65536.
        StringBuilder builder = new StringBuilder();
        // A length that cancels keyAdjust to -1 means the count is stored in the table at
        // tableOffset + position; otherwise length + keyAdjust is the count.
        int count = length + keyAdjust;
        int fromTable;
        if ((count == -1 ? 35 : 25) != 25) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                count = (byte) (bytes[tableOffset + position] + keyAdjust);
            } else {
                count = (short) (shortTable[tableOffset + position] + keyAdjust);
            }
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            int next = lastCycleIndex + 23;
            cycleIndex = next % 128;
            int parity = next % 2;
            // For base, position -2044306030 plus tableOffset 2044306030 is 0, so the cursor
            // starts at 0 + 24 - 2 = 22 and walks down to 0, one entry per character after the
            // first; a count read from the table adds 1 to step past it.
            int cursor = position + count - 2 + tableOffset + (fromTable != 0 ? 1 : 0);
            char c = (char) (firstChar + charOffset);
            builder.append(c);
            for (int index = 1; (index < count ? 0 : 1) != 1; index++) {
                int step = lastCycleIndex + 123;
                cycleIndex = step % 128;
                advance: {
                    if (step % 2 != 0) {
                        byte[] bytes = byteTable;
                        int hasBytes;
                        try {
                            ((PathBuilder) null).baseHashCode();
                            hasBytes = bytes != null ? 1 : 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (hasBytes != 1) {
                            c += (short) (shortTable[cursor] + shift) ^ mask;
                            cursor--;
                            break advance;
                        }
                    } else if (byteTable == null) {
                        c += (short) (shortTable[cursor] + shift) ^ mask;
                        cursor--;
                        break advance;
                    }
                    // The sum of entry and shift is narrowed to a signed byte here, while the
                    // short path narrows it to 16 bits; the XOR result is then added to c.
                    c += (byte) (byteTable[cursor] + shift) ^ mask;
                    int after = cycleIndex + 19;
                    lastCycleIndex = after % 128;
                    int afterParity = after % 2;
                    cursor--;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }

    static void initEncodedTables() {
        // Fills the state decode depends on, including the offsets that pair with the large
        // constants passed in each call; since byteTable is non-null afterwards, decode reads
        // bytes rather than shorts.
        byteTable = new byte[]{};
        charOffset = -2144116927;
        keyAdjust = 57;
        tableOffset = 2044306030;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
