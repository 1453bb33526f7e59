/*
 * Runs each key-value store event through a chain of JSON callbacks, with subclasses deciding only
 * how a patch becomes a key string. On every event the handler fills the shared JSONObject with a
 * patch key and a lock value if they are missing. It then writes a debug log entry and forwards
 * the same object, key, patch and value to the next handler. When no next handler is set, the
 * event goes to an internal handler that does nothing. Log tags and the log name are built at
 * runtime by a private decode helper.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonChainHandler<K, T> implements KeyValueStore.JsonCallback<K, T> {

    /**
     * End of the chain: every method is empty, so an event forwarded here is dropped. Because of
     * this handler, the dispatch methods never need to skip the call.
     */
    private KeyValueStore.JsonCallback<K, T> noopHandler = new KeyValueStore.JsonCallback<K, T>() {
        @Override
        public final void onStore(JSONObject object, K key, T patch) {
        }

        @Override
        public final void onFetch(JSONObject object, K key, T patch) {
        }

        @Override
        public final void onRemove(JSONObject object, K key, T patch) {
        }

        @Override
        public final void onCheck(JSONObject object, K key, T patch) {
        }

        @Override
        public final void onCount(JSONObject object, K key, T patch) {
        }

        @Override
        public final void onStoreValue(JSONObject object, K key, Object value, T patch) {
        }

        @Override
        public final void onRemoveValue(JSONObject object, K key, Object value, T patch) {
        }

        @Override
        public final void onCheckValue(JSONObject object, K key, Object value, T patch) {
        }
    };

    /**
     * Stays null until setNextHandler is called, and null means this handler is the last link.
     * Each handler can only forward to one next handler.
     */
    private KeyValueStore.JsonCallback<K, T> nextHandler;

    /**
     * The result is stored under PATCH_KEY only when the object does not already have that key, so
     * for a given object only the first handler in the chain to see it has its key stored.
     */
    protected abstract String toKey(T patch);

    /**
     * The next handler can be replaced at any time, and the change applies to the next event.
     * Passing null ends the chain at this handler again.
     */
    public final void setNextHandler(KeyValueStore.JsonCallback<K, T> nextHandler) {
        this.nextHandler = nextHandler;
    }

    private void logEvent(String tag, JSONObject message) {
        // The log name is the class name of the concrete subclass joined to the event tag, so
        // entries from different handlers in one chain can be told apart.
        LogUtils.LogDebug(decode('\u98d3', 108, 21).intern(),
                this.getClass().getName() + decode('\0', 129, 3).intern() + tag, message);
    }

    // Key and packed character table used by decode()
    private static final long DECODE_KEY = 7424629756327487127L;
    private static final char[] ENCODED_CHARS = {};

    /**
     * Changes the given object in place and returns that same object. Values already present are
     * kept, so the entries written by earlier handlers win. If put throws, the error is logged and
     * the object is returned only partly filled.
     */
    private JSONObject populateObject(JSONObject object, T patch) {
        try {
            if (!object.has(KeyNames.PATCH_KEY)) {
                object.put(KeyNames.PATCH_KEY, toKey(patch));
            }
            if (!object.has(KeyNames.LOCK_KEY)) {
                object.put(KeyNames.LOCK_KEY, ReflectionLock.getLock());
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode('\u98d3', 108, 21).intern(), decode('\0', 132, 25).intern(), e);
        }
        return object;
    }

    /**
     * Unlike most of the event methods, this one and onCheck are not final, so a subclass can
     * override them and change or stop forwarding.
     */
    @Override
    public void onStore(JSONObject object, K key, T patch) {
        // The object is filled before logging, so the log entry already shows the patch key and
        // lock.
        object = populateObject(object, patch);
        logEvent(decode('\ud21d', 0, 13).intern(), object);
        if (nextHandler != null) {
            nextHandler.onStore(object, key, patch);
        } else {
            noopHandler.onStore(object, key, patch);
        }
    }


    @Override
    public final void onFetch(JSONObject object, K key, T patch) {
        object = populateObject(object, patch);
        logEvent(decode('\0', 62, 9).intern(), object);
        if (nextHandler != null) {
            nextHandler.onFetch(object, key, patch);
        } else {
            noopHandler.onFetch(object, key, patch);
        }
    }

    @Override
    public final void onRemove(JSONObject object, K key, T patch) {
        object = populateObject(object, patch);
        logEvent(decode('\0', 71, 14).intern(), object);
        if (nextHandler != null) {
            nextHandler.onRemove(object, key, patch);
        } else {
            noopHandler.onRemove(object, key, patch);
        }
    }

    @Override
    public void onCheck(JSONObject object, K key, T patch) {
        object = populateObject(object, patch);
        logEvent(decode('\0', 13, 19).intern(), object);
        if (nextHandler != null) {
            nextHandler.onCheck(object, key, patch);
        } else {
            noopHandler.onCheck(object, key, patch);
        }
    }

    @Override
    public final void onCount(JSONObject object, K key, T patch) {
        object = populateObject(object, patch);
        logEvent(decode('\0', 95, 13).intern(), object);
        if (nextHandler != null) {
            nextHandler.onCount(object, key, patch);
        } else {
            noopHandler.onCount(object, key, patch);
        }
    }

    @Override
    public final void onStoreValue(JSONObject object, K key, Object value, T patch) {
        object = populateObject(object, patch);
        logEvent(decode('\u04bb', 32, 11).intern(), object);
        if (nextHandler != null) {
            nextHandler.onStoreValue(object, key, value, patch);
        } else {
            noopHandler.onStoreValue(object, key, value, patch);
        }
    }

    @Override
    public final void onRemoveValue(JSONObject object, K key, Object value, T patch) {
        object = populateObject(object, patch);
        logEvent(decode('\0', 43, 19).intern(), object);
        if (nextHandler != null) {
            nextHandler.onRemoveValue(object, key, value, patch);
        } else {
            noopHandler.onRemoveValue(object, key, value, patch);
        }
    }

    @Override
    public final void onCheckValue(JSONObject object, K key, Object value, T patch) {
        object = populateObject(object, patch);
        logEvent(decode('\u22e7', 85, 10).intern(), object);
        if (nextHandler != null) {
            nextHandler.onCheckValue(object, key, value, patch);
        } else {
            noopHandler.onCheckValue(object, key, value, patch);
        }
    }

    // Decodes a string from the packed character table
    private static String decode(char key, int offset, int length) {

        char[] charArray = new char[length];
        for (int i = 0; i < length; i++) {
            // Because i * DECODE_KEY is a long, the XOR is done in long arithmetic and the cast
            // keeps only the low 16 bits. The range offset to offset + length - 1 must fall inside
            // ENCODED_CHARS.
            charArray[i] = (char) (ENCODED_CHARS[offset + i] ^ key ^ i * DECODE_KEY);
        }
        return new String(charArray);
    }
}
