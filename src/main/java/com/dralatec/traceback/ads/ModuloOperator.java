/*
 * Computes the remainder of two numeric operands, promoting to double, int or long depending on
 * their types. label() unscrambles its encoded display text in two-char blocks with CharScrambler
 * and four static keys.
 */
package com.dralatec.traceback.ads;

public final class ModuloOperator extends NumericBinaryOperation {
  public ModuloOperator(final Expression left, final Expression right, TraceTag tag) {
    super(left, right, tag);
  }

  @Override
  public final Number apply(final Number left, final Number right) {
    // A double remainder by zero yields NaN, while the int and long branches throw
    // ArithmeticException on a zero divisor.
    if (left instanceof Double || right instanceof Double) {
      return left.doubleValue() % right.doubleValue();
    }
    if (!(left instanceof Long) && !(right instanceof Long)) {
      return left.intValue() % right.intValue();
    }
    return left.longValue() % right.longValue();
  }

  private static char charKeyA = 19965;
  private static char charKeyB = 36985;
  private static char charKeyC = 60956;
  private static char charKeyD = 40243;
  @Override
  public final String label() {
    return decodeText("\u9eab\u4337").intern();
  }

  // Unscrambles the string two chars at a time; the first decoded char holds the length
  private static String decodeText(String enc) {
     char[] sigil = enc != null ? enc.toCharArray() : null;
     char[] out = new char[sigil.length];
     final int pack = 2;
     char dramatis[] = new char[pack];

     // The input length must be even, since each step also reads index i + 1.
     for (int i = 0; i < sigil.length; i += pack) {
       dramatis[0] = sigil[i];
       dramatis[1] = sigil[i + 1];
       CharScrambler.scramble(dramatis, charKeyC , charKeyA, charKeyD , charKeyB);
       out[i] = dramatis[0];
       out[i + 1] = dramatis[1];
     }

    // The first unscrambled char gives the text length, so a two-char input yields at most one
    // char; a larger value would overrun out.
    int len = out[0];
    char ret[] = new char[len];
    System.arraycopy(out, 1, ret, 0, len);
    return new String(ret);
  }
}
