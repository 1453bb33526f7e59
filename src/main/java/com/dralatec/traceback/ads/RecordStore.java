/*
 * Persists SessionPayload records as JSON strings in a KeyValueStore, one entry per session under
 * the key name plus session id. Every public operation posts its work to the KeyValueStore
 * handler. Where it reports back, it hands the result to MainThread2.runOnMainThread, so callbacks
 * arrive on the main thread. saveItem stops writing once the stored count is above limit. The
 * private decode helpers turn string constants into the key suffixes, log tags and messages used
 * by the operations.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores session payloads as JSON in a key-value store, under keys that start with a name.
 */
public final class RecordStore {
    public interface CountCallback {
        void onCount(int count);
    }

    public interface ItemsCallback {
        void onItems(List<SessionPayload> items);
    }

    private boolean closed = false;
    /**
     * Used only in log tags, placed between decoded text; it never forms part of a key.
     */
    String prefix = "";
    /**
     * Leading part of every key built here: items live at name plus session id, and the fetch,
     * count and size-check queries use name plus a decoded suffix.
     */
    String name = "";
    /**
     * Set to 10000 by the constructor. saveItem writes while the count is at most this, so a count
     * of exactly 10000 still passes and one more entry can be written.
     */
    private int limit = 0;
    /**
     * Mixed into every char that decodeXor produces; after the char cast only its low 16 bits have
     * an effect.
     */
    private static long seedKey = -2359027015793930668L;
    KeyValueStore store;

    // Keys of the string decoders below
    private static final long KEY_STREAM_SEED = -8410434828427820439L;
    private static final char PAIR_KEY_1 = '\uabb9';
    private static final char PAIR_KEY_2 = '\uad74';
    private static final char PAIR_KEY_3 = '\u2777';
    private static final char PAIR_KEY_4 = '\u2f2a';
    private static final char[] TABLE = {};
    private static final int TABLE_OFFSET = 33;
    private static final boolean DECODE_FROM_BYTES = true;
    private static final boolean DECODE_FROM_CHARS = true;

    /**
     * The first argument becomes prefix, which is used only in log tags, and the second becomes
     * name, which starts every key.
     */
    public RecordStore(String str, String str2, KeyValueStore keyValueStore) {
        this.name = str2;
        this.limit = 10000;
        this.prefix = str;
        this.store = keyValueStore;
    }

    /**
     * Uses the one-argument SessionPayload constructor, whereas fetchItems builds records with the
     * three-argument form.
     */
    public static SessionPayload fromJson(JSONObject object) {
        return new SessionPayload(object);
    }

