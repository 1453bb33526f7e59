/*
 * Describes the Presage SDK through SdkDescriptor: a decoded name, the Presage class as its
 * marker, an AdapterConfig built from two decoded strings, and a PresageBridge for a given IAgent.
 * decodeInts unpacks each pair of ints into four chars, passes the block with a copy of keyInts to
 * XteaCipher.processBlock and keeps the first length chars. The static counter and lastValue
 * fields are rewritten modulo 128, and their parity picks branches.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

public final class PresageProbe implements SdkDescriptor {
    private static int counter = 1;
    private static int lastValue;

    @Override
    public final String getName() {
        int step = lastValue + 5;
        counter = step % 128;
        int[] encoded;
        int length;
        // Parity picks the name length: with lastValue 0, step is 5, odd, so 18 chars are kept; an
        // even step keeps 11.
        if ((step % 2) == 0) {
            encoded = new int[]{};
            length = 11;
        } else {
            encoded = new int[]{};
            length = 18;
        }
        return decodeInts(encoded, length).intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = counter + 39;
        lastValue = step % 128;
        Class<Presage> class1;
        if ((step % 2) == 0) {
            class1 = Presage.class;
        } else {
            class1 = Presage.class;
            ((PresageProbe) null).superHashCode();
        }
        int next = lastValue + 27;
        counter = next % 128;
        if ((next % 2) == 0) {
            int quotient = 91 / 0;
            return class1;
        }
        return class1;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        TraceConfigKeys.AdapterConfig adapterconfig = new TraceConfigKeys.AdapterConfig(
                decodeInts(new int[]{}, 16).intern(), decodeInts(new int[]{}, 3).intern());
        int step = lastValue + 93;
        counter = step % 128;
        if ((step % 2) == 0) {
            int length = ((Object[]) null).length;
            return adapterconfig;
        }
        return adapterconfig;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent iagent) {
        // The bridge gets a 5-char decoded name and the caller's agent.
        PresageBridge adapter = new PresageBridge(decodeInts(new int[]{}, 5).intern(), iagent);
        int step = counter + 37;
        lastValue = step % 128;
        return adapter;
    }

    /**
     * Copied for each decode, so any change the cipher makes to its key array never reaches this
     * field.
     */
    private static int keyInts[] = {};

    // Each pair of ints holds four chars, which are deciphered as one block.
    private static String decodeInts(int[] encoded, int length) {
        int step = lastValue + 49;
        counter = step % 128;
        char[] block;
        char[] result;
        int[] key;
        int index;
        if ((step % 2) != 0) {
            block = new char[4];
            // Each int yields two chars, so the odd branch sizes result at twice encoded.length.
            result = new char[encoded.length << 1];
            key = keyInts.clone();
            index = 0;
        } else {
            block = new char[3];
            result = new char[encoded.length + 1];
            key = keyInts.clone();
            index = 1;
        }
        for (; index < encoded.length; index += 2) {
            int loopStep = counter + 23;
            lastValue = loopStep % 128;
            // High 16 bits first, then low: the int 0x00410042 gives 0x0041 then 0x0042, and two
            // ints make the four-char block.
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            // The block is read back after the call; false is passed for the cipher's flag.
            XteaCipher.processBlock(block, key, false);
            // Two output chars per int: index 2 writes result[4] through result[7].
            int target = index << 1;
            result[target] = block[0];
            result[target + 1] = block[1];
            result[target + 2] = block[2];
            result[target + 3] = block[3];
        }
        // Only the first length chars are returned, so length must not exceed result.length.
        return new String(result, 0, length);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
