package com.dralatec.traceback.ads;

public final class LessThan extends OperatorNode {
    private static int counterA = 1;
    private static int counterB;

    private static char[] keyChars = {
            '<'
    };

    private static char keyChar = '\u0001';


    public LessThan(Expression left, Expression right, TraceTag tag) {
        super(left, right, tag);
    }


    @Override
    final boolean testCompareResult(int comparison) {
        int next = counterB + 7;
        counterA = next % 128;
        int parity = next % 2;

        if (comparison >= 0) {
            return false;
        }

        int localNext = counterB + 17;
        counterA = localNext % 128;
        int localParity = localNext % 2;
        return true;
    }

    @Override
    public final String label() {
        int next = counterA + 109;
        counterB = next % 128;
        boolean oddRound = (next % 2 != 0);

        byte flag = oddRound ? (byte) 100 : (byte) 95;
        String result = decodeCipher(flag, 1, "\u009b");
        result = result.intern();

        int localNext = counterB + 107;
        counterA = localNext % 128;

        return result;
    }


    // decodes an obfuscated string pairwise through the character grid
    private static String decodeCipher(byte flag, int length, String input) {
        char[] chars = null;
        int next = counterA + 103;
        counterB = next % 128;
        next = next % 2;

        if (input != null) {
            next = counterA + 45;
            counterB = next % 128;
            next = next % 2;
            chars = input.toCharArray();
        }

        char[] keys = keyChars;
        char keyChar = LessThan.keyChar;

        char[] decoded = new char[length];
        boolean oddLength = (length % 2 != 0);

        if (oddLength) {
            int idx = length - 1;
            decoded[idx] = (char)(chars[idx] - flag);
            length--;
            int localNext = counterB + 93;
            counterA = localNext % 128;
            localNext = localNext % 2;
        }

        if (length > 1) {
            int i = 0;
            while (i < length) {
                char c1 = chars[i];
                char c2 = chars[i + 1];

                if (c1 == c2) {
                    decoded[i] = (char)(c1 - flag);
                    decoded[i + 1] = (char)(c2 - flag);
                } else {
                    int row1 = CharCodec.rowOf(c1, keyChar);
                    int col1 = CharCodec.colOf(c1, keyChar);
                    int row2 = CharCodec.rowOf(c2, keyChar);
                    int col2 = CharCodec.colOf(c2, keyChar);

                    if (col1 == col2) {
                        next = counterA + 123;
                        counterB = next % 128;
                        next = next % 2;
                        row1 = CharCodec.adjust(row1, keyChar);
                        row2 = CharCodec.adjust(row2, keyChar);
                        int idx1 = CharCodec.combine(row1, col1, keyChar);
                        int idx2 = CharCodec.combine(row2, col2, keyChar);
                        decoded[i] = keys[idx1];
                        decoded[i + 1] = keys[idx2];
                    } else if (row1 == row2) {
                        next = counterB + 39;
                        counterA = next % 128;
                        next = next % 2;

                        col1 = CharCodec.adjust(col1, keyChar);
                        col2 = CharCodec.adjust(col2, keyChar);
                        int idx1 = CharCodec.combine(row1, col1, keyChar);
                        int idx2 = CharCodec.combine(row2, col2, keyChar);

                        decoded[i] = keys[idx1];
                        decoded[i + 1] = keys[idx2];

                        next = counterB + 23;
                        counterA = next % 128;
                        next = next % 2;
                    } else {
                        int idx1 = CharCodec.combine(row1, col2, keyChar);
                        int idx2 = CharCodec.combine(row2, col1, keyChar);
                        decoded[i] = keys[idx1];
                        decoded[i + 1] = keys[idx2];
                    }
                }

                i += 2;
            }
        }

        String result = new String(decoded);
        return result;
    }
}
