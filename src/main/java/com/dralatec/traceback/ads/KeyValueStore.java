package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

import org.json.JSONObject;

public final class KeyValueStore {
    private Keeva keeva;
    
    /**
     * Each instance is a separate keeva instance.
     * @param context an android context
     * @param namespace passed on to the keeva instance
     * @param secret passed on to the keeva instance
     */
    public KeyValueStore(Context context, String namespace, String secret) {
        KeevaConfig.logDebug |= LogUtils.logDebug;
        keeva = new Keeva(context, namespace, secret);
    }

    public interface StringCallback {
        void onResult(String s);
    }
    public interface MapCallback {
        void onResult(HashMap<String, String> map);
    }
    public interface BooleanCallback {
        void onResult(boolean value);
    }

    private static Handler handler;

    /**
     * Returns the handler used for scheduling runnables to be called asynchronously (writers/readers).
     * The handler thread is created on first use.
     * @return handler instance
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(unscramble("",
                    "\0\0\0\0",
                    -169370201,
                    '\u30b4',
                    "").intern());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        
        return handler;
    }
    
    /**
     * Counts the number of elements in the store given a string query of the keys to match
     * @param queryKey
     * @return number of elements matching the query
     */
    public final int count(String queryKey) {
        return keeva.countForNonEncryptedQuery(queryKey);
    }

    /**
     * Fetches the non encrypted entries given the key query to match
     * @param queryKey the key query to match keys against
     * @return map of the matching keys to their values
     */
    public final HashMap<String, String> getMap(String queryKey) {
        return keeva.getForNonEncryptedQuery(queryKey);
    }

    /**
     * Fetches the non encrypted entries with a certain version given the key query to match
     * @param queryKey the key query to match keys against
     * @param version the version of the entries that we want to get
     * @return map of the matching keys to their values
     */
    public final HashMap<String, String> getMap(String queryKey, int version) {
        return keeva.getForNonEncryptedQuery(queryKey, version);
    }
    
    public final void getMapAsync(final String key, final MapCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final HashMap<String, String> value = getMap(key);
                MainThread2.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(value);
                    }
                });
            }
        });
    }

    /**
     * Returns the string value for a certain key.
     */
    public final String getString(String key) {
        return keeva.getForNonEncryptedKey(key);
    }

    public final void getStringAsync(final String key, final StringCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final String value = getString(key);
                MainThread2.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(value);
                    }
                });
            }
        });
    }
    
    public final void remove(String key) {
        keeva.removeForNonEncryptedKey(key);
    }

    public final void removeAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            private JsonCallback jsonCallback = null;

            @Override
            public void safeRun() {
                remove(key);
            }
        });
    }

    public final void put(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
    }
    
    public final void putAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            private JsonCallback jsonCallback = null;

            @Override
            public void safeRun() {
                put(key, value);
            }
        });
    }

    /**
     * Stores a key value entry together with the time it was written under a derived timestamp key
     * @param key
     * @param value
     */
    public final void putTimestamped(String key, String value) {
        keeva.putForNonEncryptedKey(key, value);
        keeva.putForNonEncryptedKey(timestampKey(key), Long.toString(ReflectionLock.now()));
    }

    public final void putTimestampedAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            private JsonCallback jsonCallback = null;

            @Override
            public void safeRun() {
                putTimestamped(key, value);
            }
        });
    }

    /**
     * Given a key checks its timestamp in the keeva store; returns true if no timestamp is stored
     * or if it is at least the given number of milliseconds old, false otherwise
     * @param key
     * @param milliseconds
     */
    public final boolean isFresh(String key, long milliseconds) {
        String lastVal = keeva.getForNonEncryptedKey(timestampKey(key));
        if (lastVal == null || ((ReflectionLock.now() - Long.parseLong(lastVal)) < milliseconds) == false) {
            return true;
        }

        return false;
    }

    public final void isFreshAsync(final String key, final long timeDifference,
                                   final BooleanCallback callback){
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final boolean isFresh = isFresh(key, timeDifference);
                MainThread2.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(isFresh);
                    }
                });
            }
        });
    }

    private static String timestampKey(String key) {
        return key + unscramble("",
                "\0\0\0\0",
                -1554671747,
                '\0',
                "").intern();
    }

    private static long originTime;
    private static int sathekPhase;
    private static char cheatNessKing = '\uc021';

    /**
     * Decodes an obfuscated string.
     * @param context the encoded characters
     * @param key the key whose third character is shifted by mask
     * @param mask added to the key
     * @param additive xored into the first character of deobfuscator_string
     * @param deobfuscator_string the deobfuscator string
     * @return the unscrambled string
     */
    private static String unscramble(String context, String key, int mask, char additive, String deobfuscator_string) {
        char[] textArray = deobfuscator_string != null ? deobfuscator_string.toCharArray() : null;
        char[] keyArray = key != null ? key.toCharArray() : null;
        char[] contextArray = context != null ? context.toCharArray() : null;

        char[] randomizedKey = keyArray.clone();
        char[] randomizedText = textArray.clone();

        randomizedText[0] ^= additive;
        randomizedKey[2] += mask;

        char[] decrypted = new char[contextArray.length];
        for (int i = 0; i < decrypted.length; i++) {
            CharMixer.mix(randomizedText, randomizedKey, i);
            decrypted[i] = (char) (contextArray[i] ^ randomizedText[(i + 3) % 4] ^ originTime ^ sathekPhase ^ cheatNessKing);
        }
        return new String(decrypted);
    }
    
    public interface JsonCallback<K, T> {

        void onCheck(JSONObject jsonObject, K k, T t);

        void onCheckValue(JSONObject jsonObject, K k, Object o, T t);

        void onCount(JSONObject jsonObject, K k, T t);

        void onStore(JSONObject jsonObject, K k, T t);

        void onStoreValue(JSONObject jsonObject, K k, Object o, T t);

        void onFetch(JSONObject jsonObject, K k, T t);

        void onRemove(JSONObject jsonObject, K k, T t);

        void onRemoveValue(JSONObject jsonObject, K k, Object o, T t);

    }
}
