/*
 * Implements an equality test. A numeric comparison result counts as equal only when it is zero,
 * and non-numeric operands are equal only when they are the same object reference. label() decodes
 * its text by XORing each char with a key stream that CharMixer updates once per position.
 */
package com.dralatec.traceback.ads;

public final class EqualityOperator extends NumericComparison {

  public EqualityOperator(final Expression left, final Expression right, final TraceTag info) {
    super(left, right, info);
  }

  private static long mixKey;
  private static char charKey;
  private static int hashSeed = 1808198856;
  @Override
  final boolean testCompareResult(final int result) {
    return result == 0;
  }
  @Override
  final boolean compareObjects(final Object first, final Object second) {
    // Uses ==, so two distinct objects with equal contents, such as separate equal Strings,
    // compare as unequal.
    return first == second;
  }
  @Override
  public final String label() {
    return decodeText("\uebd7\u86f9", "\0\0\0\0", 0, '\u4fd6', "\ucc6d\uadf8\ud6dd\u1b4f").intern();
  }

  // Decodes the string by XOR with a key stream that is stepped for every char
  private static String decodeText(String encoded, String seed, int seedOffset, char keyMask, String key) {
    char[] keyChars = key == null ? null : key.toCharArray();
    char[] seedChars = seed == null ? null : seed.toCharArray();
    char[] input = encoded == null ? null : encoded.toCharArray();
    keyChars = keyChars.clone();
    seedChars = seedChars.clone();
    keyChars[0] = (char)(keyChars[0] ^ keyMask);
    seedChars[2] = (char)(seedChars[2] + seedOffset);
    final char[] output = new char[input.length];
    int index = 0;
    while (index < output.length) {
      CharMixer.mix(keyChars, seedChars, index);
      // Index 0 uses keyChars[3], index 1 uses keyChars[0], and so on cycling through all four;
      // the char cast keeps only the low 16 bits of the combined long value.
      output[index] = (char)(int)(input[index] ^ keyChars[(index + 3) % 4] ^ mixKey ^ hashSeed ^ charKey);
      ++index;
    }

    return new String(output);
  }
}
