package com.dralatec.traceback.ads;

// String-decoder helper: only the signatures its callers use, with bodies that decode nothing
// (the tables and keys they would work on are hidden and empty here). Its callers once named it KeySchedule, KeyScheduler, CharCipher, KeyStreamMixer.
final class CharMixer {
    private CharMixer() {}

    // Leaves both key words as they are.
    static void mix(char[] key, char[] state, int index) {
    }

    // Leaves both key words as they are.
    static void step(char[] key, char[] state, int index) {
    }

    // Leaves both key words as they are.
    static void advance(char[] key, char[] state, int index) {
    }
}
