package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventBus {

    private static int seedA = 1;
    private static char[] keyChars;
    private static char keyChar;
    private static Map<String, Object> pendingArguments;
    private static Map<String, Integer> receiverCounts;
    private static Map<String, Integer> registeredActions;
    private static int seedB;

    static {
        initTables();
        pendingArguments = new HashMap<String, Object>();
        receiverCounts = new HashMap<String, Integer>();
        registeredActions = new HashMap<String, Integer>();
        int step = seedA + 107;
        seedB = step % 128;
    }

    public static void broadcast(Context context, String action, JSONObject payload, Object... args) {
        Intent i = new Intent(action).putExtra(KeyNames.EXTRA_PAYLOAD, payload.toString());

        if (null != args) {
            int step = seedA + 51;
            seedB = step % 128;
            for (int j = 0; j < args.length; j++) {
                String key = stashArgument(args[j], action);
                i.putExtra(KeyNames.ARG_PREFIX + j, key);
                step = seedB + 67;
                seedA = step % 128;
            }
        }

        SessionStore.from(context).sendBroadcast(i);
    }

    // Keeps the argument under a fresh key and records how many receivers still need it
    private static synchronized String stashArgument(Object arg, String action) {
        String key = UUID.randomUUID().toString();
        pendingArguments.put(key, arg);
        String eventName = decodeString((byte) 125, 1, "").intern();
        registeredActions.put(action + eventName + key, receiverCounts.get(action));
        int step = seedB + 121;
        seedA = step % 128;
        if (step % 2 == 0) {
            // Deliberate fault on this path
            int trap = 96 / 0;
        }
        return key;
    }

    private static synchronized Object takeArgument(String key) {
        if (null == key) {
            int step = seedB + 3;
            seedA = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            // Deliberate fault on this path
            int trap = ((Object[]) null).length;
            return null;
        }

        Object arg = pendingArguments.get(key);
        int step = seedB + 1;
        seedA = step % 128;
        if (step % 2 == 0) {
            // Deliberate fault on this path
            int trap = 75 / 0;
        }
        return arg;
    }

    public static void registerReceiver(Context context, final String action, final LocalEvent event) {
        BroadcastReceiver r = new BroadcastReceiver() {
            private static int stateA = 1;
            private static int stateB;
            private static char[] stringTable = {};
            private static long xorKey = 4413307084906221529L;

            @Override
            public final void onReceive(Context context, Intent intent) {
                String eventName = decodeLiteral(1, '\0', 84).intern();
                String tag = decodeLiteral(32, '\0', 0).intern();
                LogUtils.LogDebug(tag, decodeLiteral(15, '\u5b41', 32).intern() +
                        intent.getAction() + decodeLiteral(13, '\0', 47).intern() +
                        intent.getExtras());
                JSONObject payload = new JSONObject();
                List<String> keys = new ArrayList<String>();
                List<Object> actualArguments = new ArrayList<Object>();

                try {
                    String pl = intent.getStringExtra(KeyNames.EXTRA_PAYLOAD);
                    if (pl != null) {
                        payload = new JSONObject(pl);
                    }

                    int argIndex = 0;

                    while (true) {

                        String key = intent.getStringExtra(KeyNames.ARG_PREFIX + argIndex);
                        if (key == null) {
                            break;
                        }
                        keys.add(key);
                        Object arg = LocalEventBus.takeArgument(key);
                        actualArguments.add(arg);
                        LogUtils.LogDebug(tag, decodeLiteral(13, '\0', 60).intern() + arg + decodeLiteral(11, '\u48b7', 73).intern() + key);
                        argIndex++;
                    }

                    synchronized (LocalEventBus.class) {
                        for (String key : keys) {
                            Integer counter = registeredActions.get(intent.getAction() + eventName + key);
                            if (counter == null || counter == 1) {
                                pendingArguments.remove(key);
                                registeredActions.remove(action + eventName + key);
                            } else {
                                registeredActions.put(action + eventName + key, counter - 1);
                            }
                        }
                    }

                } catch (JSONException exc) {
                    LogUtils.LogError(tag, decodeLiteral(39, '\0', 85).intern() + action);
                    LogUtils.LogError(tag, decodeLiteral(8, '\0', 124).intern() + exc.getLocalizedMessage());
                }

                try {
                    event.onEvent(payload, actualArguments.toArray());
                } catch (Throwable t) {
                    try {

                        String shortAction = action;
                        if (shortAction.contains(eventName)) {
                            shortAction = shortAction.substring(shortAction.indexOf(eventName) + 1);
                        }

                        TraceLogger2.logWithTag(tag, decodeLiteral(21, '\0', 132).intern() + action,
                                decodeLiteral(6, '\0', 153).intern() + shortAction + decodeLiteral(1, '\u0378', 159).intern(), t
                        );
                        LogUtils.LogError(tag, decodeLiteral(21, '\0', 132).intern() + shortAction);
                        LogUtils.LogError(tag, decodeLiteral(8, '\uf64f', 160).intern(), t);
                    } catch (Exception exc) {
                        // Failures while reporting are ignored
                    }
                }

            }

            // Decodes an obfuscated literal from the string table
            private static String decodeLiteral(int length, char key, int offset) {
                int step = stateA + 9;
                stateB = step % 128;
                char[] out = new char[length];
                int index = 0;
                while (index < length) {
                    out[index] = (char) (int) (stringTable[offset + index] ^ index * xorKey ^ key);
                    index++;
                    step = stateA + 81;
                    stateB = step % 128;
                }
                return new String(out);
            }
        };

        event.setBroadcastReceiver(r);
        SessionStore.from(context).registerReceiver(r, new IntentFilter(action));

        synchronized (LocalEventBus.class) {
            Integer numOfListeners = receiverCounts.get(action);
            if (null == numOfListeners) {
                numOfListeners = 0;
            }
            receiverCounts.put(action, numOfListeners + 1);
        }
    }

    public static void unregisterReceiver(Context context, LocalEvent event) {
        int step = seedA + 63;
        seedB = step % 128;
        IntentFilter filter = SessionStore.from(context).unregisterReceiver(event.getBroadcastReceiver());
        if (filter != null) {
            synchronized (LocalEventBus.class) {
                receiverCounts.put(filter.getAction(0), receiverCounts.get(filter.getAction(0)) - 1);
            }
        }
        step = seedB + 69;
        seedA = step % 128;
        if (step % 2 == 0) {
            // Deliberate fault on this path
            int trap = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated literal pairwise against the key table
    private static String decodeString(byte mask, int length, String encoded) {
        char[] encodedChars = null;
        int step = seedB + 39;
        seedA = step % 128;
        if (encoded != null) {
            encodedChars = encoded.toCharArray();
            step = seedB + 47;
            seedA = step % 128;
        }

        char[] seedKeys = keyChars;
        char decodeKey = keyChar;

        char[] buffer = new char[length];

        if (length % 2 != 0) {
            length--;
            buffer[length] = (char) (encodedChars[length] - mask);
        }

        if (length > 1) {
            for (int position = 0; position < length; position += 2) {
                char first = encodedChars[position];
                char second = encodedChars[position + 1];
                if (first == second) {
                    step = seedB + 3;
                    seedA = step % 128;
                    buffer[position] = (char) (first - mask);
                    buffer[position + 1] = (char) (second - mask);
                } else {
                    int rowA = CharCodec.rowOf(first, decodeKey);
                    int colA = CharCodec.colOf(first, decodeKey);
                    int rowB = CharCodec.rowOf(second, decodeKey);
                    int colB = CharCodec.colOf(second, decodeKey);

                    if (colA == colB) {
                        int mirrorRowA = CharCodec.mirrorIndex(rowA, decodeKey);
                        int mirrorRowB = CharCodec.mirrorIndex(rowB, decodeKey);

                        buffer[position] = seedKeys[CharCodec.tableIndex(mirrorRowA, colA, decodeKey)];
                        buffer[position + 1] = seedKeys[CharCodec.tableIndex(mirrorRowB, colB, decodeKey)];
                    } else if (rowA != rowB) {
                        buffer[position] = seedKeys[CharCodec.tableIndex(rowA, colB, decodeKey)];
                        buffer[position + 1] = seedKeys[CharCodec.tableIndex(rowB, colA, decodeKey)];
                        step = seedB + 75;
                        seedA = step % 128;
                    } else {
                        int mirrorColA = CharCodec.mirrorIndex(colA, decodeKey);
                        int mirrorColB = CharCodec.mirrorIndex(colB, decodeKey);

                        buffer[position] = seedKeys[CharCodec.tableIndex(rowA, mirrorColA, decodeKey)];
                        buffer[position + 1] = seedKeys[CharCodec.tableIndex(rowB, mirrorColB, decodeKey)];
                    }
                }
            }
        }

        return new String(buffer);
    }

    static void initTables() {
        keyChar = '\u0001';
        keyChars = new char[]{':'};
    }
}
