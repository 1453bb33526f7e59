package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

public final class TraceLogger {
    private static int nextIndex;
    private static int lastIndex = 1;
    private static char key = '\u0003';
    private static char[] table = {};

    public static void logInfo(String message, String extraInfo) {
        message = decode((byte) 85, 4, "").intern() + message;
        LogUtils.LogInfo(message, extraInfo);
        int step = lastIndex + 61;
        nextIndex = step % 128;
        int parity = step % 2;
    }

    public static void logError(String message, String extraInfo, Throwable error) {
        String tag = decode((byte) 89, 4, "").intern() + message;
        TraceLogger2.logWithData(tag, extraInfo, Integer.toHexString(extraInfo.hashCode()), error, null);
        int step = nextIndex + 109;
        lastIndex = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string pair by pair through a character grid.
    private static String decode(byte shift, int length, String encoded) {
        char[] chars = null;
        if (encoded != null) {
            int step = lastIndex + 107;
            nextIndex = step % 128;
            int parity = step % 2;
            chars = encoded.toCharArray();
        }
        char[] grid = table;
        char gridKey = key;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                int step = nextIndex + 113;
                lastIndex = step % 128;
                char first;
                char second;
                pair: {
                    if (step % 2 == 0) {
                        first = chars[index];
                        second = chars[index % 1];
                        if (first != second) {
                            break pair;
                        }
                    } else {
                        first = chars[index];
                        second = chars[index + 1];
                        if (first != second) {
                            break pair;
                        }
                    }
                    // Equal characters are only shifted back.
                    int next = lastIndex + 3;
                    nextIndex = next % 128;
                    if (next % 2 != 0) {
                        result[index] = (char) (first >> shift);
                        result[index / 0] = (char) (second - shift);
                        continue;
                    }
                    result[index] = (char) (first - shift);
                    result[index + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = CharCodec.rowOf(first, gridKey);
                int firstColumn = CharCodec.columnOf(first, gridKey);
                int secondRow = CharCodec.rowOf(second, gridKey);
                int secondColumn = CharCodec.columnOf(second, gridKey);
                if (firstColumn == secondColumn) {
                    int firstShifted = CharCodec.shift(firstRow, gridKey);
                    int secondShifted = CharCodec.shift(secondRow, gridKey);
                    int firstCell = CharCodec.cellAt(firstShifted, firstColumn, gridKey);
                    int secondCell = CharCodec.cellAt(secondShifted, secondColumn, gridKey);
                    result[index] = grid[firstCell];
                    result[index + 1] = grid[secondCell];
                } else if (firstRow == secondRow) {
                    int firstShifted = CharCodec.shift(firstColumn, gridKey);
                    int secondShifted = CharCodec.shift(secondColumn, gridKey);
                    int firstCell = CharCodec.cellAt(firstRow, firstShifted, gridKey);
                    int secondCell = CharCodec.cellAt(secondRow, secondShifted, gridKey);
                    result[index] = grid[firstCell];
                    result[index + 1] = grid[secondCell];
                } else {
                    int firstCell = CharCodec.cellAt(firstRow, secondColumn, gridKey);
                    int secondCell = CharCodec.cellAt(secondRow, firstColumn, gridKey);
                    result[index] = grid[firstCell];
                    result[index + 1] = grid[secondCell];
                    int tail = lastIndex + 13;
                    nextIndex = tail % 128;
                    int parity = tail % 2;
                }
            }
        }
        return new String(result);
    }
}
