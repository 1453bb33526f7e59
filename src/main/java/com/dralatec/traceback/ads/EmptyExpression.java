/*
 * Produces an expression node whose evaluation returns a locked holder wrapping null, and whose
 * text comes from the key-table decoder below. The static counters are shared by every instance
 * and by decode, which reads and rewrites them while it runs.
 */
package com.dralatec.traceback.ads;

public final class EmptyExpression extends Expression2 {
    private static int seedIndex = 1;
    private static int seedOffset;
    private static int keyLength = 299;
    private static char[] keyTable = {};
    private static boolean useTable = true;
    private static boolean useTableFlag = true;

    @Override
    public final ValueHolder evaluate(ActionInfo actionInfo, ConnectorContext connectorContext) {
        // The holder is created and locked before any branch, so whichever path returns hands back
        // this same locked instance.
        ValueHolder valueHolder = new ValueHolder(null);
        valueHolder.lock();
        int i = seedOffset + 25;
        seedIndex = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return valueHolder;
        }
        try {
            ((EmptyExpression) null).superHashCode();
            return valueHolder;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String toString() {
        int i = seedOffset + 45;
        seedIndex = i % 128;
        // The decoded text is interned, so repeated toString calls return one shared String
        // instance.
        String intern = decode(null, (i % 2 == 0 ? 1 : 0) != 1 ? 127 : 65, null, "").intern();
        int i2 = seedOffset + 59;
        seedIndex = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    // Decodes an obfuscated string constant from bytes, codes or characters through the key table.
    private static String decode(String str, int offset, int[] codes, String str2) {
        // Exactly one source is decoded: the ISO-8859-1 bytes of str2 when useTableFlag is set,
        // otherwise the codes array when useTable is false, otherwise the characters of str. Each
        // path reads its source back to front, looks the value up in keyTable shifted by offset,
        // and subtracts keyLength.
        try {
            // ISO-8859-1 gives one byte per character; Java bytes are signed, so characters from
            // 0x80 upward become negative before offset is added.
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            char[] cArr = keyTable;
            int i3 = keyLength;
            boolean z = useTableFlag;
            int i2 = 0;
            if (z) {
                int i = seedIndex + 95;
                seedOffset = i % 128;
                int i1 = i % 2;
                int length = bytes.length;
                char[] cArr2 = new char[length];
                int i4 = 0;
                while (i4 < length) {
                    int i5 = seedOffset + 45;
                    seedIndex = i5 % 128;
                    if ((i5 % 2 == 0 ? 1 : 0) != 1) {
                        // Output position i reads source position length-1-i, so with length 4
                        // position 0 uses bytes[3]; the char cast keeps only the low 16 bits of
                        // the table value minus keyLength.
                        cArr2[i4] = (char) (cArr[bytes[length - 1 - i4] + offset] - i3);
                        i4++;
                        continue;
                    }
                    cArr2[i4] = (char) (cArr[bytes[length * 1 >>> i4] >> offset] >>> i3);
                    i4 += 108;
                }
                return new String(cArr2);
            }
            if ((useTable ? 31 : 51) != 31) {
                int length2 = codes.length;
                char[] cArr3 = new char[length2];
                int i8 = 0;
                while ((i8 < length2 ? 0 : 1) != 1) {
                    int i9 = seedIndex + 81;
                    seedOffset = i9 % 128;
                    if (i9 % 2 != 0) {
                        cArr3[i8] = (char) (cArr[codes[length2 >>> 0 << i8] + offset] >> i3);
                        i8 += 97;
                        continue;
                    }
                    cArr3[i8] = (char) (cArr[codes[length2 - 1 - i8] - offset] - i3);
                    i8++;
                }
                return new String(cArr3);
            }
            int length3 = charArray.length;
            char[] cArr4 = new char[length3];
            while ((i2 < length3 ? 63 : 19) != 19) {
                // Unlike the byte path, this path subtracts offset from the source character
                // before the table lookup.
                cArr4[i2] = (char) (cArr[charArray[length3 - 1 - i2] - offset] - i3);
                i2++;
                int i10 = seedIndex + 63;
                seedOffset = i10 % 128;
            }
            return new String(cArr4);
        } catch (Throwable th) {
            // Checked exceptions such as UnsupportedEncodingException from getBytes are rethrown
            // unchanged without a throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as-is and no
        // return value is ever produced.
        throw (T) th;
    }

    /**
     * Expression2 does not override hashCode, so this returns Object's identity-based hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
