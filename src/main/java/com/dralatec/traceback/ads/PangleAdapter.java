/*
 * Describes the Pangle SDK, whose entry class is TTAdSdk; every string comes from decodeKeyed,
 * which unpacks int arrays through XteaCipher. getName picks one of two data and length pairs by
 * the parity of a stepped static counter. getInfo decodes two strings into a new AdapterConfig,
 * and createAdapter binds the caller's IAgent to a new BytedanceAdAgent. The static key array is
 * the cipher key for all of these calls.
 */
package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

/**
 * SDK descriptor for the Bytedance/Pangle SDK.
 */
public final class PangleAdapter implements SdkDescriptor {
    private static int counter = 1;
    /**
     * Each decode works on a clone of this array, so anything processBlock does to its key
     * argument never reaches this shared copy.
     */
    private static int[] key = {};
    private static int cursor;

    @Override
    public final String getName() {
        int step = counter + 57;
        cursor = step % 128;
        int[] data;
        int length;
        // The two branches pair different data with different kept lengths, so the returned name
        // follows the counter's parity.
        if (step % 2 != 0) {
            data = new int[]{};
            length = 13;
        } else {
            data = new int[]{};
            length = 35;
        }
        return decodeKeyed(data, length).intern();
    }

    @Override
    public final Class getSdkClass() {
        int cursor = this.cursor + 79;
        this.counter = cursor % 128;
        int i = cursor % 2;
        Class<TTAdSdk> value = TTAdSdk.class;
        int counter = this.cursor + 43;
        this.counter = counter % 128;
        if (!(counter % 2 == 0)) {
            return value;
        }
        ((PangleAdapter) null).baseHashCode();
        return value;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        TraceConfigKeys.AdapterConfig value = new TraceConfigKeys.AdapterConfig(decodeKeyed(new int[]{}, 20).intern(), decodeKeyed(new int[]{}, 3).intern());
        int cursor = this.cursor + 17;
        this.counter = cursor % 128;
        if (cursor % 2 != 0) {
            return value;
        }
        int i = 70 / 0;
        return value;
    }

    @Override
    public final ScriptBridge createAdapter(final IAgent iAgent) {
        BytedanceAdAgent value = new BytedanceAdAgent(decodeKeyed(new int[]{}, 9).intern(), iAgent);
        int counter = this.counter + 23;
        this.cursor = counter % 128;
        int i = counter % 2;
        return value;
    }

    /**
     * Reads the ints in pairs and splits each into its high and low 16 bits, forming a four-char
     * block. The block goes to XteaCipher.processBlock with false and is then copied to output at
     * twice the int index; four ints give eight chars, with ints 0–1 filling chars 0–3 and ints
     * 2–3 filling chars 4–7. The array must hold an even count, and length keeps only the leading
     * chars.
     */
    private static String decodeKeyed(int[] value, int length) {
        char[] block = new char[4];
        char[] output = new char[value.length << 1];
        int[] keyCopy = key.clone();
        int step = cursor + 11;
        counter = step % 128;
        int parity = step % 2;
        for (int index = 0; index < value.length; index += 2) {
            int counter2 = counter + 121;
            cursor = counter2 % 128;
            int parity2 = counter2 % 2;
            // The shift and the char cast give block[0] the high half and block[1] the low half of
            // the same int.
            block[0] = (char) (value[index] >> 16);
            block[1] = (char) value[index];
            int nextIndex = index + 1;
            block[2] = (char) (value[nextIndex] >> 16);
            block[3] = (char) value[nextIndex];

            XteaCipher.processBlock(block, keyCopy, false);

            int outIndex = index << 1;
            output[outIndex] = block[0];
            output[outIndex + 1] = block[1];
            output[outIndex + 2] = block[2];
            output[outIndex + 3] = block[3];
        }
        return new String(output, 0, length);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
