package com.dralatec.keeva;

// Hands on to the platform's android.util.Base64.
public final class Base64 {
    private Base64() {}

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
