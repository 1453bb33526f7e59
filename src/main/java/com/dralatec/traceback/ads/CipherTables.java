package com.dralatec.traceback.ads;

// String-decoder helper: the four lookup tables XteaCipher's round function reads. Their contents
// are hidden, so here they hold zeros and decode nothing.
final class CipherTables {
    static final CipherTables INSTANCE = new CipherTables();

    final int[][] sBoxes = new int[4][256];

    private CipherTables() {}
}
