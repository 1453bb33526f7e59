/*
 * Exposes a JsonConfig as typed settings: the constructor stores it through setSession, and each
 * getter either forwards to one JsonConfig accessor or reads a flag from the JSON that getJson
 * returns. Every method first advances the static counters sequenceA and sequenceB, which all
 * instances share and which stay in 0..127 because each update takes % 128. The flag keys come
 * from decryptText, which decodes char pairs against keyChars and keyChar.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

public final class ConfigReader extends ConfigSection {

  // Call counters; the parity of each step selects the branch taken.
  private static int sequenceB = 1;

  private static int sequenceA;

  private final boolean cacheable;

  private final boolean fresh;

  /**
   * Sets both flags before handing jsonConfig to setSession; every getter below reads through
   * getSession or getJson, so they rely on this call.
   */
  public ConfigReader(JsonConfig jsonConfig) {
    cacheable = true;
    fresh = true;
    setSession(jsonConfig);
  }

  public final List<String> getEntries() {
    int step = sequenceB + 125;
    sequenceA = step % 128;
    List<String> local4;
    if (step % 2 == 0) {
      local4 = getSession().getKeys();
    } else {
      local4 = getSession().getKeys();
      try {
        ((ConfigReader) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    return local4;
  }

  /**
   * The value is fixed by getSize before the second counter step, which only decides how the
   * method exits.
   */
  public final int getLimit() {
    int step = sequenceA + 71;
    sequenceB = step % 128;
    int local2 = getSession().getSize();
    int next = sequenceB + 105;
    sequenceA = next % 128;
    if (next % 2 == 0) {
      return local2;
    }
    try {
      ((ConfigReader) null).superHashCode();
      return local2;
    } catch (Throwable e) {
      throw e;
    }
  }

  public final List<String> getOptions() {
    int step = sequenceB + 71;
    sequenceA = step % 128;
    List<String> local4 = getSession().getItems();
    int next = sequenceA + 31;
    sequenceB = next % 128;
    return local4;
  }

  public final int getPriority() {
    int step = sequenceA + 65;
    sequenceB = step % 128;
    int local4;
    if (step % 2 == 0) {
      local4 = getSession().getVersion();
      try {
        ((ConfigReader) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      local4 = getSession().getVersion();
    }
    return local4;
  }

  /**
   * The parity of step picks both the decoded key and the fallback. With sequenceA at 0, step is
   * 47, which is odd, so the key decoded with modifier 94 is read with default true; an even step
   * reads the other key with default false.
   */
  public final boolean isEnabled() {
    int step = sequenceA + 47;
    sequenceB = step % 128;
    JSONObject local4;
    String local6;
    boolean fallback;
    if (step % 2 == 0) {
      local4 = getJson();
      local6 = decryptText("", (byte) 34, 4).intern();
      fallback = false;
    } else {
      local4 = getJson();
      local6 = decryptText("", (byte) 94, 4).intern();
      fallback = true;
    }
    return local4.optBoolean(local6, fallback);
  }

  /**
   * A missing key reads as true, so the flag is on unless the JSON turns it off.
   */
  public final boolean isAllowed() {
    int step = sequenceB + 13;
    sequenceA = step % 128;
    boolean local5 = getJson().optBoolean(decryptText("", (byte) 59, 4).intern(), true);
    int next = sequenceB + 13;
    sequenceA = next % 128;
    if (next % 2 != 0) {
      try {
        int unused = 13 / 0;
        return local5;
      } catch (Throwable e) {
        throw e;
      }
    }
    return local5;
  }

  /**
   * Decodes an encoded literal pair by pair against the key table.
   */
  private static String decryptText(String text, byte modifier, int length) {
    int step = sequenceA + 47;
    sequenceB = step % 128;
    Object source;
    if (text == null) {
      source = text;
    } else {
      step = sequenceA + 123;
      sequenceB = step % 128;
      source = text.toCharArray();
      step = sequenceB + 63;
      sequenceA = step % 128;
    }
    char[] chars = (char[]) source;
    char[] key = keyChars;
    char seed = keyChar;
    // result always has the requested length, which may differ from the text's length; chars must
    // hold at least length entries.
    char[] result = new char[length];
    // An odd length decodes its last char alone and shrinks length so the loop sees only whole
    // pairs: for length 5, result[4] = chars[4] - modifier and the loop runs for i = 0 and 2.
    if (length % 2 != 0) {
      length--;
      result[length] = (char) (chars[length] - modifier);
    }
    if (length > 1) {
      for (int i = 0; i < length; i += 2) {
        char c0 = chars[i];
        char c1 = chars[i + 1];
        // Two equal chars skip the key table; each just has modifier subtracted.
        if (c0 == c1) {
          result[i] = (char) (c0 - modifier);
          result[i + 1] = (char) (c1 - modifier);
        } else {
          // Each char gets a row and a column from CharCodec under seed, and the branch depends on
          // how the two positions relate.
          int row0 = CharCodec.rowOf(c0, seed);
          int col0 = CharCodec.colOf(c0, seed);
          int row1 = CharCodec.rowOf(c1, seed);
          int col1 = CharCodec.colOf(c1, seed);
          if (col0 != col1) {
            // Same row: each column is passed through transform, and the char is taken from key at
            // its own row and the new column.
            if (row0 == row1) {
              step = sequenceB + 101;
              sequenceA = step % 128;
              int shifted0 = CharCodec.transform(col0, seed);
              int shifted1 = CharCodec.transform(col1, seed);
              int i0 = CharCodec.indexOf(row0, shifted0, seed);
              int i1 = CharCodec.indexOf(row1, shifted1, seed);
              result[i] = key[i0];
              result[i + 1] = key[i1];
            } else {
              int i0 = CharCodec.indexOf(row0, col1, seed);
              int i1 = CharCodec.indexOf(row1, col0, seed);
              result[i] = key[i0];
              result[i + 1] = key[i1];
            }
          } else {
            // Same column: the rows are passed through transform instead, and each char keeps its
            // column.
            step = sequenceB + 119;
            sequenceA = step % 128;
            int shifted0 = CharCodec.transform(row0, seed);
            int shifted1 = CharCodec.transform(row1, seed);
            int i0 = CharCodec.indexOf(shifted0, col0, seed);
            int i1 = CharCodec.indexOf(shifted1, col1, seed);
            result[i] = key[i0];
            result[i + 1] = key[i1];
          }
        }
        step = sequenceA + 103;
        sequenceB = step % 128;
      }
    }
    return new String(result);
  }

  private int superHashCode() {
    return super.hashCode();
  }

  private static char[] keyChars = {};

  private static char keyChar = 2;
}
