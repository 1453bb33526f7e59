package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleReporter extends ActivityCallbacks {
    static int predicateState = 1;
    static int predicateCounter = 0;
    private static char[] encodedData = {};
    private static long decodeKey = 5793458855167645318L;
    private ConnectorContext owner;
    private List targets;

    ActivityLifecycleReporter(ConnectorContext connectorContext, List names) {
        this.owner = connectorContext;
        this.targets = names;
    }

    @Override
    public final void onAppSentToBackground(Activity activity) {
        String message = decode(21, '\u229a', 0).intern();
        List args = Collections.singletonList(activity);
        reportState(message, true, args);
        this.owner.runOnConnectorThread(new PendingCallRunnable(this, message, args));
        int i = predicateCounter + 89;
        predicateState = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onAppReturnedToForeground(Activity activity) {
        String message = decode(25, '\u0000', 21).intern();
        List args = Collections.singletonList(activity);
        reportState(message, true, args);
        this.owner.runOnConnectorThread(new PendingCallRunnable(this, message, args));
        int i = predicateCounter + 73;
        predicateState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int i = predicateState + 7;
        predicateCounter = i % 128;
        boolean tracked;
        if (i % 2 == 0) {
            tracked = ConnectorContext.matchesActivity(activity, this.targets);
        } else {
            tracked = ConnectorContext.matchesActivity(activity, this.targets);
            int i3 = 70 / 0;
        }
        if (tracked) {
            String message = decode(17, '\uabd6', 46).intern();
            List args = Arrays.asList(new Object[]{activity, bundle});
            reportState(message, true, args);
            this.owner.runOnConnectorThread(new PendingCallRunnable(this, message, args));
        }
        int i2 = predicateState + 37;
        predicateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 36 / 0;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = predicateState + 29;
        predicateCounter = i % 128;
        i %= 2;
        if (ConnectorContext.matchesActivity(activity, this.targets)) {
            String message = decode(17, '\u1272', 63).intern();
            List args = Collections.singletonList(activity);
            reportState(message, true, args);
            this.owner.runOnConnectorThread(new PendingCallRunnable(this, message, args));
            i = predicateState + 63;
            predicateCounter = i % 128;
            i %= 2;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int i = predicateState + 75;
        predicateCounter = i % 128;
        if (i % 2 == 0) {
            if (!ConnectorContext.matchesActivity(activity, this.targets)) {
                return;
            }
        } else {
            boolean tracked = ConnectorContext.matchesActivity(activity, this.targets);
            int i1 = 22 / 0;
            if (!tracked) {
                return;
            }
        }
        String message = decode(17, '\ubcec', 80).intern();
        List args = Collections.singletonList(activity);
        reportState(message, true, args);
        this.owner.runOnConnectorThread(new PendingCallRunnable(this, message, args));
        int i2 = predicateCounter + 3;
        predicateState = i2 % 128;
        i2 %= 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int i = predicateState + 5;
        predicateCounter = i % 128;
        i %= 2;
        if (i == 0) {
            if (!ConnectorContext.matchesActivity(activity, this.targets)) {
                return;
            }
        } else {
            boolean tracked = ConnectorContext.matchesActivity(activity, this.targets);
            ((ActivityLifecycleReporter) null).hashCode();
            if (!tracked) {
                return;
            }
        }
        String message = decode(16, '\u55c3', 97).intern();
        List args = Collections.singletonList(activity);
        reportState(message, true, args);
        this.owner.runOnConnectorThread(new PendingCallRunnable(this, message, args));
        i = predicateState + 103;
        predicateCounter = i % 128;
        i %= 2;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = predicateState + 3;
        predicateCounter = i % 128;
        i %= 2;
        if (ConnectorContext.matchesActivity(activity, this.targets)) {
            String message = decode(17, '\u22ad', 113).intern();
            List args = Collections.singletonList(activity);
            reportState(message, true, args);
            this.owner.runOnConnectorThread(new PendingCallRunnable(this, message, args));
        }
        int i2 = 93 + predicateCounter;
        predicateState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 66 / 0;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int i = predicateState + 53;
        predicateCounter = i % 128;
        boolean tracked;
        if (i % 2 != 0) {
            tracked = ConnectorContext.matchesActivity(activity, this.targets);
            int i1 = 48 / 0;
        } else {
            tracked = ConnectorContext.matchesActivity(activity, this.targets);
        }
        if (tracked) {
            String message = decode(27, '\ud1d3', 130).intern();
            List args = Arrays.asList(new Object[]{activity, bundle});
            reportState(message, true, args);
            this.owner.runOnConnectorThread(new PendingCallRunnable(this, message, args));
        }
        int i2 = predicateCounter + 65;
        predicateState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = ((Object[]) null).length;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = predicateCounter + 23;
        predicateState = i % 128;
        i %= 2;
        if (ConnectorContext.matchesActivity(activity, this.targets)) {
            String message = decode(19, '\udc49', 157).intern();
            List args = Collections.singletonList(activity);
            reportState(message, true, args);
            this.owner.runOnConnectorThread(new PendingCallRunnable(this, message, args));
            int i2 = predicateState + 91;
            predicateCounter = i2 % 128;
            i2 %= 2;
        }
    }

    final void reportState(String stateName, boolean useUiThread, List<Object> list) {
        this.owner.dispatchEvent(new StringBuilder().append(decode(18, '\u0000', 176).intern()).append(stateName).toString(), useUiThread, false, list);
        int i = predicateState + 99;
        predicateCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 51 / 0;
        }
    }

    // Decodes an obfuscated string constant from encodedData.
    private static String decode(int length, char key, int offset) {
        int i3 = predicateCounter + 15;
        predicateState = i3 % 128;
        i3 %= 2;
        char[] chars = new char[length];
        int i4 = 0;
        while (i4 < length) {
            int i5 = predicateState + 15;
            predicateCounter = i5 % 128;
            if (i5 % 2 != 0) {
                chars[i4] = (char) ((int) ((encodedData[offset << i4] & (((long) i4) + decodeKey)) - ((long) key)));
                i4 += 31;
            } else {
                chars[i4] = (char) ((int) ((((long) encodedData[offset + i4]) ^ (((long) i4) * decodeKey)) ^ ((long) key)));
                i4++;
            }
        }
        return new String(chars);
    }
}
