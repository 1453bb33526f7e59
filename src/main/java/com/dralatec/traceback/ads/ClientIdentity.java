/*
 * Supplies a client identifier from a JSON config section, falling back to a default held by each
 * instance. The constructor passes the config to setSession so getJson can read it, and
 * getClientId returns the value under one decoded key, or the default when that key is absent.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

public final class ClientIdentity extends ConfigSection {
    private static int flowSeed = 1;
    private static int flowState;
    private static char[] encoded = {};
    private static long key = -4772134824400276684L;
    /**
     * Built once per instance: a decoded one-character prefix, then a random UUID with one decoded
     * character removed from its text.
     */
    private final String defaultClientId = new StringBuilder().append(decode(0, 1, '\u7643').intern())
            .append(UUID.randomUUID().toString().replace(decode(1, 1, '\0').intern(), "")).toString();

    public ClientIdentity(JsonConfig jsonConfig) {
        setSession(jsonConfig);
    }

    public final String getClientId() {
        int next = flowState + 73;
        flowSeed = next % 128;
        int parity = next % 2;
        String clientId = getJson().optString(decode(2, 3, '\0').intern(), defaultClientId);
        int after = flowState + 89;
        flowSeed = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            return clientId;
        }
        try {
            int length = ((Object[]) null).length;
            return clientId;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from the encoded character table.
    private static String decode(int offset, int length, char mask) {
        int next = flowState + 107;
        flowSeed = next % 128;
        int parity = next % 2;
        char[] chars = new char[length];
        int step = flowState + 5;
        flowSeed = step % 128;
        int stepParity = step % 2;
        for (int index = 0; (index < length ? 87 : 3) != 3; index++) {
            // The index * key term is 0 for the first character, so that character is just the
            // table entry XOR mask.
            chars[index] = (char) (int) (encoded[offset + index] ^ index * key ^ mask);
        }
        return new String(chars);
    }
}
