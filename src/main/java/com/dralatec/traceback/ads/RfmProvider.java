package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

public final class RfmProvider implements SdkDescriptor {
    private static int step = 1;
    private static int counter;

    @Override
    public final String getName() {
        int before = counter + 85;
        step = before % 128;
        int beforeParity = before % 2;
        String name = decode("", "\0\0\0\0", 1799508693, '\u0000', "").intern();
        int after = step + 33;
        counter = after % 128;
        if (after % 2 == 0) {
            return name;
        }
        // Deliberately dereferences null
        int length = ((Object[]) null).length;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = step + 105;
        counter = next % 128;
        Class<AdManager> sdkClass;
        if (next % 2 == 0) {
            sdkClass = AdManager.class;
        } else {
            sdkClass = AdManager.class;
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public final TraceConfigKeys.AdapterConfig getInfo() {
        int before = step + 103;
        counter = before % 128;
        int beforeParity = before % 2;
        int after = counter + 45;
        step = after % 128;
        int afterParity = after % 2;
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        int before = step + 9;
        counter = before % 128;
        if (before % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = step + 7;
        counter = after % 128;
        if (after % 2 == 0) {
            return null;
        }
        int length = ((Object[]) null).length;
        return null;
    }

    private static long keyd;
    private static char keyf = '\uCD3D';
    private static int keyLongInt;

    // XORs the data chars with a key stream mixed from the seed and key chars
    private static String decode(String data, String keyChars, int addend, char mask, String seed) {
        char[] seedChars = null;
        char[] keyArray = null;
        char[] dataChars = null;
        int before = counter + 121;
        step = before % 128;
        int beforeParity = before % 2;
        int i = 0;
        if (seed != null) {
            int next = step + 113;
            counter = next % 128;
            if (next % 2 != 0) {
                seedChars = seed.toCharArray();
                int quotient = 53 / 0;
            } else {
                seedChars = seed.toCharArray();
            }
        }
        if (keyChars != null) {
            keyArray = keyChars.toCharArray();
            int next = counter + 3;
            step = next % 128;
            int parity = next % 2;
        }
        if (data != null) {
            int next = counter + 73;
            step = next % 128;
            if (next % 2 != 0) {
                dataChars = data.toCharArray();
            } else {
                dataChars = data.toCharArray();
                int quotient = 48 / 0;
            }
        }
        final char[] charArray5 = seedChars.clone();
        final char[] charArray6 = keyArray.clone();
        charArray5[0] = (char) (mask ^ charArray5[0]);
        charArray6[2] += (char) addend;
        final int length = dataChars.length;
        final char[] array = new char[length];
        for (; i < length; ++i) {
            CharMixer.mix(charArray5, charArray6, i);
            array[i] = (char) (int) (dataChars[i] ^ charArray5[(i + 3) % 4] ^ keyd ^ keyLongInt ^ keyf);
        }
        return new String(array);
    }
}
