/*
 * Holds four string parts and joins them in describe, with a decoded separator before each part.
 * Each nested subclass takes only the first and third parts from callers. It fills the second and
 * fourth from its own static decoder, so the subclasses differ only in how those two parts are
 * produced. Getters expose only the first and third parts; the second and fourth are read only
 * through describe.
 */
package com.dralatec.traceback.ads;

public class TraceConfigKeys {
    private String firstPart;
    private String secondPart;
    private String thirdPart;
    private String fourthPart;

    TraceConfigKeys(String firstPart, String secondPart, String thirdPart, String fourthPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
    }

    public final String getFirstPart() {
        return this.firstPart;
    }

    public final String getThirdPart() {
        return this.thirdPart;
    }

    public final String describe() {
        // The four separators are decoded again on each call rather than cached.
        return decode("").intern() + this.firstPart
                + decode("").intern() + this.secondPart
                + decode("").intern() + this.thirdPart
                + decode("").intern() + this.fourthPart;
    }

    // The first four chars of the transformed array act as the key for the rest.
    private static String decode(String s) {
        char[] carray = s != null ? s.toCharArray() : null;
        carray = CharTransform.transform(-6122418547890403164L, carray);

        // Chars 0 to 3 are only read as key and are cut from the result, which is four chars
        // shorter than the transformed array; for six chars, i runs 4 and 5, mixing index 4 with
        // carray[0] times 0 and index 5 with carray[1] times 1.
        for (int i = 4; i < carray.length; i++) {
            carray[i] = (char) (carray[i] ^ carray[i % 4] ^ (long) (i - 4) * -6122418547890403164L);
        }

        return new String(carray, 4, carray.length - 4);
    }

    public static final class RotatedKeys extends TraceConfigKeys {
        /**
         * Subtracted after add, so the net shift is add minus 144: 109 for the second part and 96
         * for the fourth.
         */
        private static int offset = 144;

        public RotatedKeys(String firstPart, String thirdPart) {
            super(firstPart, decodeRotated("", true, 1, 2, 253).intern(), thirdPart,
                    decodeRotated("", true, 4, 6, 240).intern());
        }

        // Shifts each char, rotates the result left by the given amount and optionally reverses it.
        private static String decodeRotated(String data, boolean reverse, int rotation, int len, int add) {
            char[] rotatedChars = data != null ? data.toCharArray() : null;

            char[] chars1 = new char[len];

            for (int i = 0; i < len; i++) {
                // Arithmetic on char wraps modulo 65536, so a shift past the range wraps around
                // instead of failing.
                chars1[i] = (char) (rotatedChars[i] + add);
                chars1[i] -= offset;
            }

            if (rotation > 0) {
                char[] chars = new char[len];
                System.arraycopy(chars1, 0, chars, 0, len);
                // With len 6 and rotation 4, split is 2, so positions 0 to 3 move to 2 to 5 and
                // positions 4 and 5 move to 0 and 1, turning abcdef into efabcd; rotation must not
                // exceed len.
                int split = len - rotation;
                System.arraycopy(chars, 0, chars1, split, rotation);
                System.arraycopy(chars, rotation, chars1, 0, split);
            }

            char[] result;
            // Reversal is applied after the rotation, so both steps take effect in that order.
            if (reverse) {
                result = new char[len];

                for (int i = 0; i < len; i++) {
                    result[i] = chars1[len - i - 1];
                }
            } else {
                result = chars1;
            }

            return new String(result);
        }
    }

    public static final class MixedKeys extends TraceConfigKeys {
        private static int intMask;
        private static long decodeKey = -6262350540593027472L;
        private static char charMask;

        public MixedKeys(String firstPart, String thirdPart) {
            super(firstPart, decodeMixedData("", "", 0, '\u39a8', "").intern(), thirdPart,
                    decodeMixedData("", "", 0, '\u4bca', "").intern());
        }

        private static String decodeMixedData(String data, String rk, int start, char a, String ak) {
            char[] akChars = ak != null ? ak.toCharArray() : null;
            char[] rkChars = rk != null ? rk.toCharArray() : null;
            char[] datachars = data != null ? data.toCharArray() : null;

            char[] akCopy = (char[]) akChars.clone();
            char[] rkSeed = (char[]) rkChars.clone();
            // Only the first key char is masked with a, and only the third seed char is shifted by
            // start, so ak needs at least one char and rk at least three.
            akCopy[0] = (char) (a ^ akCopy[0]);
            rkSeed[2] += (char) start;
            int length = datachars.length;
            char[] out = new char[length];

            for (int i = 0; i < length; i++) {
                // Advances the key state before each char is decoded.
                CharMixer.mix(akCopy, rkSeed, i);
                // Output char i uses key char (i + 3) % 4, so char 0 uses akCopy[3] and char 1
                // uses akCopy[0]; ak therefore needs at least four chars.
                out[i] = (char) (datachars[i] ^ akCopy[(i + 3) % 4] ^ decodeKey ^ intMask ^ charMask);
            }

            return new String(out);
        }
    }

    public static final class TableKeys extends TraceConfigKeys {
        private static char[] table = {};
        private static long decodeKey = 3739947751826650456L;

        public TableKeys(String firstPart, String thirdPart) {
            super(firstPart, decodeFromTable(4, '\ued46', 0).intern(), thirdPart,
                    decodeFromTable(8, '\0', 4).intern());
        }

        /**
         * Same scheme as ConnectivityReceiver.decode; the two calls read the table at indexes 0 to
         * 3 and 4 to 11, so it needs at least 12 chars.
         */
        private static String decodeFromTable(int len, char mask, int offset) {
            char[] chars = new char[len];

            for (int i = 0; i < len; i++) {
                chars[i] = (char) (table[offset + i] ^ i * decodeKey ^ mask);
            }

            return new String(chars);
        }
    }

    public static final class AdapterConfig extends TraceConfigKeys {
        private static long decodeKey = -8245835783346342436L;

        public AdapterConfig(String firstPart, String thirdPart) {
            super(firstPart, decodePlain("").intern(), thirdPart, decodePlain("").intern());
        }

        /**
         * Same scheme as TraceConfigKeys.decode but with this class's key: chars after the fourth
         * are mixed with the first four, and those four are then dropped.
         */
        private static String decodePlain(String data) {
            char[] carray = data != null ? data.toCharArray() : null;
            carray = CharTransform.transform(decodeKey, carray);

            for (int i = 4; i < carray.length; i++) {
                carray[i] = (char) (carray[i] ^ carray[i % 4] ^ (long) (i - 4) * decodeKey);
            }

            return new String(carray, 4, carray.length - 4);
        }
    }
}
