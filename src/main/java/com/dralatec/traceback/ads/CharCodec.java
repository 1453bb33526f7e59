/*
 * Groups static int functions, each over a character code or an index, or over a row and a column,
 * always with a key. Every method here returns 0 whatever it is given. The private constructor
 * keeps the class from being instantiated, so it is used only through its static methods.
 */
package com.dralatec.traceback.ads;

// String-decoder helper: only the signatures its callers use, with bodies that decode nothing
// (the tables and keys they would work on are hidden and empty here). Its callers once named it CipherGrid, CharGrid, GridCipher, CharMath.
final class CharCodec {
    private CharCodec() {}

    /**
     * The two-argument methods take a character code c or an index, plus a key. Their result is 0
     * for every input, including negative values, so a caller that uses it as an index always gets
     * the first slot.
     */
    static int row(int c, int key) {
        return 0;
    }

    static int column(int c, int key) {
        return 0;
    }

    static int rowOf(int c, int key) {
        return 0;
    }

    static int colOf(int c, int key) {
        return 0;
    }

    static int advance(int index, int key) {
        return 0;
    }

    static int transform(int index, int key) {
        return 0;
    }

    static int transpose(int index, int key) {
        return 0;
    }

    static int mirrorIndex(int index, int key) {
        return 0;
    }

    /**
     * The three-argument methods take a row, a column and a key. Each returns 0 regardless of
     * those values, so every pair of inputs yields the same result.
     */
    static int cellIndex(int row, int column, int key) {
        return 0;
    }

    static int combine(int row, int column, int key) {
        return 0;
    }

    static int indexOf(int row, int column, int key) {
        return 0;
    }

    static int tableIndex(int row, int column, int key) {
        return 0;
    }

    static int columnOf(int c, int key) {
        return 0;
    }

    static int next(int index, int key) {
        return 0;
    }

    static int unpack(int index, int key) {
        return 0;
    }

    static int rowFromCode(int index, int key) {
        return 0;
    }

    static int pack(int row, int column, int key) {
        return 0;
    }

    static int index(int row, int column, int key) {
        return 0;
    }

    static int indexAt(int row, int column, int key) {
        return 0;
    }

    static int cellOf(int row, int column, int key) {
        return 0;
    }

    static int adjust(int index, int key) {
        return 0;
    }

    static int shift(int index, int key) {
        return 0;
    }

    static int nextIndex(int index, int key) {
        return 0;
    }

    static int cellAt(int row, int column, int key) {
        return 0;
    }

    static int position(int c, int key) {
        return 0;
    }

    static int firstIndex(int c, int key) {
        return 0;
    }

    static int secondIndex(int c, int key) {
        return 0;
    }

    static int charIndex(int c, int key) {
        return 0;
    }

    static int charOffset(int c, int key) {
        return 0;
    }

    static int posOf(int index, int key) {
        return 0;
    }

    static int inverse(int index, int key) {
        return 0;
    }

    static int invert(int index, int key) {
        return 0;
    }

    /**
     * wrap and wrapIndex return 0 for any index, including negative ones, so their result stays in
     * range for any non-empty table.
     */
    static int wrap(int index, int key) {
        return 0;
    }

    static int wrapIndex(int index, int key) {
        return 0;
    }

    static int charAt(int row, int column, int key) {
        return 0;
    }

    static int lookup(int row, int column, int key) {
        return 0;
    }

    static int mapIndex(int row, int column, int key) {
        return 0;
    }

    static int mixIndex(int row, int column, int key) {
        return 0;
    }
}
