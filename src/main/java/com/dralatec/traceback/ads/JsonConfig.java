package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfig {

  private final int limit;

  private final List<String> items;

  private final int minLevel;

  private final List<String> defaultKeys;

  public JsonConfig() {
    defaultKeys = Arrays.asList(decode(0, 20, '\0').intern(), decode(20, 15, '\0').intern(), "");
    limit = 7;
    items = new ArrayList<String>();
    minLevel = 2;
    config = new JSONObject();
  }

  /**
   * Loads the stored config and registers a callback that replaces it on update.
   * 
   * @param resourceFetcher provider to use for fetching resource
   */
  final void loadConfig(ResourceFetcher resourceFetcher) {
    final JsonConfig self = this;
    String stored = resourceFetcher.resolveUrl(decode(35, 9, '\ua0b5').intern(), decode(44, 3, '\0').intern(),
        new Callback() {
          @Override
          public final void onResult(String json) {
            JsonConfig.applyConfig(self, json);
          }
        });
    if (!TextUtils.isEmpty(stored)) {
      try {
        config = new JSONObject(stored);
        return;
      } catch (JSONException e) {
        // malformed config is ignored
      }
    }
    int step = sequenceB + 49;
    sequenceA = step % 128;
    if (step % 2 == 0) {
      return;
    }
    try {
      int unused = 29 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  final List<String> getKeys() {
    int step = sequenceB + 75;
    sequenceA = step % 128;
    JSONObject local3 = config;
    String local5;
    if (step % 2 != 0) {
      local5 = decode(56, 2, '\u2794');
    } else {
      local5 = decode(47, 3, '\u2794');
    }
    return JsonUtils.getStringList(local3, local5.intern(), defaultKeys);
  }

  final int getSize() {
    int step = sequenceA + 87;
    sequenceB = step % 128;
    String key;
    int fallback;
    if (step % 2 == 0) {
      key = decode(20, 5, '\0').intern();
      fallback = 105;
    } else {
      key = decode(50, 4, '\0').intern();
      fallback = 7;
    }
    return config.optInt(key, fallback);
  }

  final List<String> getItems() {
    int step = sequenceB + 119;
    sequenceA = step % 128;
    List<String> local2 = JsonUtils.getStringList(config, decode(54, 3, '\0').intern(), items);
    int next = sequenceB + 77;
    sequenceA = next % 128;
    return local2;
  }

  final int getVersion() {
    int step = sequenceA + 85;
    sequenceB = step % 128;
    int local3 = config.optInt(decode(57, 4, '\ubcb0').intern(), 2);
    int next = sequenceB + 3;
    sequenceA = next % 128;
    return local3;
  }

  public final List<String> getNames() {
    List<String> names = JsonUtils.getStringList(config, decode(61, 3, '\u44ae').intern(),
        new ArrayList<String>());
    int step = sequenceA + 79;
    sequenceB = step % 128;
    return names;
  }

  public final List<String> getTags() {
    List<String> tags = JsonUtils.getStringList(config, decode(64, 3, '\u939c').intern(),
        new ArrayList<String>());
    int step = sequenceB + 5;
    sequenceA = step % 128;
    return tags;
  }

  /** JSON object. */
  private JSONObject config;

  /**
   * Gets the nested config object, or an empty one when it is missing.
   */
  public final JSONObject getNested() {
    int step = sequenceA + 5;
    sequenceB = step % 128;
    JSONObject local4;
    if (step % 2 == 0) {
      local4 = config.optJSONObject(decode(47, 94, '\u892e').intern());
      if (local4 != null) {
        return local4;
      }
    } else {
      local4 = config.optJSONObject(decode(67, 6, '\u892e').intern());
      if (local4 != null) {
        return local4;
      }
    }
    JSONObject local31 = new JSONObject();
    int next = sequenceA + 23;
    sequenceB = next % 128;
    return local31;
  }

  final int getLevel() {
    int step = sequenceB + 79;
    sequenceA = step % 128;
    JSONObject local2 = config;
    String local4;
    int fallback;
    if (step % 2 != 0) {
      local4 = decode(24, 3, '\ufe59').intern();
      fallback = 5953;
    } else {
      local4 = decode(73, 4, '\ufe59').intern();
      fallback = 500;
    }
    return local2.optInt(local4, fallback);
  }

  /**
   * Replaces the config of {@code target} with the given JSON, keeping the old one
   * when the text is empty or malformed.
   */
  static void applyConfig(JsonConfig target, String json) {
    int step = sequenceA + 69;
    sequenceB = step % 128;
    if (step % 2 != 0) {
      if (TextUtils.isEmpty(json)) {
        return;
      }
    } else {
      boolean empty = TextUtils.isEmpty(json);
      try {
        ((JsonConfig) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
      if (empty) {
        return;
      }
    }
    try {
      target.config = new JSONObject(json);
    } catch (JSONException e) {
      return;
    }
    int next = sequenceA + 91;
    sequenceB = next % 128;
    if (next % 2 != 0) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  private static long mask = 3041712949861021771L;

  /**
   * Decodes {@code len} chars of the key table starting at {@code pos}.
   *
   * @param pos the start position in the key table
   * @param len the number of chars to decode
   * @param xorVal the value each char is xored with
   * @return the decoded string
   */
  private static String decode(int pos, int len, char xorVal) {
    int step = sequenceA + 85;
    sequenceB = step % 128;
    char[] chars = new char[len];
    step = sequenceB + 3;
    sequenceA = step % 128;
    for (int i = 0; i < len; ++i) {
      chars[i] = (char) (keyChars[pos + i] ^ (i * mask) ^ xorVal);
    }
    return new String(chars);
  }

  private int superHashCode() {
    return super.hashCode();
  }

  private static char[] keyChars = {};

  // Call counters; the parity of each step selects the branch taken.
  private static int sequenceA;

  private static int sequenceB = 1;

}
