package com.dralatec.traceback.ads;

/**
 * 16-round Feistel block cipher working on one 64-bit block held as four
 * 16-bit chars, with an 18-entry key array and four lookup tables.
 */
public final class XteaCipher {

    /**
     * Works in place on in[0..3], which hold two 32-bit halves. K needs at least 18 entries. For
     * decryption K is reversed for the call and reversed back, so a K shared with a concurrent
     * call is seen reversed meanwhile.
     */
    public static int[] processBlock (final char[] in, final int[] K, final boolean encrypt) {
        int y = ((in[0] << 16) + in[1]);

        int z = ((in[2] << 16) + in[3]);

        if (!encrypt) {
            // reverse key array to use same round function
            reverseKeys(K);
        }

        for (int i = 0; i < 16; i++) {
            int t = y ^ K[i];

            y = z ^ roundFunction(t);

            z = t;
        }

        int left = K[16] ^ y;

        int right = K[17] ^ z;

        // The halves come back swapped, right before left, both in the array and in in.
        int[] results = new int[]{right,  left};
        in[0] = (char) (right >>> 16);

        in[1] = (char) ((right) & 65535);

        in[2] = (char) (left >>> 16);

        in[3] = (char) ((left) & 65535);

        if (!encrypt) {
            // reverse key array to leave it unchanged
            reverseKeys(K);
        }

        return results;
    }

    private static void reverseKeys(final int[] k) {
        for (int i = 0; i < (k.length / 2); i++) {
            final int tmp = k[i];

            k[i] = k[(k.length - i) - 1];

            k[(k.length - i) - 1] = tmp;
        }
    }

    private static int roundFunction(final int w) {
        CipherTables tables = CipherTables.INSTANCE;
        // Each byte of w picks an entry from one of four tables. The unsigned shift keeps the top
        // byte in 0..255.
        return ((tables.sBoxes[0][w >>> (24)] + tables.sBoxes[1][(w >>> (16)) & 255]) ^ tables.sBoxes[2][(w >>> (8)) & 255]) + tables.sBoxes[3][(w) & 255];
    }
}
