package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class TimeSync {
    static int checkCounter = 1;
    static int toggleCounter;
    private ExpiringStorage storage;
    private int sourceId;
    private static long xorSeed = -4807801157630214885L;
    private static char[] keyChars = new char[]{};
    Boolean connected = null;
    long receivedAt;
    long sentAt;
    long serverDelta;
    long clientDelta;

    TimeSync(Context context, int sourceId) {
        this.storage = new ExpiringStorage(context);
        this.sourceId = sourceId;
        Settings2.getInstance().addPendingTask(new Job() {
            private static byte[] byteKeys;
            private static int stepB;
            private static short[] shortKeys;
            private static int stepA = 1;
            private static int baseB;
            private static int baseA;
            private static int shiftB;

            static {
                byteKeys = new byte[]{};
                baseA = 469107330;
                baseB = 1629171974;
                shiftB = 9;
            }

            @Override
            public final void execute() {
                RemoteSettings profile = Settings2.getInstance().getProfile();
                long referenceTime = profile.getDelayMillis();
                if (referenceTime != 0L) {
                    TimeSync.this.connected = true;
                } else {
                    stepB = (stepA + 113) % 128;
                    TimeSync.this.connected = false;
                    referenceTime = profile.getMaxAge();
                    TraceLogger2.logError(decodeText((byte)0, (short)-44, 19, -469107247, -1629171974).intern(), decodeText((byte)0, (short)-57, 24, -469107261, -1629171947).intern(), null, false);
                    stepA = (stepB + 67) % 128;
                }
                TimeSync.this.receivedAt = profile.getSyncIntervalMillis();
                TimeSync.this.sentAt = profile.getMaxAge();
                TimeSync.this.serverDelta = referenceTime - TimeSync.this.receivedAt;
                TimeSync.this.clientDelta = referenceTime - TimeSync.this.sentAt;
            }

            // Builds a string from the key tables, walking them backwards from the computed position.
            private static String decodeText(byte mask, short offset, int length, int first, int index) {
                StringBuilder stringBuilder = new StringBuilder();
                int count = length + shiftB;
                int indirect = count == -1 ? 1 : 0;
                if (indirect != 0) {
                    stepB = (stepA + 15) % 128;
                    count = byteKeys == null ? (short)(shortKeys[baseB + index] + shiftB) : (byte)(byteKeys[baseB + index] + shiftB);
                }
                if (count > 0) {
                    int position = index + count - 2 + baseB + indirect;
                    char c = (char)(first + baseA);
                    stringBuilder.append(c);
                    for (int i = 1; i < count; ++i) {
                        stepB = (stepA + 7) % 128;
                        if (byteKeys == null) {
                            c += (short)(shortKeys[position] + offset) ^ mask;
                            stepA = (stepB + 107) % 128;
                        } else {
                            c += (byte)(byteKeys[position] + offset) ^ mask;
                            stepB = (stepA + 71) % 128;
                        }
                        position--;
                        stringBuilder.append(c);
                    }
                }
                return stringBuilder.toString();
            }
        });
    }

    final boolean applyTimestamps(JSONObject json) {
        checkCounter = (toggleCounter + 121) % 128;
        // Already adjusted once: leave the object alone.
        if (json.has(TimeSync.decodeString(58, 3, '\ud98b').intern()) || json.has(TimeSync.decodeString(64, 3, '\u0000').intern())) return false;
        toggleCounter = (checkCounter + 121) % 128;
        if (this.connected == null) return false;
        try {
            int useServerDelta;
            long adjusted;
            boolean otherSource = json.optInt(TimeSync.decodeString(53, 3, '\u01ed').intern(), 1) != this.sourceId;
            boolean inSync = Math.abs(this.sentAt - this.receivedAt - (json.optLong(TimeSync.decodeString(61, 3, '\u349d').intern()) - json.optLong(TimeSync.decodeString(56, 2, '\u0000').intern()))) <= 10L;
            if (!otherSource || inSync) {
                adjusted = json.optLong(TimeSync.decodeString(56, 2, '\u0000').intern()) + this.serverDelta;
                json.put(TimeSync.decodeString(58, 3, '\ud98b').intern(), this.serverDelta);
                useServerDelta = 1;
            } else {
                adjusted = json.optLong(TimeSync.decodeString(61, 3, '\u349d').intern()) + this.clientDelta;
                json.put(TimeSync.decodeString(64, 3, '\u0000').intern(), this.clientDelta);
                useServerDelta = 0;
            }
            json.put(KeyNames.adjustedTimeKey, adjusted);
            if (!this.connected.booleanValue()) {
                checkCounter = (toggleCounter + 41) % 128;
                json.put(TimeSync.decodeString(67, 3, '\u43ad').intern(), false);
            }
            if (json.has(TimeSync.decodeString(70, 3, '\u0000').intern())) {
                long value;
                if (useServerDelta != 0) {
                    toggleCounter = (checkCounter + 71) % 128;
                    value = json.optLong(TimeSync.decodeString(73, 3, '\u71bf').intern()) + this.serverDelta;
                } else {
                    value = json.optLong(TimeSync.decodeString(70, 3, '\u0000').intern()) + this.clientDelta;
                }
                try {
                    json.put(TimeSync.decodeString(70, 3, '\u0000').intern(), value);
                } catch (JSONException ignored) {
                }
            }
            JSONObject nested = json.optJSONObject(TimeSync.decodeString(76, 9, '\u0000').intern());
            if (nested != null) {
                Long nestedValue = null;
                if (useServerDelta != 0) {
                    long raw = nested.optLong(TimeSync.decodeString(85, 1, '\u3702').intern());
                    if (raw > 0L) {
                        checkCounter = (toggleCounter + 37) % 128;
                        nestedValue = raw + this.serverDelta;
                    }
                } else {
                    long raw = nested.optLong(TimeSync.decodeString(86, 1, '\u6054').intern());
                    if (raw > 0L) {
                        checkCounter = (toggleCounter + 81) % 128;
                        nestedValue = raw + this.clientDelta;
                    }
                }
                if (nestedValue != null) {
                    toggleCounter = (checkCounter + 23) % 128;
                    try {
                        nested.put(TimeSync.decodeString(86, 1, '\u6054').intern(), nestedValue);
                    } catch (JSONException ignored) {
                    }
                }
            }
            if (!json.has(KeyNames.pendingTouchKey)) {
                return true;
            }
            checkCounter = (toggleCounter + 85) % 128;
            this.storage.touchEntry(json.optString(KeyNames.entryIdKey), adjusted);
            json.remove(KeyNames.pendingTouchKey);
            return true;
        } catch (JSONException e) {
            return true;
        } catch (Exception e) {
            TraceLogger2.logError(TimeSync.decodeString(0, 28, '\u0000').intern(), TimeSync.decodeString(28, 25, '\u0000').intern(), e, false);
        }
        return false;
    }

    // XOR-decodes a slice of the key table.
    private static String decodeString(int start, int length, char key) {
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            toggleCounter = (checkCounter + 125) % 128;
            chars[i] = (char) (int) (keyChars[start + i] ^ i * xorSeed ^ key);
            checkCounter = (toggleCounter + 125) % 128;
            ++i;
        }
        return new String(chars);
    }
}
