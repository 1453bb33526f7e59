/*
 * Pairs a tag string with an integer level and can only be created through create. create returns
 * null unless DralatecTracebackImpl reports ads as enabled. toString joins the tag, a one-char
 * separator produced by decodeString, and the level.
 */
package com.dralatec.traceback.ads;

public final class TraceTag {
    private static int[] sKeyBlock = {};
    private String tag;
    private int level;

    private TraceTag(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    /**
     * Callers must handle a null result, because no instance is made while ads are disabled.
     */
    public static TraceTag create(String tag, int level) {
        if (DralatecTracebackImpl.getInstance().isAdsEnabled()) {
            return new TraceTag(tag, level);
        }
        return null;
    }

    public final int getLevel() {
        return this.level;
    }

    @Override
    public final String toString() {
        // The separator is decoded from one int pair into four chars and cut to its first char.
        // Decoding repeats on each call, and intern makes the results share one String.
        return tag + decodeString(new int[]{-1707156301, 1628983473}, 1).intern() + level;
    }

    // Decodes an obfuscated string constant, two ints per block
    private static String decodeString(int[] encodedData, int length) {
        char[] buffer = new char[4];
        char[] decodedString = new char[(encodedData.length << 1)];
        // The key is cloned per call, so the static sKeyBlock is never passed to processBlock
        // directly.
        int[] key = (int[]) sKeyBlock.clone();
        int offset = 0;
        while (offset < encodedData.length) {
            buffer[0] = (char) (encodedData[offset] >> 16);
            buffer[1] = (char) encodedData[offset];
            buffer[2] = (char) (encodedData[offset + 1] >> 16);
            buffer[3] = (char) encodedData[offset + 1];
            XteaCipher.processBlock(buffer, key, false);
            int outputIndex = offset << 1;
            decodedString[outputIndex] = buffer[0];
            decodedString[outputIndex + 1] = buffer[1];
            decodedString[outputIndex + 2] = buffer[2];
            decodedString[outputIndex + 3] = buffer[3];
            offset += 2;
        }
        return new String(decodedString, 0, length);
    }
}
