/*
 * Descriptor for the LifeStreet SlotController SDK. It supplies a name, the entry class, an
 * AdapterConfig and an AdEventBridge for an IAgent. Every string comes from decode, which shifts
 * each char, rotates the array and optionally reverses it. getName picks its rotation, length and
 * offset by the parity of a static counter that each method updates modulo 128.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class SlotControllerAdapter implements SdkDescriptor {
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Subtracted from every char after the offset is applied in decode.
     */
    private static int charShift;

    static {
        flowToggle = 1;
        flowCounter = 0;
        charShift = 29;
    }

    @Override
    public final String getName() {
        int next = flowCounter + 67;
        flowToggle = next % 128;
        int rotation;
        int length;
        int offset;
        if (next % 2 != 0) {
            rotation = 4;
            length = 44;
            offset = 130;
        } else {
            rotation = 5;
            length = 100;
            offset = 28912;
        }
        return decode("", false, rotation, length, offset).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = flowCounter + 59;
        flowToggle = next % 128;
        Class cls = SlotController.class;
        if (next % 2 == 0) {
            int ignored = 21 / 0;
        }
        return cls;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode("", true, 19, 21, 134).intern(), decode("", false, 3, 3, 76).intern());
        int next = flowCounter + 119;
        flowToggle = next % 128;
        return adapterConfig;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent iAgent) {
        ScriptBridge bridge = new AdEventBridge(decode("", false, 10, 10, 136).intern(), iAgent);
        int next = flowToggle + 15;
        flowCounter = next % 128;
        return bridge;
    }

    // Shifts each char, rotates the result left by the given amount and optionally reverses it.
    private static String decode(String encoded, boolean reverse, int rotation, int length, int offset) {
        int next = flowCounter + 25;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            int ignored = 77 / 0;
        }
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The output always has exactly length chars. In the index++ branch, the input must have
        // at least length chars.
        char[] shifted = new char[length];
        int index = 0;
        while (index < length) {
            next = flowToggle + 61;
            flowCounter = next % 128;
            // The counter's parity picks the branch. The odd branch shifts offset left by the
            // input char and then jumps 67 positions.
            if (next % 2 == 0) {
                shifted[index] = (char) (chars[index] + offset);
                shifted[index] -= charShift;
                index++;
            } else {
                shifted[index] = (char) (offset << chars[index]);
                shifted[index] -= charShift;
                index += 67;
            }
        }
        // This is a left rotation. With length 10 and rotation 4, copy[0..3] move to positions
        // 6..9 and copy[4..9] move to 0..5. rotation must not exceed length, or the tail becomes
        // negative and arraycopy throws.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, shifted, tail, rotation);
            System.arraycopy(copy, rotation, shifted, 0, tail);
        }
        char[] result;
        // The reversed result reads the rotated array from its last char to its first.
        if (reverse) {
            result = new char[length];
            int position = 0;
            while (position < length) {
                result[position] = shifted[length - position - 1];
                position++;
                next = flowCounter + 41;
                flowToggle = next % 128;
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }
}
