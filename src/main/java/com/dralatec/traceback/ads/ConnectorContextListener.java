package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ConnectorContextListener extends SessionListener {
    private static int stateCounter = 1;
    private static int lastState;
    private static char separator = '\u0006';
    private static char[] charTable = {};
    private ConnectorContext outer;
    private boolean sendImmediately;

    ConnectorContextListener(ConnectorContext outer,
                             boolean sendImmediately) {
        super();
        this.outer = outer;
        this.sendImmediately = sendImmediately;
    }

    @Override
    public final void trackSimpleEvent(JSONObject earnings, Object sender,
                                       Object parentObject) {
        int anInt = stateCounter + 53;
        lastState = anInt % 128;
        boolean z = (anInt % 2 != 0);
        sendEvent(decrypt((byte) 72, 16, "").intern(), earnings,
                (View) sender, null, (Activity) parentObject);
        int anInt2 = lastState + 19;
        stateCounter = anInt2 % 128;
    }

    @Override
    public final void trackEvent(JSONObject eventData, Object viewObj,
                                 Object actionObj, Object parentObject) {
        int anInt = stateCounter + 11;
        lastState = anInt % 128;
        boolean z = (anInt % 2 != 0);
        sendEvent(decrypt((byte) 120, 20, "")
                .intern(), eventData, (View) viewObj,
                actionObj, (Activity) parentObject);
        int anInt2 = lastState + 117;
        stateCounter = anInt2 % 128;
        if (anInt2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public final void trackAction(JSONObject earnings, Object sender,
                                  Object parentObject) {
        int anInt = stateCounter + 101;
        lastState = anInt % 128;
        if (!(anInt % 2 == 0)) {
            sendEvent(decrypt((byte) 63, 80, "").intern(), earnings, (View) sender, null, (Activity) parentObject);
        } else {
            sendEvent(decrypt((byte) 107, 11, "").intern(), earnings, (View) sender, null, (Activity) parentObject);
        }
    }

    @Override
    public final void trackClick(JSONObject earnings, Object sender,
                                 Object parentObject) {
        int anInt = stateCounter + 69;
        lastState = anInt % 128;
        boolean z = (anInt % 2 != 0);
        sendEvent(decrypt((byte) 71, 12, "").intern(), earnings, (View) sender, null, (Activity) parentObject);
        int anInt2 = lastState + 79;
        stateCounter = anInt2 % 128;
        if (anInt2 % 2 == 0) {
            int i = 66 / 0;
        }
    }

    @Override
    public final void trackClickWithTarget(JSONObject earnings, Object self,
                                           Object thing, Object parentObject) {
        int anInt = lastState + 49;
        stateCounter = anInt % 128;
        sendEvent(decrypt((byte) 12, 9, "").intern(),
                earnings, (View) self, thing,
                (Activity) parentObject);
        int anInt2 = lastState + 99;
        stateCounter = anInt2 % 128;
        if (!(anInt2 % 2 == 0)) {
            return;
        }
        ((ConnectorContextListener) null).superHashCode();
    }

    @Override
    public final void trackDismiss(JSONObject earnings, Object sender,
                                   Object parentObject) {
        int anInt = stateCounter + 107;
        lastState = anInt % 128;
        boolean z = (anInt % 2 != 0);
        if (!(z)) {
            sendEvent(decrypt((byte) 66, 8, "").intern(), earnings, (View) sender, null, (Activity) parentObject);
        } else {
            sendEvent(decrypt((byte) 90, 42, "").intern(), earnings, (View) sender, null, (Activity) parentObject);
        }
        int anInt2 = lastState + 71;
        stateCounter = anInt2 % 128;
        if (!(anInt2 % 2 == 0)) {
            return;
        }
        ((ConnectorContextListener) null).superHashCode();
    }

    @Override
    public final void trackOpen(JSONObject earnings, Object sender,
                                Object parentObject) {
        int anInt = lastState + 11;
        stateCounter = anInt % 128;
        if ((anInt % 2 == 0)) {
            sendEvent(decrypt((byte) 38, 114, "").intern(), earnings, (View) sender, null, (Activity) parentObject);
        } else {
            sendEvent(decrypt((byte) 34, 11, "").intern(), earnings, (View) sender, null, (Activity) parentObject);
        }
        int anInt2 = lastState + 27;
        stateCounter = anInt2 % 128;
    }

    @Override
    public final void trackOpenWithTarget(JSONObject earnings, Object self,
                                          Object thing, Object parentObject) {
        int anInt = lastState + 93;
        stateCounter = anInt % 128;
        boolean z = (anInt % 2 == 0);
        if (!(z)) {
            sendEvent(decrypt((byte) 97, 15, "").intern(),
                    earnings, (View) self, thing,
                    (Activity) parentObject);
        } else {
            sendEvent(decrypt((byte) 75, 124, "").intern(),
                    earnings, (View) self, thing,
                    (Activity) parentObject);
        }
    }

    @Override
    public final void trackViewOpen(JSONObject earnings, View self,
                                    Activity parentObject) {
        int i;
        int i2;
        int anInt = lastState + 31;
        stateCounter = anInt % 128;
        boolean z = (anInt % 2 != 0);
        if (!(z)) {
            i2 = 112;
            i = 127;
        } else {
            i2 = 34;
            i = 11;
        }
        sendEvent(decrypt((byte) i2, i, "").intern(), earnings, self, (Object) null, parentObject);
        int anInt2 = stateCounter + 109;
        lastState = anInt2 % 128;
    }

    @Override
    public final void trackViewAction(JSONObject earnings, View sender,
                                      Activity parentObject) {
        int anInt = lastState + 119;
        stateCounter = anInt % 128;
        boolean z = (anInt % 2 != 0);
        int i = 72;
        int i2 = 16;
        if (!z) {
            i = 115;
            i2 = 23;
        }
        sendEvent(decrypt((byte) i, i2, "")
                .intern(), earnings, sender,
                null, parentObject);
        int anInt2 = stateCounter + 105;
        lastState = anInt2 % 128;
    }

    @Override
    public final void trackViewActionWithTarget(JSONObject earnings,
                                                View sender, Object thing,
                                                Activity parentObject) {
        int anInt = stateCounter + 109;
        lastState = anInt % 128;
        boolean z = !(anInt % 2 != 0);
        int i = 12;
        int i2 = 9;
        if (!(z)) {
            i = 27;
            i2 = 8;
        }
        sendEvent(decrypt((byte) i, i2, "").intern(),
                earnings, sender, thing, parentObject);
        int anInt2 = stateCounter + 3;
        lastState = anInt2 % 128;
    }

    @Override
    public final void trackViewEventWithTarget(JSONObject earnings,
                                               View sender, Object thing,
                                               Activity parentObject) {
        int anInt = lastState + 3;
        stateCounter = anInt % 128;
        int i;
        int i2;
        if (anInt % 2 == 0) {
            i = 61;
            i2 = 75;
        } else {
            i = 97;
            i2 = 15;
        }
        sendEvent(decrypt((byte) i, i2, "").intern(),
                earnings, sender, thing, parentObject);
    }

    @Override
    public final void trackViewClick(JSONObject earnings, View sender,
                                     Activity parentObject) {
        String i;
        int anInt = stateCounter + 63;
        lastState = anInt % 128;
        if ((anInt % 2 != 0 ? 'B' : 28) != 28) {
            i = decrypt((byte) 120, 58, "");
        } else {
            i = decrypt((byte) 66, 8, "");
        }
        sendEvent(i.intern(), earnings, sender, null,
                parentObject);
        int anInt2 = lastState + 41;
        stateCounter = anInt2 % 128;
    }

    @Override
    public final void trackViewDismiss(JSONObject earnings, View sender,
                                       Activity parentObject) {
        int i;
        int i2;
        int anInt = stateCounter + 63;
        lastState = anInt % 128;
        boolean z = (anInt % 2 != 0);
        if (!(z)) {
            i = 71;
            i2 = 12;
        } else {
            i = 61;
            i2 = 67;
        }
        sendEvent(decrypt((byte) i, i2, "").intern(), earnings, sender, null, parentObject);
    }

    @Override
    public final void trackViewDismissWithTarget(JSONObject earnings,
                                                 View sender,
                                                 Object target,
                                                 Activity parentObject) {
        int anInt = stateCounter + 83;
        lastState = anInt % 128;
        sendEvent(decrypt((byte) 120, 20, "").intern(), earnings, sender, target, parentObject);
        int anInt2 = stateCounter + 119;
        lastState = anInt2 % 128;
    }

    @Override
    public final void trackViewSimple(JSONObject earnings, View sender,
                                      Activity parentObject) {
        int anInt = stateCounter + 121;
        lastState = anInt % 128;
        sendEvent(decrypt((byte) 107, 11, "").intern(), earnings, sender, null,
                parentObject);
        int anInt2 = stateCounter + 43;
        lastState = anInt2 % 128;
    }

    private void sendEvent(String tag, JSONObject earnings, View sender,
                           Object thing, Activity parentObject) {
        this.outer.dispatchEvent(new StringBuilder()
                .append(decrypt((byte) 122, 15, "")
                        .intern()).append(tag).toString(),
                this.sendImmediately, false, Arrays.asList(earnings,
                        sender, thing,
                        parentObject));
        int anInt = lastState + 3;
        stateCounter = anInt % 128;
    }

    // Decodes an obfuscated literal pairwise through a character grid of the given width.
    private static String decrypt(byte shift, int length, String encoded) {
        Object source = encoded;
        if ((encoded != null ? 1 : 0) != 0) {
            int anInt = lastState + 69;
            stateCounter = anInt % 128;
            source = encoded.toCharArray();
        }
        char[] input = (char[]) source;
        char[] table = charTable;
        char width = separator;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
            int anInt = stateCounter + 81;
            lastState = anInt % 128;
        }
        if (length > 1) {
            int pos = 0;
            while (pos < length) {
                char first = input[pos];
                int next = pos + 1;
                char second = input[next];
                if (first == second) {
                    output[pos] = (char) (first - shift);
                    output[next] = (char) (second - shift);
                    int anInt = lastState + 47;
                    stateCounter = anInt % 128;
                } else {
                    int firstRow = CharCodec.row(first, width);
                    int firstColumn = CharCodec.column(first, width);
                    int secondRow = CharCodec.row(second, width);
                    int secondColumn = CharCodec.column(second, width);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = CharCodec.next(firstRow, width);
                        int shiftedSecond = CharCodec.next(secondRow, width);
                        int firstIndex = CharCodec.index(shiftedFirst, firstColumn, width);
                        int secondIndex = CharCodec.index(shiftedSecond, secondColumn, width);
                        output[pos] = table[firstIndex];
                        output[next] = table[secondIndex];
                    } else if (firstRow != secondRow) {
                        int firstIndex = CharCodec.index(firstRow, secondColumn, width);
                        int secondIndex = CharCodec.index(secondRow, firstColumn, width);
                        output[pos] = table[firstIndex];
                        output[next] = table[secondIndex];
                    } else {
                        int shiftedFirst = CharCodec.next(firstColumn, width);
                        int shiftedSecond = CharCodec.next(secondColumn, width);
                        int firstIndex = CharCodec.index(firstRow, shiftedFirst, width);
                        int secondIndex = CharCodec.index(secondRow, shiftedSecond, width);
                        output[pos] = table[firstIndex];
                        output[next] = table[secondIndex];
                        int anInt = lastState + 13;
                        stateCounter = anInt % 128;
                    }
                }
                pos += 2;
                int anInt = stateCounter + 105;
                lastState = anInt % 128;
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
