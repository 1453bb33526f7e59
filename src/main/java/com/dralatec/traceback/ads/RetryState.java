/*
 * Holds a start index, end index, start time and end time, all set only by the four-argument
 * constructor and exposed through getters. A nested HeyzapAdapter descriptor supplies the Heyzap
 * name, entry class, config and bridge for an IAgent. It decodes its strings from packed int
 * arrays with XteaCipher, and its methods share two static counters that are updated modulo 128.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class RetryState {
    private int startIndex;
    private int endIndex;
    private long startTime;
    private long endTime;

    /**
     * Leaves both indexes and both times at zero.
     */
    public RetryState() {
    }

    public RetryState(int startIndex, int endIndex, long startTime, long endTime) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getStartIndex() {
        return startIndex;
    }

    public final int getEndIndex() {
        return endIndex;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }

    public static final class HeyzapAdapter implements SdkDescriptor {
        private static int flowToggle;
        private static int flowCounter;
        /**
         * decode clones this key for every call, so any change processBlock makes to its key array
         * never reaches the static field.
         */
        private static int[] cipherKey;

        static {
            flowToggle = 1;
            flowCounter = 0;
            cipherKey = new int[]{};
        }

        @Override
        public final String getName() {
            int next = flowToggle + 19;
            flowCounter = next % 128;
            int[] packed;
            int length;
            if (next % 2 == 0) {
                packed = new int[]{};
                // The parity of the counter chooses both the packed data and how many chars of the
                // result to keep.
                length = 28;
            } else {
                packed = new int[]{};
                length = 40;
            }
            String name = decode(packed, length).intern();
            next = flowToggle + 93;
            flowCounter = next % 128;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = flowCounter + 49;
            flowToggle = next % 128;
            Class cls = HeyzapAds.class;
            next = flowCounter + 23;
            flowToggle = next % 128;
            if (next % 2 == 0) {
                int ignored = 67 / 0;
            }
            return cls;
        }

        @Override
        public final TraceConfigKeys.AdapterConfig getInfo() {
            TraceConfigKeys.AdapterConfig adapterConfig = new TraceConfigKeys.AdapterConfig(decode(new int[]{}, 22).intern(), decode(new int[]{}, 3).intern());
            int next = flowCounter + 3;
            flowToggle = next % 128;
            return adapterConfig;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent iAgent) {
            ScriptBridge bridge = new HeyzapBridges.HeyzapBridge(decode(new int[]{}, 10).intern(), iAgent);
            int next = flowToggle + 55;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int ignored = 71 / 0;
            }
            return bridge;
        }

        // Decrypts the packed int pairs block by block and keeps the first length chars.
        private static String decode(int[] packed, int length) {
            int next = flowCounter + 93;
            flowToggle = next % 128;
            char[] block = new char[4];
            // Each packed int yields two chars, so the output holds twice as many chars as there
            // are ints.
            char[] out = new char[packed.length << 1];
            int[] key = (int[]) cipherKey.clone();
            for (int i = 0; i < packed.length; i += 2) {
                next = flowToggle + 37;
                flowCounter = next % 128;
                // Each int is split into its high and low 16 bits, and two consecutive ints form
                // one four-char block. The loop reads packed[i + 1], so packed must have an even
                // length.
                block[0] = (char) (packed[i] >> 16);
                block[1] = (char) packed[i];
                int second = i + 1;
                block[2] = (char) (packed[second] >> 16);
                block[3] = (char) packed[second];
                XteaCipher.processBlock(block, key, false);
                int target = i << 1;
                out[target] = block[0];
                out[target + 1] = block[1];
                out[target + 2] = block[2];
                out[target + 3] = block[3];
            }
            // length must not exceed packed.length * 2. For example, 6 ints decode to 12 chars,
            // and a length of 10 drops the last two.
            return new String(out, 0, length);
        }
    }
}
