package com.dralatec.traceback.ads;

// String-decoder helper: only the signatures its callers use, with bodies that decode nothing
// (the tables and keys they would work on are hidden and empty here). Its callers once named it PairCipher, CharPairCipher.
final class CharScrambler {
    private CharScrambler() {}

    // Leaves the pair as it is.
    static void scramble(char[] pair, char k1, char k2, char k3, char k4) {
    }

    // Leaves the pair as it is.
    static void decryptPair(char[] pair, char k1, char k2, char k3, char k4) {
    }

    // Leaves the pair as it is.
    static void decodePair(char[] pair, char k1, char k2, char k3, char k4) {
    }

    // Leaves the pair as it is.
    static void apply(char[] pair, char k1, char k2, char k3, char k4) {
    }

    // Leaves the pair as it is.
    static void decipher(char[] pair, char k1, char k2, char k3, char k4) {
    }

    // Leaves the pair as it is.
    static void decrypt(char[] pair, char k1, char k2, char k3, char k4) {
    }

    // Leaves the pair as it is.
    static void decode(char[] pair, char k1, char k2, char k3, char k4) {
    }
}
