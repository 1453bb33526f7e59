/*
 * Describes the OpenX SDK through SdkDescriptor: a name decoded by decodeShifted, the OXSettings
 * class as its marker, and null for both adapter config and adapter. decodeShifted adds a fixed
 * amount to each char, rotates the array and optionally reverses it. The static counter and
 * lastValue fields are rewritten modulo 128 on each call, and their parity picks branches.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

public final class OpenXProbe implements SdkDescriptor {
    private static int counter = 1;
    private static int lastValue;

    @Override
    public final String getName() {
        int step = lastValue + 95;
        counter = step % 128;
        // Decodes 38 chars, rotates left by 19 and reverses; 229 is the amount added to each char.
        String name = decodeShifted("", true, 19, 38, 229).intern();
        int next = lastValue + 37;
        counter = next % 128;
        if ((next % 2) == 0) {
            ((OpenXProbe) null).superHashCode();
            return name;
        }
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int step = lastValue + 87;
        counter = step % 128;
        Class<OXSettings> class1;
        if ((step % 2) == 0) {
            class1 = OXSettings.class;
            int length = ((Object[]) null).length;
        } else {
            class1 = OXSettings.class;
        }
        int next = lastValue + 111;
        counter = next % 128;
        if ((next % 2) == 0) {
            int quotient = 21 / 0;
            return class1;
        }
        return class1;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        int step = counter + 75;
        lastValue = step % 128;
        int next = lastValue + 7;
        counter = next % 128;
        if ((next % 2) != 0) {
            // This SDK has no adapter config; null is returned.
            return null;
        }
        int quotient = 89 / 0;
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent iagent) {
        int step = counter + 17;
        lastValue = step % 128;
        int next = counter + 115;
        lastValue = next % 128;
        if ((next % 2) != 0) {
            ((OpenXProbe) null).superHashCode();
            return null;
        }
        // No adapter is created; null is returned.
        return null;
    }

    /**
     * Subtracted from each char after nXor is added, so with nXor 229 the net shift is 229 - 130 =
     * +99.
     */
    private static int charOffset = 0x82;

    // Shifts each char, rotates the result left by nOffset and optionally reverses it.
    private static String decodeShifted(String s, boolean reversed, int nOffset, int nLen, int nXor) {
        char[] input = null;
        if (s != null) {
            int step = lastValue + 89;
            counter = step % 128;
            input = s.toCharArray();
        }
        char[] shifted = new char[nLen];
        int step = counter + 67;
        lastValue = step % 128;
        int k = 0;
        // nXor is added, not XORed; each sum wraps modulo 65536 through the char cast, and input
        // needs at least nLen chars.
        for (int i = 0; i < nLen; i++) {
            shifted[i] = (char) (input[i] + nXor);
            shifted[i] -= charOffset;
        }
        // Left rotation by nOffset, which must not exceed nLen: with nLen 38 and nOffset 19, rest
        // is 19, so copy[0..18] lands at shifted[19..37] and copy[19..37] at shifted[0..18],
        // swapping the halves.
        if (nOffset > 0) {
            int next = counter + 77;
            lastValue = next % 128;
            char[] copy = new char[nLen];
            System.arraycopy(shifted, 0, copy, 0, nLen);
            int rest = nLen - nOffset;
            System.arraycopy(copy, 0, shifted, rest, nOffset);
            System.arraycopy(copy, nOffset, shifted, 0, rest);
        }
        char[] result;
        // Reversal maps index k to nLen - k - 1, so with nLen 38 result[0] is shifted[37].
        if (reversed) {
            result = new char[nLen];
            for (; k < nLen; k++) {
                result[k] = shifted[nLen - k - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
