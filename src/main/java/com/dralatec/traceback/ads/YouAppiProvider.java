/*
 * Describes the YouAPPi SDK to the same SdkDescriptor lookup, with a decoded name and the YouAPPi
 * entry class. getInfo and createAdapter return null whenever they return normally, so this SDK
 * has no config pair and no adapter. Static sequence and sequenceIndex counters step modulo 128 on
 * each call. decode unscrambles the name two chars at a time through CharScrambler under this
 * class's own keys.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.TraceConfigKeys.AdapterConfig;
import com.youappi.sdk.YouAPPi;

public final class YouAppiProvider implements SdkDescriptor {
    @Override
    public final String getName() {
        int step = sequence + 101;
        sequenceIndex = step % 128;
        int parity = step % 2;
        // The decoded name is interned, so repeated calls hand back one shared String instance.
        String name = decode("").intern();
        int nextStep = sequence + 119;
        sequenceIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = sequence + 103;
        sequenceIndex = step % 128;
        Class<YouAPPi> sdkClass;
        if (step % 2 == 0) {
            sdkClass = YouAPPi.class;
        } else {
            sdkClass = YouAPPi.class;
            try {
                ((YouAppiProvider) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int nextStep = sequenceIndex + 99;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public final AdapterConfig getInfo() {
        int step = sequenceIndex + 99;
        sequence = step % 128;
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // No AdapterConfig is built; callers receive null and must handle it.
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        int step = sequence + 19;
        sequenceIndex = step % 128;
        int parity = step % 2;
        int nextStep = sequence + 85;
        sequenceIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            // The agent is not used and no adapter is created; the method only steps the counters
            // before returning null.
            return null;
        }
        try {
            ((YouAppiProvider) null).superHashCode();
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Unscrambles the input two chars at a time; the first decoded char holds the text length.
    private static String decode(String str) {
        // A null str leaves source null, and chars.length then throws a NullPointerException.
        Object source = str;
        if (str != null) {
            source = str.toCharArray();
            int step = sequence + 115;
            sequenceIndex = step % 128;
        }
        char[] chars = (char[]) source;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        // Reads pairs, so the input length must be even; an odd length makes the chars[next] read
        // go past the end.
        for (int position = 0; position < chars.length; position += 2) {
            int step = sequence + 113;
            sequenceIndex = step % 128;
            int parity = step % 2;
            pair[0] = chars[position];
            int next = position + 1;
            pair[1] = chars[next];
            // Key order A, D, C, B differs from VunglePublisherProvider's order C, D, A, B, and
            // the key values differ too.
            CharScrambler.scramble(pair, keyA, keyD, keyC, keyB);
            decoded[position] = pair[0];
            decoded[next] = pair[1];
            int nextStep = sequence + 113;
            sequenceIndex = nextStep % 128;
        }
        // The first decoded char gives how many following chars form the result, so it must not
        // exceed chars.length - 1.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    /**
     * Returns Object's identity hash, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    private static int sequence = 1;
    private static int sequenceIndex;
    /**
     * Keys for CharScrambler.scramble; a change to any of them alters the decoded name.
     */
    private static char keyA = 57153;
    private static char keyB = 6714;
    private static char keyC = 24433;
    private static char keyD = 33663;
}
