/*
 * Three SdkDescriptor implementations, each reporting a display name, the SDK entry class it
 * stands for, optional adapter configuration and an adapter factory that takes an IAgent. Names
 * and configuration strings are kept encoded and are decoded again on every call by a private
 * static decoder; every decoded result is interned. Each nested class has its own pair of static
 * int counters that its methods step modulo 128 on each call; the parity of the stepped value
 * picks a branch. The counters are class-wide and unsynchronized, so all instances and threads
 * share them. UnityAdsProvider returns null from getInfo and createAdapter, while the other two
 * build an AdapterConfig from two decoded strings and wrap the agent in an adapter from
 * SdkAdapters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

public final class AdProviders2 {
    /**
     * Stands for the UnityAds class; its name is decoded two chars at a time through CharScrambler
     * with the four char keys below.
     */
    public final static class UnityAdsProvider
            implements SdkDescriptor {
        /**
         * Every method adds a constant to one counter and stores the sum mod 128 in the other, so
         * both stay in 0..127; for example 1 + 115 = 116 leaves secondaryState at 116, which is
         * even.
         */
        private static int primaryState = 1;
        private static int secondaryState;
        /**
         * The four chars are passed to CharScrambler.decode in the order key0, key1, key2, key3,
         * not in declaration order; swapping the call arguments changes every decoded name.
         */
        private static char key2 = '\u8571';
        private static char key3 = '\u1c43';
        private static char key1 = '\uccc5';
        private static char key0 = '\u2038';

        @Override
        public final String getName()
        {
            // On the first call primaryState is still 1, so next is 116 and the else branch
            // supplies the name.
            int next = primaryState + 115;
            secondaryState = next % 128;
            String s;
            if (next % 2 != 0)
            {
                s = decodeName("").intern();
                int length = ((Object[]) null).length;
            } else
            {
                s = decodeName("").intern();
            }
            return s;
        }

        @Override
        public final Class getSdkClass() {
            // Both branches assign UnityAds.class, so the counter only affects which path is
            // taken, not the result.
            int next = primaryState + 83;
            secondaryState = next % 128;
            Class<UnityAds> unityadsprovider;
            if (next % 2 == 0)
            {
                unityadsprovider = UnityAds.class;
            } else
            {
                unityadsprovider = UnityAds.class;
                ((UnityAdsProvider) null).superHashCode();
            }
            return unityadsprovider;
        }

        @Override
        public final TraceConfigKeys.AdapterConfig getInfo() {
            // This descriptor yields no config, so callers of getInfo must accept null from it.
            int next = secondaryState + 3;
            primaryState = next % 128;
            if (next % 2 == 0)
            {
                int crash = 23 / 0;
            }
            return null;
        }

        @Override
        public final ScriptBridge createAdapter(final IAgent impl) {
            // The counters are stepped twice, first into secondaryState and then back into
            // primaryState, before null is returned in place of an adapter.
            int next = primaryState + 11;
            secondaryState = next % 128;
            if (next % 2 != 0)
            {
                int length = ((Object[]) null).length;
            }
            next = secondaryState + 25;
            primaryState = next % 128;
            if (next % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
            return null;
        }

        /** Decodes a string whose first decoded char holds its length, two chars at a time. */
        private static String decodeName(String encodedName)
        {
            // The input is read in pairs, so its length must be even; with an odd length, reading
            // rawName[j + 1] in the last round throws ArrayIndexOutOfBoundsException.
            Object source = encodedName;
            int next = secondaryState + 37;
            primaryState = next % 128;
            if (encodedName != null)
            {
                next = secondaryState + 37;
                primaryState = next % 128;
                source = encodedName.toCharArray();
                if (next % 2 == 0)
                {
                    int crash = 83 / 0;
                }
            }
            char rawName[] = (char[]) source;
            char decodedName[] = new char[rawName.length];
            // pair is one reused two-char buffer that CharScrambler.decode rewrites in place; each
            // round writes both chars back to the same positions they came from, so six input
            // chars take three decode calls at j = 0, 2 and 4.
            char pair[] = new char[2];
            int j = 0;
            while (j < rawName.length)
            {
                next = secondaryState + 121;
                primaryState = next % 128;
                pair[0] = rawName[j];
                pair[1] = rawName[j + 1];
                CharScrambler.decode(pair, key0, key1, key2, key3);
                decodedName[j] = pair[0];
                decodedName[j + 1] = pair[1];
                j += 2;
                next = secondaryState + 109;
                primaryState = next % 128;
            }
            // The first decoded char is the length of the result, not text: decoded chars {3, 'a',
            // 'b', 'c', 'x', 'y'} return "abc". A length larger than the remaining chars makes the
            // String constructor throw StringIndexOutOfBoundsException.
            char nameLength = decodedName[0];
            return new String(decodedName, 1, nameLength);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
    /**
     * Stands for the UnityServices class; every string it needs is cut from charTable and reshaped
     * by decodeChars.
     */
    public final static class UnityServicesProvider
            implements SdkDescriptor {
        private static int primaryState = 1;
        private static int secondaryState;
        /**
         * Each decodeChars call copies a slice of this one table chosen by the offset and count in
         * its keys, so entries must not move or every slice shifts.
         */
        private static char charTable[] = new char[] {
        };

        @Override
        public final String getName() {
            int next = secondaryState + 17;
            primaryState = next % 128;
            // Counter parity picks the decode call: on the first call secondaryState is 0, next is
            // 17 (odd), so the call with reverse false runs.
            return (next % 2 != 0
                    ? decodeChars(false, "", new int[] {
                    })
                    : decodeChars(true, "", new int[] {
                    })).intern();
        }

        @Override
        public final Class getSdkClass() {
            // UnityServices.class is returned after two counter steps on either path.
            int next = primaryState + 95;
            secondaryState = next % 128;
            next = secondaryState + 125;
            primaryState = next % 128;
            if (next % 2 != 0) {
                return UnityServices.class;
            }
            int length = ((Object[]) null).length;
            return UnityServices.class;
        }

        @Override
        public final TraceConfigKeys.AdapterConfig getInfo() {
            // The two config strings come from different slices; only the second is reversed.
            TraceConfigKeys.AdapterConfig info = new TraceConfigKeys.AdapterConfig(
            decodeChars(false, "", new int[] {
                        }).intern(),
            decodeChars(true, "", new int[] {
                        }).intern());
            int next = primaryState + 41;
            secondaryState = next % 128;
            return info;
        }

        @Override
        public final ScriptBridge createAdapter(final IAgent impl) {
            // The agent is wrapped in SdkAdapters.UnityAdsAdapter along with one decoded string.
            SdkAdapters.UnityAdsAdapter adapter = new SdkAdapters.UnityAdsAdapter(decodeChars(false, "", new int[] {
                        }).intern(), impl);
            int next = primaryState + 97;
            secondaryState = next % 128;
            return adapter;
        }

        /** Decodes a slice of the char table described by keys: offset, count, shift and rotation. */
        private static String decodeChars(boolean reverse, String encodedChars, int keys[])
        {
            // Steps run in a fixed order: copy the slice, unfold bits, rotate, reverse, then
            // subtract; changing the order changes the output.
            try
            {
                byte bools[] = null;
                if(encodedChars != null)
                    bools = encodedChars.getBytes("");
                // keys[0] is the start index into charTable despite the local's name; keys[1] is
                // the char count, keys[2] the amount subtracted and keys[3] the rotation.
                int length = keys[0];
                int charCount = keys[1];
                int mixer = keys[2];
                int rotation = keys[3];
                char currentChars[] = new char[charCount];
                // Throws ArrayIndexOutOfBoundsException, rethrown below, when offset plus count
                // runs past the table.
                System.arraycopy(charTable, length, currentChars, 0, charCount);
                if(bools != null)
                {
                    char swapChars[] = new char[charCount];
                    char lastChar = '\0';
                    // Each output char is the current char doubled, plus 1 when the matching byte
                    // is 1, minus the previous output char: current 5 with byte 1 gives 11, then
                    // current 7 with byte 0 gives 14 - 11 = 3.
                    for(int i = 0; i < charCount; i++)
                    {
                        if(bools[i] == 1)
                            swapChars[i] = (char)((currentChars[i] << 1) + 1 - lastChar);
                        else
                            swapChars[i] = (char)((currentChars[i] << 1) - lastChar);
                        lastChar = swapChars[i];
                        int next = primaryState + 119;
                        secondaryState = next % 128;
                    }

                    currentChars = swapChars;
                }
                if(rotation > 0)
                {
                    int next = primaryState + 113;
                    secondaryState = next % 128;
                    if(next % 2 == 0)
                    {
                        // This branch rotates left by rotation: with count 5 and rotation 2, split
                        // is 3 and "abcde" becomes "cdeab".
                        char rotatedChars[] = new char[charCount];
                        System.arraycopy(currentChars, 0, rotatedChars, 0, charCount);
                        int split = charCount - rotation;
                        System.arraycopy(rotatedChars, 0, currentChars, split, rotation);
                        System.arraycopy(rotatedChars, rotation, currentChars, 0, split);
                    }
                    else
                    {
                        char rotatedChars[] = new char[charCount];
                        System.arraycopy(currentChars, 1, rotatedChars, 0, charCount);
                        System.arraycopy(rotatedChars, 1, currentChars, charCount >> rotation, rotation);
                        System.arraycopy(rotatedChars, rotation, currentChars, 1, charCount << rotation);
                    }
                }
                char reversedChars[];
                if(reverse)
                {
                    reversedChars = new char[charCount];
                    int i = 0;
                    while(i < charCount)
                    {
                        int next = primaryState + 53;
                        secondaryState = next % 128;
                        if(next % 2 != 0)
                        {
                            reversedChars[i] = currentChars[0 + (charCount >> i)];
                            i += 123;
                            continue;
                        }
                        // Mirrors the array, so "abc" becomes "cba".
                        reversedChars[i] = currentChars[charCount - i - 1];
                        i++;
                    }

                    currentChars = reversedChars;
                }
                // Subtracts keys[2] from every char only when positive; a value of 3 turns 'd'
                // into 'a'.
                if(mixer > 0)
                {
                    for(int i = 0; i < charCount; i++)
                        currentChars[i] -= keys[2];

                }
                return new String(currentChars);
            }
            catch(Throwable error)
            {
                // Any Throwable, checked or not, leaves unchanged; rethrow never returns, and the
                // throw in front only satisfies the compiler.
                throw rethrow(error);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    /**
     * Stands for the AdUnitActivity class; its strings are int pairs run through
     * XteaCipher.processBlock with intTable.
     */
    public final static class AdUnitActivityProvider
            implements SdkDescriptor {
        private static int primaryState = 1;
        private static int secondaryState;
        /**
         * Shared key table; decodeChars clones it per call so anything processBlock does to its
         * copy stays local.
         */
        private static int intTable[] = new int[] {
         };

        @Override
        public final String getName() {
            int next = primaryState + 33;
            secondaryState = next % 128;
            int[] encoded;
            int length;
            if (next % 2 != 0)
            {
                encoded = new int[]{
                };
                // The second argument is how many decoded chars to keep; on the first call
                // primaryState is 1, next is 34 (even), so the branch keeping 37 chars runs.
                length = 61;
            }
            else
            {
                encoded = new int[]{
                };
                length = 37;
            }
            return decodeChars(encoded, length).intern();
        }

        @Override
        public final Class getSdkClass() {
            int next = secondaryState + 65;
            primaryState = next % 128;
            if (next % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
            return AdUnitActivity.class;
        }

        @Override
        public final TraceConfigKeys.AdapterConfig getInfo() {
            // The two config strings keep 22 and 3 decoded chars.
            TraceConfigKeys.AdapterConfig info = new TraceConfigKeys.AdapterConfig(
                    decodeChars(new int[]{
                    }, 22).intern(),
                    decodeChars(new int[]{
                    }, 3).intern());
            int next = primaryState + 15;
            secondaryState = next % 128;
            if (next % 2 != 0)
            {
                int length = ((Object[]) null).length;
            }
            return info;
        }

        @Override
        public final ScriptBridge createAdapter(final IAgent impl) {
            // The agent is wrapped in SdkAdapters.AdUnitAdapter with an 11-char decoded string.
            SdkAdapters.AdUnitAdapter adapter = new SdkAdapters.AdUnitAdapter(decodeChars(new int[]{
        }, 0xb).intern(), impl);
            int next = secondaryState + 91;
            primaryState = next % 128;
            return adapter;
        }

        /** Decodes packed int pairs block by block with the int table as key. */
        private static String decodeChars(int source[], int charSize)
        {
            int next = primaryState + 13;
            secondaryState = next % 128;
            char vChar[];
            char destArray[];
            if(next % 2 != 0)
            {
                vChar = new char[5];
                destArray = new char[source.length-1];
            } else
            {
                // On the even path, two input ints yield four chars, so the output is twice the
                // input length.
                vChar = new char[4];
                destArray = new char[source.length << 1];
            }
            int intValues[] = (int[])intTable.clone();
            // source must have an even length, or source[k + 1] throws in the last round.
            for(int k=0; k<source.length; k+=2)
            {
                next = primaryState + 45;
                secondaryState = next % 128;
                // Each int gives two chars from its high and low 16 bits: 0x00410042 gives 'A'
                // then 'B'.
                vChar[0] = (char)(source[k]>>16);
                vChar[1] = (char)source[k];
                vChar[2] = (char)(source[k+1]>>16);
                vChar[3] = (char)source[k+1];
                XteaCipher.processBlock(vChar, intValues, false);
                // Pair k lands at output index 2k, so ints 2 and 3 fill chars 4 to 7.
                int base = k << 1;
                destArray[base] = vChar[0];
                destArray[base+1] = vChar[1];
                destArray[base+2] = vChar[2];
                destArray[base+3] = vChar[3];
                next = primaryState + 43;
                secondaryState = next % 128;
            }

            // charSize trims block padding and must not exceed the output length, or the String
            // constructor throws.
            return new String(destArray, 0, charSize);
        }
    }
}
