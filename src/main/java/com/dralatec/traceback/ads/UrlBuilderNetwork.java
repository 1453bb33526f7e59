/*
 * Describes the AerServ UrlBuilder SDK through SdkDescriptor: a name, the UrlBuilder entry class,
 * two adapter configuration keys, and a factory for an AerServAdapter bound to the caller's agent.
 * Every string comes from decodeString, which runs each pair of chars through
 * CharScrambler.scramble with the four key chars, then reads a length prefix. The static counters
 * stateSeed and stateIndex are shared by all methods and updated on each call.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class UrlBuilderNetwork implements SdkDescriptor {
    private static int stateSeed = 1;
    private static int stateIndex;
    /**
     * These four chars go to CharScrambler.scramble in the order keyD, keyA, keyC, keyB, not in
     * declaration order.
     */
    private static char keyA = '\u9aa7';
    private static char keyB = '\u0639';
    private static char keyC = '\u58c1';
    private static char keyD = '\u9a03';

    @Override
    public final String getName() {
        int step = stateSeed + 33;
        stateIndex = step % 128;
        int parity = step % 2;
        String name = decodeString("")
                .intern();
        int step2 = stateSeed + 121;
        stateIndex = step2 % 128;
        int parity2 = step2 % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = stateIndex + 43;
        stateSeed = step % 128;
        Class<UrlBuilder> cls;
        if ((step % 2 == 0 ? 56 : 76) != 76) {
            cls = UrlBuilder.class;
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            cls = UrlBuilder.class;
        }
        int step2 = stateSeed + 53;
        stateIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = ((Object[]) null).length;
                return cls;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cls;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        // Both configuration keys are decoded before the counter update, and each decode also
        // moves the shared counters.
        TraceConfigKeys.AdapterConfig keys = new TraceConfigKeys.AdapterConfig(decodeString("")
                .intern(), decodeString("").intern());
        int step = stateIndex + 91;
        stateSeed = step % 128;
        if ((step % 2 == 0 ? 90 : 42) != 90) {
            return keys;
        }
        try {
            ((UrlBuilderNetwork) null).superHashCode();
            return keys;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // The adapter receives the decoded label and the caller's agent.
        AerServAdapter adapter = new AerServAdapter(decodeString("").intern(), agent);
        int step = stateIndex + 93;
        stateSeed = step % 128;
        int parity = step % 2;
        return adapter;
    }

    // Decodes the string two chars at a time; the first decoded char holds the length.
    private static String decodeString(String str) {
        int step = stateSeed + 51;
        stateIndex = step % 128;
        int parity = step % 2;
        // The input is processed in pairs, so it must have an even length or source[i + 1] goes
        // out of bounds on the last pass.
        char[] source = (char[]) ((str != null ? 13 : 87) != 87 ? str.toCharArray() : str);
        char[] decoded = new char[source.length];
        char[] pair = new char[2];
        for (int i = 0; (i < source.length ? 68 : 82) == 68; i += 2) {
            int step2 = stateIndex + 71;
            stateSeed = step2 % 128;
            int parity2 = step2 % 2;
            pair[0] = source[i];
            int nextIndex = i + 1;
            pair[1] = source[nextIndex];
            // scramble rewrites the pair in place, and the pair is copied back to the same two
            // positions.
            CharScrambler.scramble(pair, keyD, keyA, keyC, keyB);
            decoded[i] = pair[0];
            decoded[nextIndex] = pair[1];
        }
        // The first decoded char is the count of chars that follow. For example, a value of 5
        // returns decoded[1..5], so the count must not exceed decoded.length - 1.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
