package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class InterstitialAdBridge extends Connector {
    private static int flowIndex = 1;
    private static int flowState;
    private static char[] encodedChars;
    private static long decodeKey;
    private String apiKey;

    // Loads the encoded character table and its key.
    static {
        try {
            char[] chars = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2074);
            encodedChars = chars;
            decodeKey = -966527441238386679L;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
