/*
 * Describes the Amazon AdRegistration SDK through SdkDescriptor. It returns a decoded name, the
 * AdRegistration class, an AdapterConfig of two decoded strings and a new AmazonAdsBridge bound to
 * the caller's IAgent. Two static ints, counter and cursor, are shared by every method and by the
 * decoder. The decoder also depends on CharTransform and the static key.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

/**
 * SDK descriptor for the Amazon ads SDK.
 */
public final class AmazonAdapter implements SdkDescriptor {
    private static int counter = 1;
    private static int cursor;

    @Override
    public final String getName() {
        int step = counter + 13;
        cursor = step % 128;
        String value;
        if (step % 2 != 0) {
            value = decodeString("").intern();
            int length = ((Object[]) null).length;
        } else {
            value = decodeString("").intern();
        }
        int next = cursor + 109;
        counter = next % 128;
        int parity = next % 2;
        return value;
    }

    @Override
    public final Class getSdkClass() {
        int step = cursor + 23;
        counter = step % 128;
        int parity = step % 2;
        Class<AdRegistration> value = AdRegistration.class;
        int next = cursor + 79;
        counter = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        ((AmazonAdapter) null).baseHashCode();
        return value;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        TraceConfigKeys.AdapterConfig value = new TraceConfigKeys.AdapterConfig(decodeString("").intern(), decodeString("").intern());
        int step = cursor + 91;
        counter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    @Override
    public final ScriptBridge createAdapter(final IAgent iAgent) {
        AmazonAdsBridge bridge = new AmazonAdsBridge(decodeString("").intern(), iAgent);
        int step = cursor + 13;
        counter = step % 128;
        if (step % 2 == 0) {
            int result = 54 / 0;
            return bridge;
        }
        return bridge;
    }

    /**
     * Converts the input to chars, runs them through CharTransform with the static key, then
     * unmasks everything from index 4 on. Each char is XORed with chars[index % 4] and with (index
     * - 4) times key; index 9, for example, uses chars[1] and 5 × key. The first four chars serve
     * only as a mask, so the result is four chars shorter than the transformed array.
     */
    private static String decodeString(String value) {
        Object source = value;
        int step = counter + 101;
        cursor = step % 128;
        int parity = step % 2;
        if (value != null) {
            source = value.toCharArray();
            int next = cursor + 13;
            counter = next % 128;
            int nextParity = next % 2;
        }
        char[] data = (char[]) source;

        char[] chars = CharTransform.transform(key, data);

        int index = 4;
        while (index < chars.length) {
            int loopStep = cursor + 113;
            counter = loopStep % 128;
            if (loopStep % 2 == 0) {
                chars[index] = (char) (int) ((chars[index] & chars[index % 4]) / (index + 2 ^ key));
                index += 33;
                continue;
            }
            // The long XOR result is narrowed to int and then char, so only its low 16 bits are
            // kept.
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * key);
            index++;
        }
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Although declared after the methods, this static field is set when the class initialises,
     * before any decode call can run.
     */
    private static long key = 2758315088231335204L;

    private int baseHashCode() {
        return super.hashCode();
    }
}
