/*
 * Describes the Chartboost SDK: getSdkClass returns the Chartboost class, getInfo pairs two
 * decoded strings in a new AdapterConfig, and createAdapter wraps the caller's IAgent in a new
 * ChartboostAdapterImpl. Every public method and the decoder step the shared static cursor and
 * counter modulo 128.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

/**
 * SDK descriptor for the Chartboost SDK.
 */
public final class ChartboostAdapter implements SdkDescriptor {
    private static int cursor = 1;
    private static int counter;

    @Override
    public final String getName() {
        int cursor = this.cursor + 81;
        this.counter = cursor % 128;
        int i = cursor % 2;
        String value = decodeString("").intern();
        int counter = this.counter + 53;
        this.cursor = counter % 128;
        if (counter % 2 != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * Only the low 16 bits of seed affect the output, since each decoded value is cast to char.
     */
    private static long seed = 900388778595690989L;

    @Override
    public final Class getSdkClass() {
        int cursor = this.cursor + 81;
        this.counter = cursor % 128;
        Class<Chartboost> value;
        if (cursor % 2 != 0) {
            value = Chartboost.class;
            int length = ((Object[]) null).length;
        } else {
            value = Chartboost.class;
        }
        int counter = this.counter + 115;
        this.cursor = counter % 128;
        if (counter % 2 != 0) {
            return value;
        }
        int i = 76 / 0;
        return value;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        TraceConfigKeys.AdapterConfig value = new TraceConfigKeys.AdapterConfig(decodeString("").intern(), decodeString("").intern());
        int cursor = this.cursor + 33;
        this.counter = cursor % 128;
        if (cursor % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    @Override
    public final ScriptBridge createAdapter(final IAgent iAgent) {
        // A new ChartboostAdapterImpl is built on every call with a decoded label, so no instance
        // is shared between callers.
        ChartboostAdapterImpl value = new ChartboostAdapterImpl(decodeString("").intern(), iAgent);
        int counter = this.counter + 75;
        this.cursor = counter % 128;
        int i = counter % 2;
        return value;
    }

    /**
     * Uses the input's first char as the key and drops it from the output. Each remaining char at
     * position i is XORed with i times that key and with seed. With key k, the char at position 3
     * is unmasked with 3k and becomes output position 2.
     */
    private static String decodeString(String value) {
        int step = cursor + 49;
        counter = step % 128;
        int parity = step % 2;
        char[] source = (char[]) (value != null ? (Object) value.toCharArray() : value);
        char firstChar = source[0];
        char [] result = new char[source.length - 1];
        int next = cursor + 39;
        counter = next % 128;
        int nextParity = next % 2;

        for (int i = 1; i < source.length; i++) {
            int nextIndex = i - 1;
            result[nextIndex] = (char) (source[i] ^ i * firstChar ^ seed);
        }
        return new String(result);
    }

}
