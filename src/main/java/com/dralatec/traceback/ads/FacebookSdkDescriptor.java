/*
 * Describes one ad SDK to the rest of the package. It supplies a decoded name, AdSettings as a
 * marker class from that SDK, an AdapterConfig built from two decoded strings, and a new
 * FacebookAdapter bound to the caller's IAgent. Every string it hands out comes from decode, which
 * reverses a per-character XOR keyed by the input's first char and by decodeKey. The static
 * branchState and branchSeed counters are moved by every method and by decode, so their values
 * depend on the order of all earlier calls.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

/**
 * Facebook SDK descriptor
 */
public final class FacebookSdkDescriptor implements SdkDescriptor {
    /**
     * Mixed into every decoded character; only its low 16 bits survive the cast to char.
     */
    private static long decodeKey = 7357829682157584081L;
    /**
     * Both counters are only ever assigned a sum modulo 128, so they stay within 0 to 127; they
     * start at 0 and 1.
     */
    private static int branchState;
    private static int branchSeed = 1;

    @Override
    public final String getName() {
        int step = branchSeed + 29;
        branchState = step % 128;
        int stepParity = step % 2;
        // intern returns the pooled instance, so repeated calls yield the same String object.
        String name = decode("")
                .intern();
        int nextStep = branchState + 45;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((FacebookSdkDescriptor) null).superHashCodeUnused();
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchState + 105;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchSeed + 97;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return AdSettings.class;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        // Both strings are decoded and interned before the config is constructed.
        TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode("")
                .intern(), decode("").intern());
        int step = branchState + 49;
        branchSeed = step % 128;
        int stepParity = step % 2;
        return adapterConfig;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // A new adapter is built on every call, carrying the decoded name and the caller's agent.
        FacebookAdapter facebookAdapter = new FacebookAdapter(decode("").intern(), agent);
        int step = branchState + 53;
        branchSeed = step % 128;
        int stepParity = step % 2;
        return facebookAdapter;
    }

    /**
     * Decodes an obfuscated string whose first char is the per-string key.
     */
    private static String decode(String encoded) {
        Object source = encoded;
        int step = branchState + 73;
        branchSeed = step % 128;
        int stepParity = step % 2;
        int index = 1;
        if ((encoded != null ? 0 : 1) == 0) {
            source = encoded.toCharArray();
            int nextStep = branchState + 123;
            branchSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        char[] chars = (char[]) source;
        // The first char serves only as the key and is dropped, so the output is one char shorter
        // than the input.
        char first = chars[0];
        char[] decoded = new char[chars.length - 1];
        while ((index < chars.length ? 25 : 5) != 5) {
            // Each char is XORed with its index times the key char and with decodeKey, then cut to
            // 16 bits; for example, at index 2 with a key char of code 3, the middle term is 6.
            decoded[index - 1] = (char) (int) (chars[index] ^ index * first ^ decodeKey);
            index++;
            int loopStep = branchSeed + 105;
            branchState = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        return new String(decoded);
    }

    private int superHashCodeUnused() {
        return super.hashCode();
    }
}
