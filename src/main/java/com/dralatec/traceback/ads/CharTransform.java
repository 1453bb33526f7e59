package com.dralatec.traceback.ads;

// String-decoder helper: only the signatures its callers use, with bodies that decode nothing
// (the tables and keys they would work on are hidden and empty here). Its callers once named it CharDecoder, CharDecryptor, KeyStreamCipher, LongKeyCipher, SeededCharDecoder, StringCipher.
final class CharTransform {
    private CharTransform() {}

    // Returns its input.
    static char[] transform(long key, char[] data) {
        return data;
    }

    // Returns its input.
    static char[] apply(long key, char[] data) {
        return data;
    }

    // Returns its input.
    static char[] decode(long key, char[] data) {
        return data;
    }

    // Returns its input.
    static char[] decrypt(long key, char[] data) {
        return data;
    }
}