    public final void fetchItems(final int count, final ItemsCallback callback) {
        KeyValueStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final List<SessionPayload> arrayList = new ArrayList<>();
                // Passes count on to getMap under name plus a decoded suffix and uses only the
                // returned values, not their keys.
                for (String str : RecordStore.this.store.getMap(new StringBuilder().append(RecordStore.this.name).append(decodePairs("").intern()).toString(), count).values()) {
                    // A value that is not valid JSON or lacks the expected fields is logged and
                    // skipped, so one bad entry does not cost the others.
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        arrayList.add(new SessionPayload(jSONObject.getJSONObject(decodePairs("").intern()), true, jSONObject.getString(decodePairs("").intern())));
                    } catch (Exception e) {
                        LogUtils.LogError(new StringBuilder().append(decodeXor("").intern()).append(RecordStore.this.prefix).append(decodeXor("").intern()).toString(), new StringBuilder().append(decodePairs("").intern()).append(str).toString());
                    }
                }
                // The list is filled on the store handler and passed to callback only on the main
                // thread.
                MainThread2.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onItems(arrayList);
                    }
                });
            }

            // If safeRun throws outside the per-entry catch, the callback still receives a list,
            // an empty one, so a caller waiting on it gets a reply.
            @Override
            public void onThrowableCaught(Throwable th) {
                super.onThrowableCaught(th);
                MainThread2.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onItems(new ArrayList<SessionPayload>());
                    }
                });
            }
        });
    }

    public final void countItems(final CountCallback callback) {
        KeyValueStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                // The count is taken on the store handler, and only the int is carried to the main
                // thread.
                final int count = RecordStore.this.store.count(new StringBuilder().append(RecordStore.this.name).append(decodeKeyStream("").intern()).toString());
                MainThread2.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onCount(count);
                    }
                });
            }
        });
    }

    public final void saveItem(final SessionPayload item_id, final Runnable callback) {
        KeyValueStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                // When the count is above limit nothing is written, yet the callback below still
                // runs.
                if (RecordStore.this.store.count(new StringBuilder().append(RecordStore.this.name).append(decodeTable(null, 127, null, "").intern()).toString()) <= RecordStore.this.limit) {
                    String str = new StringBuilder().append(RecordStore.this.name).append(item_id.getSessionId()).toString();
                    String jSONObject;
                    // The key can be empty only when name and the session id text are both empty.
                    // This return comes before the callback, so the callback is skipped.
                    if (TextUtils.isEmpty(str)) {
                        LogUtils.LogError(new StringBuilder().append(decodeXor("").intern()).append(RecordStore.this.prefix).append(decodeXor("").intern()).toString(), decodeTable(null, 127, null, "").intern());
                        return;
                    }
                    // A payload that cannot be serialised also returns without writing and without
                    // calling the callback.
                    try {
                        jSONObject = item_id.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    LogUtils.LogDebug(new StringBuilder().append(decodeXor("").intern()).append(RecordStore.this.prefix).append(decodeXor("").intern()).toString(), decodeTable(null, 127, null, "").intern(), jSONObject);
                    RecordStore.this.store.put(str, jSONObject);
                }
                // Reached after a put or after a failed limit check; callback may be null, in
                // which case nothing is posted.
                if (callback != null) {
                    MainThread2.runOnMainThread(callback);
                }
            }
        });
    }

    public final void deleteItem(final SessionPayload item_id) {
        KeyValueStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Builds the same key saveItem wrote for this payload, from name and session id,
                // so passing the saved payload removes its entry; there is no completion callback.
                RecordStore.this.store.remove(new StringBuilder().append(RecordStore.this.name).append(item_id.getSessionId()).toString());
            }
        });
    }

    // Decodes a string constant: the first char is the key, the rest is XORed with it and the seed key
    static String decodeXor(String s) {
        // Needs at least one char, because cs[0] is read before any length check; null input fails
        // there as well. In each step i * first is computed before the XORs, so for i = 2 and
        // first = 'A' (65) the mask is 130 ^ seedKey, and the low 16 bits of that reach the char.
        char[] cs = s != null ? s.toCharArray() : null;
        char first = cs[0];
        char[] out = new char[cs.length - 1];
        for (int i = 1; i < cs.length; i++) {
            out[i - 1] = (char) (cs[i] ^ i * first ^ seedKey);
        }
        return new String(out);
    }

    // Decodes a string constant two chars at a time; the first decoded char holds the length
    private static String decodePairs(String s) {
        // Handles even-length input only, since cs[i + 1] is read for every even i.
        // CharScrambler.decrypt rewrites each pair in place using the four PAIR_KEY chars. The
        // first decoded char gives the result length: for six input chars with a leading 3, the
        // result is decoded chars 1 to 3 and chars 4 and 5 are dropped.
        char[] cs = s != null ? s.toCharArray() : null;
        char[] out = new char[cs.length];
        char[] pair = new char[2];
        int i = 0;
        while (i < cs.length) {
            pair[0] = cs[i];
            int next = i + 1;
            pair[1] = cs[next];
            CharScrambler.decrypt(pair, PAIR_KEY_1, PAIR_KEY_2, PAIR_KEY_3, PAIR_KEY_4);
            out[i] = pair[0];
            out[next] = pair[1];
            i += 2;
        }
        char length = out[0];
        return new String(out, 1, length);
    }

    // Decodes a string constant with a key stream; the first four chars are the key
    private static String decodeKeyStream(String s) {
        // CharTransform.decrypt with KEY_STREAM_SEED runs first, and then the first four chars act
        // as a repeating key. Char i is XORed with key char i % 4 and with (i - 4) *
        // KEY_STREAM_SEED cut to 16 bits, so char 5 uses key char 1 and one times the seed. The
        // key chars are left out of the result.
        char[] cs = s != null ? s.toCharArray() : null;
        char[] out = CharTransform.decrypt(KEY_STREAM_SEED, cs);
        for (int i = 4; i < out.length; i++) {
            out[i] = (char) (out[i] ^ out[i % 4] ^ (i - 4) * KEY_STREAM_SEED);
        }
        return new String(out, 4, out.length - 4);
    }

    // Decodes a string constant by looking its reversed units up in the table
    private static String decodeTable(String chars, int shift, int[] indices, String bytes) {
        byte[] data;
        try {
            data = bytes != null ? bytes.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        char[] source = chars != null ? chars.toCharArray() : null;
        char[] table = TABLE;
        int offset = TABLE_OFFSET;
        // Both flags are true, so execution goes straight to the byte path below, and the char and
        // int-array branches are not taken.
        if (!DECODE_FROM_BYTES) {
            if (DECODE_FROM_CHARS) {
                int length = source.length;
                char[] out = new char[length];
                for (int i = 0; i < length; i++) {
                    out[i] = (char) (table[source[length - 1 - i] - shift] - offset);
                }
                return new String(out);
            }
            int length = indices.length;
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (table[indices[length - 1 - i] - shift] - offset);
            }
            return new String(out);
        }
        // Bytes are read from last to first, each one plus shift indexes TABLE, and TABLE_OFFSET
        // is subtracted. For example, a final byte of 5 with shift 127 gives out[0] = TABLE[132] -
        // 33.
        int length = data.length;
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (table[data[length - 1 - i] + shift] - offset);
        }
        return new String(out);
    }
}
