package com.dralatec.traceback.ads;

public final class NullLiteral extends Expression {

  private static NullLiteral instance = new NullLiteral();
  public NullLiteral() {
    super(TraceTag.create("", -1));
  }

  public static synchronized NullLiteral getInstance() {
    return instance;
  }

  @Override
  public final ValueHolder resolve(final ActionInfo info, final ConnectorContext context) {
    return new ValueHolder(null);
  }

  @Override
  public final String toString() {
	  return decodeText(false, "\u0001\u0001\u0001\0", new int[]{0, 4, 115, 4}).intern();
  }
  
  private static char[] decodeTable;

  // Rebuilds chars from a slice of the table using per-char flag bits, then rotates,
  // optionally reverses and finally subtracts params[2]
  private static String decodeText(boolean reverse, String flags, int[] params) {
    try {
      String charsetName = "ISO-8859-1";
      byte[] flagBytes = flags != null ? flags.getBytes(charsetName) : null;
      int start = params[0];
      int length = params[1];
      int subtrahend = params[2];
      int rotation = params[3];
      char[] table = decodeTable;
      char[] source = new char[length];
      System.arraycopy(table, start, source, 0, length);
      char previous = 0;
      char[] decoded = source;
      if (flagBytes != null) {
        decoded = new char[length];

        for (int index = 0; index < length; ++index) {
          if (flagBytes[index] == 1) {
            decoded[index] = (char)(((source[index] << 1) + 1) - previous);
          } else {
            decoded[index] = (char)((source[index] << 1) - previous);
          }

          previous = decoded[index];
        }
      }

      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        System.arraycopy(copy, 0, decoded, length - rotation, rotation);
        System.arraycopy(copy, rotation, decoded, 0, length - rotation);
      }

      char[] result = decoded;
      if (reverse) {
        result = new char[length];

        for (int index = 0; index < length; ++index) {
          result[index] = decoded[length - index - 1];
        }
      }

      if (subtrahend > 0) {
        for (int index = 0; index < length; ++index) {
          result[index] -= params[2];
        }
      }

      return new String(result);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initDecodeTable() {
    decodeTable = new char[]{'p', 'ä', 'ã', 'ß'};
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  static {
    initDecodeTable();
  }
  
}
