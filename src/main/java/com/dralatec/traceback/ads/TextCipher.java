/*
 * Holds eight instance fields, the strings text, decodedName and label plus five booleans, behind
 * plain getters and setters. Each accessor also advances the static counters sequenceA and
 * sequenceB, kept in 0..127 by % 128 and shared across all instances; only the two decodedName
 * accessors are synchronized. decodedName starts from decode, which runs char pairs through
 * CharScrambler.scramble with four static keys and uses the first decoded char as the result
 * length.
 */
package com.dralatec.traceback.ads;

public final class TextCipher {

  private String text = "";
  
  /**
   * Decoded once per instance at construction; the result is interned, so equal names from many
   * instances share one String.
   */
  private String decodedName = decode("").intern();

  private boolean visible = true;
  
  private boolean active = true;
  
  /**
   * The only field that starts as null, so getLabel returns null until setLabel stores a value.
   */
  private String label = null;

  /**
   * Of the five flags, only pending starts false.
   */
  private boolean pending = false;
  
  private boolean ready = true;
  
  private boolean locked = true;
  
  // Call counters; the parity of each step selects the branch taken.
  private static int sequenceA = 0;
  private static int sequenceB = 1;

  public final String getText() {
    int step = sequenceA + 91;
    sequenceB = step % 128;
    String result;
    if (step % 2 == 0) {
      result = text;
    } else {
      result = text;
      try {
        int unused = 20 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  /**
   * Stores s as given, null included; getText then returns it unchanged.
   */
  public final void setText(String s) {
    int step = sequenceB + 33;
    sequenceA = step % 128;
    if (step % 2 == 0) {
      text = s;
    } else {
      text = s;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Synchronized on this instance, so reads and writes of decodedName from different threads are
   * ordered, though the counter updates inside are still shared with every other instance.
   */
  public final synchronized String getDecodedName() {
    int step = sequenceA + 113;
    sequenceB = step % 128;
    String result;
    if (step % 2 == 0) {
      result = decodedName;
      try {
        ((TextCipher) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      result = decodedName;
    }
    int next = sequenceB + 33;
    sequenceA = next % 128;
    return result;
  }

  public final synchronized void setDecodedName(String s) {
    int step = sequenceB + 37;
    sequenceA = step % 128;
    if (step % 2 != 0) {
      decodedName = s;
      try {
        int unused = 9 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      decodedName = s;
    }
    int next = sequenceA + 83;
    sequenceB = next % 128;
  }

  public final boolean isActive() {
    int step = sequenceB + 115;
    sequenceA = step % 128;
    boolean result = active;
    int next = sequenceA + 89;
    sequenceB = next % 128;
    return result;
  }

  public final void setActive(boolean z) {
    int step = sequenceB + 61;
    sequenceA = step % 128;
    active = z;
    int next = sequenceB + 109;
    sequenceA = next % 128;
    if (next % 2 == 0) {
      return;
    }
    try {
      int unused = 21 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final boolean isVisible() {
    int step = sequenceB + 91;
    sequenceA = step % 128;
    boolean result = visible;
    int next = sequenceB + 103;
    sequenceA = next % 128;
    if (next % 2 != 0) {
      try {
        int unused = 61 / 0;
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  public final void setVisible(boolean z) {
    int step = sequenceA + 37;
    sequenceB = step % 128;
    if (step % 2 != 0) {
      visible = z;
    } else {
      visible = z;
      try {
        int unused = 6 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    int next = sequenceB + 37;
    sequenceA = next % 128;
  }

  public final String getLabel() {
    int step = sequenceA + 123;
    sequenceB = step % 128;
    String result = label;
    int next = sequenceB + 125;
    sequenceA = next % 128;
    return result;
  }

  public final void setLabel(String s) {
    int step = sequenceB + 9;
    sequenceA = step % 128;
    if (step % 2 != 0) {
      label = s;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      label = s;
    }
  }

  /**
   * pending is read before the second counter check, so the returned value is the one held at
   * entry.
   */
  public final boolean isPending() {
    int step = sequenceB + 59;
    sequenceA = step % 128;
    boolean result;
    if (step % 2 == 0) {
      result = pending;
    } else {
      result = pending;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int next = sequenceB + 45;
    sequenceA = next % 128;
    if (next % 2 == 0) {
      return result;
    }
    try {
      int unused = 0 / 0;
      return result;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final void setPending(boolean z) {
    int step = sequenceB + 99;
    sequenceA = step % 128;
    if (step % 2 != 0) {
      pending = z;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      pending = z;
    }
    int next = sequenceB + 27;
    sequenceA = next % 128;
  }

  public final boolean isReady() {
    int step = sequenceB + 7;
    sequenceA = step % 128;
    boolean result;
    if (step % 2 == 0) {
      result = ready;
    } else {
      result = ready;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int next = sequenceA + 97;
    sequenceB = next % 128;
    return result;
  }

  public final void setReady(boolean z) {
    int step = sequenceB + 115;
    sequenceA = step % 128;
    ready = z;
    int next = sequenceA + 51;
    sequenceB = next % 128;
  }

  public final boolean isLocked() {
    int step = sequenceA + 63;
    sequenceB = step % 128;
    boolean result = locked;
    int next = sequenceA + 13;
    sequenceB = next % 128;
    if (next % 2 == 0) {
      try {
        int unused = 33 / 0;
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  public final void setLocked(boolean z) {
    int step = sequenceA + 89;
    sequenceB = step % 128;
    if (step % 2 != 0) {
      locked = z;
    } else {
      locked = z;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  // Keys handed to the scrambler when decoding literals.
  private static char thirdKey = '\u25dd';

  private static char fourthKey = 'B';

  private static char secondKey = '\uf7c6';

  private static char firstKey = '\u20b1';

  /**
   * Decodes an encoded literal two chars at a time; the first decoded char holds
   * the length of the result.
   */
  private static String decode(String s) {
    Object source = s;
    // A null s is left as is; only a non-null s is copied to a char array and advances the
    // counters.
    if (s != null) {
      source = s.toCharArray();
      int step = sequenceA + 97;
      sequenceB = step % 128;
    }
    char[] chars = (char[]) source;
    // chars2 matches the input length; the loop reads chars[i + 1], so the input must hold an even
    // number of chars.
    char[] chars2 = new char[chars.length];
    char[] pair = new char[2];
    for (int i = 0; i < chars.length; i += 2) {
      int step = sequenceB + 69;
      sequenceA = step % 128;
      pair[0] = chars[i];
      pair[1] = chars[i + 1];
      // The output is read back from pair, so scramble writes into the array it receives; every
      // pair uses the same four keys in the same order, independent of the other pairs.
      CharScrambler.scramble(pair, firstKey, secondKey, thirdKey, fourthKey);
      chars2[i] = pair[0];
      chars2[i + 1] = pair[1];
    }
    // The first decoded char is a count, not text: with chars2[0] equal to 3, the result is
    // chars2[1] to chars2[3], so the count must not exceed chars2.length - 1.
    char shift = chars2[0];
    return new String(chars2, 1, shift);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
