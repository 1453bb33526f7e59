/*
 * Multiplies two numeric operands with the same Double, then int, then long promotion as the other
 * arithmetic operators. label() decodes its one-char display text through decodeSymbol.
 * decodeSymbol works on pairs of encoded chars: CharCodec maps each char to a row and a column
 * under a seed, and a lookup table turns those back into output chars.
 */
package com.dralatec.traceback.ads;

public final class MultiplyOperator extends NumericBinaryOperation {
  public MultiplyOperator(final Expression left, final Expression right, TraceTag tag) {
    super(left, right, tag);
  }

  @Override
  public final Number apply(final Number left, final Number right) {
    // For example, 2 * 3L gives Long 6 and 2 * 1.5 gives 3.0; int and long products wrap on
    // overflow.
    if (left instanceof Double || right instanceof Double) {
      return left.doubleValue() * right.doubleValue();
    }
    if (!(left instanceof Long) && !(right instanceof Long)) {
      return left.intValue() * right.intValue();
    }
    return left.longValue() * right.longValue();
  }

  @Override
  public final String label() {
    return decodeSymbol((byte)34, 1, "L").intern();
  }

  private static char seedChar = 1;
  private static char[] symbolChars = {'*'};

  // Decodes the string pairwise; equal pairs and an odd trailing character are only shifted
  private static String decodeSymbol(byte shift, int length, String symbol) {
    char[] encoded = symbol != null ? symbol.toCharArray() : null;
    // symbolChars is the lookup table indexed by CharCodec.cellIndex, so every index it returns
    // must fall inside this array.
    char[] table = symbolChars;
    char seed = seedChar;
    char[] decoded = new char[length];
    // An odd length decodes the last char alone by subtracting shift and leaves only full pairs
    // for the loop; with length 1, as in label(), the pair loop is skipped entirely.
    if (length % 2 != 0)
      {
        length--;
        decoded[length] = (char) (encoded[length] - shift);
      }
    if (length > 1)
      {
        for (int pos = 0; pos < length; pos += 2)
          {
            char first = encoded[pos];
            char second = encoded[pos + 1];
            // Identical pairs are only shifted down by shift, like the odd trailing char, instead
            // of going through the table.
            if (first == second)
              {
                decoded[pos] = (char) (first - shift);
                decoded[pos + 1] = (char) (second - shift);
                continue;
              }
            // Each char is split into a row value and a column value under seed, and the three
            // branches below choose table cells from these values.
            int firstHigh = CharCodec
                .row(first, seed);
            int firstLow = CharCodec
                .column(first, seed);
            int secondHigh = CharCodec
                .row(second, seed);
            int secondLow = CharCodec
                .column(second, seed);
            // Same column: each row is passed through advance before the cell lookup, and the
            // column is kept.
            if (firstLow == secondLow)
              {
                int firstUnmixed = CharCodec
                    .advance(firstHigh, seed);
                int secondUnmixed = CharCodec
                    .advance(secondHigh, seed);
                int firstIndex = CharCodec
                    .cellIndex(firstUnmixed, firstLow,
                           seed);
                int secondIndex = CharCodec
                    .cellIndex(secondUnmixed, secondLow,
                           seed);
                decoded[pos] = table[firstIndex];
                decoded[pos + 1] = table[secondIndex];
              }
            else if (firstHigh == secondHigh)
              {
                // Same row: the columns are advanced instead, and each row is kept.
                int firstUnmixed = CharCodec
                    .advance(firstLow, seed);
                int secondUnmixed = CharCodec
                    .advance(secondLow, seed);
                int firstIndex = CharCodec
                    .cellIndex(firstHigh, firstUnmixed, seed);
                int secondIndex = CharCodec
                    .cellIndex(secondHigh, secondUnmixed,
                           seed);
                decoded[pos] = table[firstIndex];
                decoded[pos + 1] = table[secondIndex];
              }
            else
              {
                // Otherwise the columns are swapped, so each char takes its own row with the other
                // char's column.
                int firstIndex = CharCodec
                    .cellIndex(firstHigh, secondLow,
                           seed);
                int secondIndex = CharCodec
                    .cellIndex(secondHigh, firstLow,
                           seed);
                decoded[pos] = table[firstIndex];
                decoded[pos + 1] = table[secondIndex];
              }
          }
      }
    return new String(decoded);
  }
}
