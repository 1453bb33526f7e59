/*
 * Produces a Base64-encoded MAC of a text string, with the key, charset, log text and two regular
 * expressions all built at run time by a private decodeString. The text is stripped of matches of
 * both expressions before it is encoded and signed.
 */
package com.dralatec.traceback.ads;

import com.dralatec.keeva.Base64;
import com.dralatec.traceback.LogUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

    /**
     * Returns null when any step throws, after logging the message, so callers must handle a
     * missing signature.
     */
    public static String sign(String text) {
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            // Taking the key algorithm from mac.getAlgorithm keeps the key spec matched to the Mac
            // it initializes.
            SecretKeySpec secret_key = new SecretKeySpec(
                    decodeString("", "", 0, (char) 0, "").intern().getBytes(
                            decodeString("", "", 1972209343, (char) 45035, "").intern()),
                    mac.getAlgorithm()
            );
            mac.init(secret_key);
            // The text is encoded with the same decoded charset as the key, and both replaceAll
            // passes finish before hashing, so matched characters never affect the signature.
            signature = Base64.encode(mac.doFinal(text
                    .replaceAll(decodeString("", "", -803779995, (char) 5805, "").intern(), "")
                    .replaceAll(decodeString("", "", -738405170, (char) 12434, "").intern(), "")
                    .getBytes(decodeString("", "", 1972209343, (char) 45035, "").intern()))
            );
        } catch (Exception e) {
            LogUtils.LogError(
                    decodeString("", "", 0, (char) 33382, "").intern(),
                    decodeString("", "", 514570010, (char) 0, "").intern() + e.getLocalizedMessage()
            );
            return null;
        }
        int i = stateA + 49;
        stateB = i % 128;
        if (i % 2 == 0) {
            return signature;
        }
        int length = ((Object[]) null).length;
        return signature;
    }

    /**
     * XOR masks applied to every character produced by decodeString.
     */
    private static long maskLong = -4008907402511292051L;
    private static int stateA = 1;
    private static int stateB;
    private static char maskChar;
    private static int maskInt;

    /**
     * Decodes {@code str} using the two key strings, the offset and the mask character.
     */
    private static String decodeString(String str, String str2, int j, char c, String str3) {
        int i = stateB + 117;
        stateA = i % 128;
        int i2 = i % 2;
        char[] keyChars = str3 != null ? str3.toCharArray() : null;
        char[] stepChars = str2 != null ? str2.toCharArray() : null;
        char[] charArray = null;
        if (str != null) {
            int i3 = stateB + 37;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            charArray = str.toCharArray();
        }
        // The working key and step arrays are clones, so CharMixer.mix can update them without
        // touching the arrays built from the arguments.
        char[] key = keyChars.clone();
        char[] step = stepChars.clone();
        int index = 0;
        // Before the loop, c is folded into the first key character and j is added to the third
        // step character.
        key[0] = (char) (c ^ key[0]);
        step[2] += (char) j;
        int length = charArray.length;
        char[] result = new char[length];
        while (index < length) {
            int i5 = stateA + 71;
            stateB = i5 % 128;
            if (i5 % 2 != 0) {
                CharMixer.mix(key, step, index);
                result[index] = (char) ((charArray[index] ^ key[(index - 4) * 5]) % maskLong % maskInt % maskChar);
                index += 29;
                continue;
            }
            // Each position first lets CharMixer.mix update key and step for that index, then XORs
            // the input character with key[(index + 3) % 4] and the three masks, so only the first
            // four key entries feed the output.
            CharMixer.mix(key, step, index);
            result[index] = (char) (charArray[index] ^ key[(index + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            index++;
        }
        return new String(result);
    }
}
