/*
 * Describes one ad SDK through the SdkDescriptor methods: a display name, the MMSDK class that
 * marks the SDK, an AdapterConfig built from two decoded strings, and an InterstitialAdBridge
 * built for a given IAgent. Each text value is produced by decodeWith when the method is called
 * and then interned, so equal text comes back as the same String instance. Every method rewrites
 * the static counter and lastValue fields modulo 128, and their parity chooses between branches
 * without changing any returned value.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

public final class MMSDKProbe implements SdkDescriptor {
    private static char keyChar;
    /**
     * XORed into every decoded char together with keyInt and keyChar; the cast to char keeps only
     * its low 16 bits.
     */
    private static long keyLong = 1377873045598875510L;
    /**
     * counter starts at 1 and lastValue at 0; each update takes a positive sum % 128, which keeps
     * both in 0..127.
     */
    private static int counter = 1;
    private static int lastValue;
    private static int keyInt;

    @Override
    public final String getName() {
        int step = counter + 1;
        lastValue = step % 128;
        String name = decodeWith("", "", 1603756077, '\0', "").intern();
        int next = counter + 33;
        lastValue = next % 128;
        if ((next % 2) == 0) {
            return name;
        }
        ((MMSDKProbe) null).superHashCode();
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = lastValue + 27;
        counter = step % 128;
        Class<MMSDK> class1 = MMSDK.class;
        int next = counter + 93;
        lastValue = next % 128;
        if ((next % 2) == 0) {
            return class1;
        }
        int quotient = 65 / 0;
        return class1;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        // Both fields are decoded and interned before the config is built; the second call also
        // passes a mask that is XORed into the first key char.
        TraceConfigKeys.AdapterConfig adapterconfig = new TraceConfigKeys.AdapterConfig(
                decodeWith("", "", -1302111335, '\0', "").intern(),
                decodeWith("", "", 859185600, '\u6dec', "").intern());
        int step = lastValue + 69;
        counter = step % 128;
        if ((step % 2) != 0) {
            return adapterconfig;
        }
        ((MMSDKProbe) null).superHashCode();
        return adapterconfig;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent iagent) {
        // The bridge gets a decoded, interned name and the caller's agent, and is returned as the
        // ScriptBridge.
        InterstitialAdBridge mmsdkconnector = new InterstitialAdBridge(decodeWith("", "", 0, '\0', "").intern(), iagent);
        int step = lastValue + 83;
        counter = step % 128;
        return mmsdkconnector;
    }

    // Decodes data with two key arrays that are advanced for every char.
    private static String decodeWith(String data, String secondKey, int secondKeyDelta, char firstKeyMask, String firstKey) {
        // Each input is turned into a char array only when it is non-null; the clones below need
        // both keys non-null, with at least one char in firstKey and at least three in secondKey.
        char[] firstKeyChars = null;
        if (firstKey != null) {
            int step = counter + 31;
            lastValue = step % 128;
            firstKeyChars = firstKey.toCharArray();
        }
        char[] secondKeyChars = null;
        if (secondKey != null) {
            int step = lastValue + 115;
            counter = step % 128;
            secondKeyChars = secondKey.toCharArray();
        }
        char[] dataChars = null;
        if (data != null) {
            int step = counter + 85;
            lastValue = step % 128;
            if ((step % 2) != 0) {
                dataChars = data.toCharArray();
                ((MMSDKProbe) null).superHashCode();
            } else {
                dataChars = data.toCharArray();
            }
        }
        char[] firstState = firstKeyChars.clone();
        char[] secondState = secondKeyChars.clone();
        int index = 0;
        // The mask is folded into the first key char once, before any data char is processed.
        firstState[0] = (char) (firstKeyMask ^ firstState[0]);
        // The delta is added to the third char of the second key and wraps modulo 65536 through
        // the char cast.
        secondState[2] += (char) secondKeyDelta;
        int length = dataChars.length;
        char[] result = new char[length];
        while (index < length) {
            // Both states and the current index go to CharMixer.advance before each char is
            // produced, so the key char read next depends on that call.
            CharMixer.advance(firstState, secondState, index);
            // firstState needs at least four chars: index 0 uses element 3, index 1 uses element
            // 0, index 4 uses element 3 again.
            result[index] = (char) (int) (dataChars[index] ^ firstState[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            index++;
            int next = lastValue + 113;
            counter = next % 128;
        }
        return new String(result);
    }

    /**
     * Returns the identity hash code inherited from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
