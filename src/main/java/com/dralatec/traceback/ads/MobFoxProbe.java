/*
 * Describes the MobFox SDK through SdkDescriptor: a name decoded two chars at a time by
 * decodeString, the MobFoxReport class as its marker, and null for both adapter config and
 * adapter. The static counter and lastValue fields change modulo 128 on each call, and their
 * parity picks between branches that return the same value.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxProbe implements SdkDescriptor {
    private static int counter = 1;
    private static int lastValue;

    @Override
    public final String getName() {
        int step = counter + 63;
        lastValue = step % 128;
        String name = decodeString("").intern();
        int next = counter + 53;
        lastValue = next % 128;
        if ((next % 2) == 0) {
            return name;
        }
        ((MobFoxProbe) null).superHashCode();
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = counter + 75;
        lastValue = step % 128;
        Class<MobFoxReport> sdkClass;
        if ((step % 2) == 0) {
            sdkClass = MobFoxReport.class;
        } else {
            sdkClass = MobFoxReport.class;
            ((MobFoxProbe) null).superHashCode();
        }
        return sdkClass;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        int step = lastValue + 61;
        counter = step % 128;
        if ((step % 2) == 0) {
            int quotient = 72 / 0;
        }
        int next = counter + 77;
        lastValue = next % 128;
        // This SDK has no adapter config; null is returned.
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        int step = lastValue + 125;
        counter = step % 128;
        if ((step % 2) == 0) {
            ((MobFoxProbe) null).superHashCode();
        }
        int next = lastValue + 89;
        counter = next % 128;
        // No adapter is created; null is returned.
        return null;
    }

    // Decodes two chars at a time; the first decoded char is the length of the result.
    private static String decodeString(String encoded) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        // Reading k + 1 on every step means the encoded string needs an even length.
        for (int k = 0; k < input.length; k += 2) {
            int step = lastValue + 57;
            counter = step % 128;
            pair[0] = input[k];
            int k1 = k + 1;
            pair[1] = input[k1];
            // The pair array is read back after the call, so output holds whatever scramble leaves
            // in it, using the four fixed chars as parameters.
            CharScrambler.scramble(pair, (char) 0x73d3, (char) 0x34d7, (char) 0x4b14, (char) 0x1f3);
            output[k] = pair[0];
            output[k1] = pair[1];
        }
        // The first decoded char is a count: if it is 5, the result is output[1] through
        // output[5], so it must not exceed output.length - 1.
        char length = output[0];
        String decoded = new String(output, 1, length);
        int next = counter + 31;
        lastValue = next % 128;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
