/*
 * Describes three Vungle SDK entry classes to callers through SdkDescriptor. Each descriptor gives
 * a name, the SDK class to look for, an AdapterConfig pair and a factory for the matching adapter
 * from VungleAdapterBase. Each string they return is produced by a private static decoder over
 * data held in that nested class, then interned. Each nested class keeps its own static sequence
 * and sequenceIndex counters, which its methods step modulo 128 on each call; these counters are
 * shared by all instances and all threads of that class.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.ads.TraceConfigKeys.AdapterConfig;
import com.dralatec.traceback.ads.VungleAdapterBase.VungleNetworkAdapter;
import com.dralatec.traceback.ads.VungleAdapterBase.VunglePublisherAdapter;
import com.dralatec.traceback.ads.VungleAdapterBase.VungleWarrenAdapter;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.VungleApiClient;

public final class AdProviders {
    /**
     * Descriptor for the client class in the warren.network package; its name, config strings and
     * adapter identifier all come from decode over charBuffer.
     */
    public static final class VungleNetworkProvider implements SdkDescriptor {

        @Override
        public final String getName() {
            // sequence starts at 1, so a first call stores (1 + 71) % 128 = 72 in sequenceIndex;
            // the modulo keeps both counters in 0..127.
            int step = sequence + 71;
            sequenceIndex = step % 128;
            int parity = step % 2;
            // Interning makes repeated calls hand back the same canonical String instance for
            // equal text.
            String name = decode(true, null, new int[]{}).intern();
            int nextStep = sequence + 19;
            sequenceIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int step = sequenceIndex + 97;
            sequence = step % 128;
            int parity = step % 2;
            // This is the VungleApiClient in com.vungle.warren.network, not the
            // com.vungle.warren.VungleApiClient imported above and used by VungleWarrenProvider.
            Class<com.vungle.warren.network.VungleApiClient> sdkClass = com.vungle.warren.network.VungleApiClient.class;
            int nextStep = sequenceIndex + 13;
            sequence = nextStep % 128;
            int nextParity = nextStep % 2;
            return sdkClass;
        }

        @Override
        public final AdapterConfig getInfo() {
            // The two AdapterConfig fields come from two separate decode calls over the same
            // shared buffer.
            AdapterConfig adapterConfig = new AdapterConfig(decode(true, "", new int[]{}).intern(), decode(true, "", new int[]{}).intern());
            int step = sequenceIndex + 85;
            sequence = step % 128;
            if (step % 2 == 0) {
                try {
                    int quotient = 73 / 0;
                    return adapterConfig;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adapterConfig;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // A new adapter is built on each call, bound to the given agent and a decoded
            // identifier; nothing is cached between calls.
            VungleNetworkAdapter vungleNetworkAdapter = new VungleNetworkAdapter(decode(true, "", new int[]{}).intern(), agent);
            int step = sequence + 15;
            sequenceIndex = step % 128;
            int parity = step % 2;
            return vungleNetworkAdapter;
        }

        // Decodes a slice of charBuffer described by layout (offset, count, shift, rotation).
        private static String decode(boolean reversed, String mask, int[] layout) {
            try {
                Object maskData = mask;
                if (mask != null) {
                    int step = sequence + 99;
                    sequenceIndex = step % 128;
                    if (step % 2 != 0) {
                        maskData = mask.getBytes("");
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        maskData = mask.getBytes("");
                    }
                }
                byte[] maskBytes = (byte[]) maskData;
                int position = 0;
                // layout needs at least four ints: offset and count pick the slice of charBuffer,
                // shift is subtracted at the end and rotation turns the slice left; a slice past
                // the buffer end makes arraycopy throw.
                int offset = layout[0];
                int count = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] buffer = charBuffer;
                char[] chars = new char[count];
                System.arraycopy(buffer, offset, chars, 0, count);
                char[] decoded;
                // With mask bytes the slice becomes a running difference: each output is twice the
                // input char, plus one when its mask byte is 1, minus the previous output. For
                // input 3, bit 1 and previous output 2 this gives 6 + 1 - 2 = 5. The mask must be
                // at least count bytes long.
                if (maskBytes != null) {
                    decoded = new char[count];
                    int maskStep = sequence + 43;
                    sequenceIndex = maskStep % 128;
                    int maskParity = maskStep % 2;
                    char previous = '\0';
                    for (int k = 0; k < count; k++) {
                        if (maskBytes[k] == 1) {
                            decoded[k] = (char) (((chars[k] << 1) + 1) - previous);
                        } else {
                            decoded[k] = (char) ((chars[k] << 1) - previous);
                        }
                        previous = decoded[k];
                    }
                } else {
                    decoded = chars;
                }
                // Rotates left by rotation places: for count 5 and rotation 2, split is 3, so
                // "cde" moves to the front and "ab" to the back, turning "abcde" into "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(decoded, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] result;
                // Reversal copies from the far end, so for count 4 result[0] takes decoded[3] and
                // result[3] takes decoded[0].
                if (reversed) {
                    result = new char[count];
                    for (int k = 0; k < count; k++) {
                        result[k] = decoded[(count - k) - 1];
                    }
                } else {
                    result = decoded;
                }
                // layout[2] is the same value as shift. Compound subtraction on a char wraps
                // modulo 65536, so a char below shift turns into a large value rather than a
                // negative one.
                if (shift > 0) {
                    while (position < count) {
                        result[position] -= layout[2];
                        position++;
                    }
                }
                String text = new String(result);
                int lastStep = sequenceIndex + 63;
                sequence = lastStep % 128;
                int lastParity = lastStep % 2;
                return text;
            } catch (Throwable th) {
                // Rethrows whatever failed, checked exceptions from getBytes included, without a
                // throws clause on decode.
                throw sneakyThrow(th);
            }
        }

        /**
         * The unchecked cast to T lets a checked Throwable leave a method that declares none. It
         * never returns normally; callers write "throw sneakyThrow(th)" only so the compiler sees
         * the method end.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }

        /**
         * Static counters, shared by all instances and threads of this class; they start at 1 and
         * 0.
         */
        private static int sequence = 1;
        private static int sequenceIndex;
        /**
         * Source text for each slice that decode copies; a layout offset and count select a range
         * within it.
         */
        private static char[] charBuffer = {};
    }

    /**
     * Descriptor for the older publisher SDK, whose entry class is VunglePub; its strings are
     * unscrambled by the pair-wise decode below.
     */
    public static final class VunglePublisherProvider implements SdkDescriptor {
        @Override
        public final String getName() {
            int step = sequence + 45;
            sequenceIndex = step % 128;
            int parity = step % 2;
            String name = decode("").intern();
            int nextStep = sequence + 11;
            sequenceIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int step = sequenceIndex + 81;
            sequence = step % 128;
            int parity = step % 2;
            Class<VunglePub> sdkClass = VunglePub.class;
            int nextStep = sequenceIndex + 13;
            sequence = nextStep % 128;
            int nextParity = nextStep % 2;
            return sdkClass;
        }

        @Override
        public final AdapterConfig getInfo() {
            // Both config fields are decoded separately and interned, like the name.
            AdapterConfig adapterConfig = new AdapterConfig(decode("").intern(), decode("").intern());
            int step = sequence + 5;
            sequenceIndex = step % 128;
            int parity = step % 2;
            return adapterConfig;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // A fresh adapter is built for each call and tied to the agent passed in.
            VunglePublisherAdapter vunglePublisherAdapter = new VunglePublisherAdapter(decode("").intern(), agent);
            int step = sequenceIndex + 109;
            sequence = step % 128;
            int parity = step % 2;
            return vunglePublisherAdapter;
        }

        // Unscrambles the input two chars at a time; the first decoded char holds the text length.
        private static String decode(String str) {
            // A null str leaves source null, so chars.length below throws a NullPointerException.
            Object source = str;
            if (str != null) {
                int step = sequence + 73;
                sequenceIndex = step % 128;
                int parity = step % 2;
                source = str.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] decoded = new char[chars.length];
            char[] pair = new char[2];
            // The input must have an even length; with an odd length the read of chars[next] for
            // the last pair goes past the end.
            for (int position = 0; position < chars.length; position += 2) {
                int step = sequence + 113;
                sequenceIndex = step % 128;
                int parity = step % 2;
                pair[0] = chars[position];
                int next = position + 1;
                pair[1] = chars[next];
                // This class passes its keys to CharScrambler in the order C, D, A, B;
                // YouAppiProvider uses A, D, C, B, so the order is part of each class's decoding.
                CharScrambler.scramble(pair, keyC, keyD, keyA, keyB);
                decoded[position] = pair[0];
                decoded[next] = pair[1];
            }
            char length = decoded[0];
            // Takes length chars after the first; the decoded length must be at most chars.length
            // - 1 or the String constructor throws.
            return new String(decoded, 1, length);
        }

        private static int sequence = 1;
        private static int sequenceIndex;
        /**
         * Key values fed to CharScrambler.scramble; changing any one changes every string this
         * class decodes.
         */
        private static char keyA = 18825;
        private static char keyB = 28607;
        private static char keyC = 21183;
        private static char keyD = 48459;
    }

    /**
     * Descriptor for the com.vungle.warren VungleApiClient; its strings come from a table lookup
     * decode.
     */
    public static final class VungleWarrenProvider implements SdkDescriptor {
        @Override
        public final String getName() {
            int step = sequenceIndex + 69;
            sequence = step % 128;
            int parity = step % 2;
            // All calls in this class pass null encoded text, offset 127 and null codes, so the
            // text depends on the mask bytes and the branch flags.
            String name = decode(null, 127, null, "").intern();
            int nextStep = sequence + 23;
            sequenceIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int step = sequence + 119;
            sequenceIndex = step % 128;
            int parity = step % 2;
            int nextStep = sequenceIndex + 95;
            sequence = nextStep % 128;
            if (nextStep % 2 != 0) {
                // VungleApiClient here is the class imported from com.vungle.warren.
                return VungleApiClient.class;
            }
            try {
                ((VungleWarrenProvider) null).superHashCode();
                return VungleApiClient.class;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final AdapterConfig getInfo() {
            AdapterConfig adapterConfig = new AdapterConfig(decode(null, 127, null,
                    "").intern(), decode(null, 127, null, "").intern());
            int step = sequenceIndex + 17;
            sequence = step % 128;
            if (step % 2 == 0) {
                try {
                    int quotient = 31 / 0;
                    return adapterConfig;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adapterConfig;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // Each call creates a new adapter for the given agent, named by a decoded identifier.
            VungleWarrenAdapter vungleWarrenAdapter = new VungleWarrenAdapter(decode(null, 127, null,
                    "").intern(), agent);
            int step = sequenceIndex + 81;
            sequence = step % 128;
            if (step % 2 != 0) {
                return vungleWarrenAdapter;
            }
            try {
                int length = ((Object[]) null).length;
                return vungleWarrenAdapter;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Maps the given bytes, codes or chars through charArray, picked by the reverse and useCharInput flags.
        private static String decode(String encoded, int offset, int[] codes, String mask) {
            try {
                Object maskData = mask;
                Object encodedData = encoded;
                int step = sequence + 79;
                sequenceIndex = step % 128;
                int parity = step % 2;
                if (mask != null) {
                    int maskStep = sequence + 43;
                    sequenceIndex = maskStep % 128;
                    if (maskStep % 2 != 0) {
                        maskData = mask.getBytes("");
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        maskData = mask.getBytes("");
                    }
                }
                byte[] maskBytes = (byte[]) maskData;
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encodedData);
                char[] table = charArray;
                // base, from index (172), is subtracted from each table entry, so the table stores
                // each output char raised by 172.
                int base = index;
                int position = 0;
                // reverse and useCharInput are both initialised true and never assigned in this
                // class, so this mask-byte branch is the one taken.
                if (reverse) {
                    int byteStep = sequenceIndex + 125;
                    sequence = byteStep % 128;
                    int byteParity = byteStep % 2;
                    int length = maskBytes.length;
                    char[] decoded = new char[length];
                    for (; position < length; position++) {
                        // Bytes are read from last to first and are signed, so adding offset 127
                        // maps byte values -127..127 onto table indices 0..254. For a three-byte
                        // mask, position 0 reads maskBytes[2].
                        decoded[position] = (char) (table[maskBytes[(length - 1) - position] + offset] - base);
                    }
                    return new String(decoded);
                }
                // The code branch also reads back to front, but subtracts offset instead of adding
                // it: a code of 130 with offset 127 reads table[3].
                if (!useCharInput) {
                    int length = codes.length;
                    char[] decoded = new char[length];
                    for (int k = 0; k < length; k++) {
                        decoded[k] = (char) (table[codes[(length - 1) - k] - offset] - base);
                    }
                    String text = new String(decoded);
                    int codeStep = sequence + 33;
                    sequenceIndex = codeStep % 128;
                    int codeParity = codeStep % 2;
                    return text;
                }
                int length = chars.length;
                char[] decoded = new char[length];
                while (position < length) {
                    int charStep = sequenceIndex + 7;
                    sequence = charStep % 128;
                    if (charStep % 2 == 0) {
                        decoded[position] = (char) (table[chars[length >>> 0 >> position] >> offset] - base);
                        position += 112;
                        continue;
                    }
                    // Reads the input chars back to front; each char minus offset is the table
                    // index.
                    decoded[position] = (char) (table[chars[(length - 1) - position] - offset] - base);
                    position++;
                }
                return new String(decoded);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
            throw (T) th;
        }

        /**
         * Calls Object.hashCode directly, so it returns the identity hash even if hashCode is
         * overridden.
         */
        private int superHashCode() {
            return super.hashCode();
        }

        private static int sequence = 1;
        private static int sequenceIndex;
        /**
         * Lookup table indexed by mask bytes, codes or chars after the offset is applied.
         */
        private static char[] charArray = {};
        private static int index = 172;
        /**
         * Flags that pick which decode branch runs; reverse is checked first and wins over
         * useCharInput.
         */
        private static boolean useCharInput = true;
        private static boolean reverse = true;
    }
}
