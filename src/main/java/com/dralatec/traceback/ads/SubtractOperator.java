/*
 * Subtracts the right operand from the left, using double if either operand is Double, int if
 * neither is Long, and long otherwise. label() unscrambles its encoded text in two-char blocks
 * with CharScrambler, and the first decoded char gives the length.
 */
package com.dralatec.traceback.ads;

public final class SubtractOperator extends NumericBinaryOperation {
  public SubtractOperator(final Expression left, final Expression right, TraceTag tag) {
    super(left, right, tag);
  }

  @Override
  public final Number apply(final Number left, final Number right) {
    // For example, 5 - 2L gives Long 3 and 5 - 1.5 gives 3.5; int and long differences wrap on
    // overflow.
    if (left instanceof Double) {
      return left.doubleValue() - right.doubleValue();
    }
    if (right instanceof Double) {
      return left.doubleValue() - right.doubleValue();
    }
    if (!(left instanceof Long) && !(right instanceof Long)) {
      return left.intValue() - right.intValue();
    }
    return left.longValue() - right.longValue();
  }
  @Override
  public final String label() {
    return decode("\u83d9\u1fef").intern();
  }
  
private static char charKeyA = 63906;

private static char charKeyB = 25575;

private static char charKeyC = 27998;

private static char charKeyD = 56438;

  // Unscrambles the string two chars at a time; the first decoded char holds the length
  private static String decode(String encoded) {
    char[] input = encoded != null ? encoded.toCharArray() : null;
    char[] output = new char[input.length];
    char[] senza = new char[2];
    int index = 0;

    // Two chars are read per step, so an odd-length input throws ArrayIndexOutOfBoundsException.
    while (index < input.length) {
      senza[0] = input[index];
      senza[1] = input[index + 1];
      // The keys are passed in the order C, D, A, B, and changing this order changes the decoded
      // text.
      CharScrambler.scramble(senza, charKeyC, charKeyD, charKeyA, charKeyB);
      output[index] = senza[0];
      output[index + 1] = senza[1];
      index += 2;
    }

    // The first output char gives the length of the text after it, and it must not exceed the
    // input length minus one.
    int length = output[0];
    char[] text = new char[length];
    System.arraycopy(output, 1, text, 0, length);
    return new String(text);
  }
}
