/*
 * Reports lifecycle events for selected activities to the owning ConnectorContext. onActivityEvent
 * and onActivityUpdate both pass a decoded state name to notifyActivity. notifyActivity acts only
 * when matchesActivity accepts the activity against the stored names. It then dispatches a
 * prefixed event name twice: once at once with the first flag true, and once from a task queued on
 * the connector thread with that flag false. predicateState and predicateCounter are static, so
 * all instances share them and each call updates them.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityStateNotifier implements ActivityEventListener {
    private static int predicateState = 1;
    private static int predicateCounter = 0;
    private static long decodeKey = -3921165123941195110L;
    /**
     * Receives every dispatched event and runs the queued task on the connector thread.
     */
    final ConnectorContext owner;
    /**
     * Names given to matchesActivity. An activity that does not match them produces no event.
     */
    private List targets;

    ActivityStateNotifier(ConnectorContext connectorContext, List names) {
        this.owner = connectorContext;
        this.targets = names;
    }

    @Override
    public final void onActivityEvent(Activity activity) {
        int i2 = predicateCounter + 77;
        predicateState = i2 % 128;
        if (i2 % 2 != 0) {
            notifyActivity(decode("").intern(), activity, this.targets);
        } else {
            notifyActivity(decode("").intern(), activity, this.targets);
            int i3 = ((Object[]) null).length;
        }
        i2 = predicateState + 45;
        predicateCounter = i2 % 128;
        i2 %= 2;
    }

    @Override
    public final void onActivityUpdate(Activity activity) {
        int i = predicateCounter + 107;
        predicateState = i % 128;
        i %= 2;
        notifyActivity(decode("").intern(), activity, this.targets);
        i = predicateCounter + 77;
        predicateState = i % 128;
        if (i % 2 == 0) {
            int i2 = ((Object[]) null).length;
        }
    }

    /**
     * The event name is the decoded prefix followed by state. Both dispatches send the same name
     * with a one-element list holding the activity.
     */
    private void notifyActivity(String state, Activity activity, List<String> names) {
        int i = predicateCounter + 5;
        predicateState = i % 128;
        i %= 2;
        if (ConnectorContext.matchesActivity(activity, names)) {
            String str = new StringBuilder().append(decode("").intern()).append(state).toString();
            this.owner.dispatchEvent(str, true, false, Collections.singletonList(activity));
            // The task captures str and activity, so the deferred dispatch reports the same name
            // and activity as the immediate one.
            this.owner.runOnConnectorThread(new SafeRunnable() {
                @Override
                public final void safeRun() throws Exception {
                    owner.dispatchEvent(str, false, false, Collections.singletonList(activity));
                }
            });
            i = predicateState + 35;
            predicateCounter = i % 128;
            i %= 2;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str) {
        char[] chars = null;
        int i = predicateCounter + 5;
        predicateState = i % 128;
        if (i % 2 == 0) {
            ((ActivityStateNotifier) null).hashCode();
        }
        if (str != null) {
            chars = str.toCharArray();
            int i1 = predicateState + 43;
            predicateCounter = i1 % 128;
            i1 %= 2;
        }
        // CharTransform.apply first transforms the whole input with decodeKey. chars stays null
        // when str is null.
        char[] decoded = CharTransform.apply(decodeKey, chars);
        // Each character from index 4 on is XORed with one of the first four characters, chosen by
        // i3 % 4, and with (i3 - 4) * decodeKey. For example, index 9 uses decoded[1] and 5 *
        // decodeKey.
        for (int i3 = 4; i3 < decoded.length; i3++) {
            int i4 = predicateCounter + 43;
            predicateState = i4 % 128;
            i4 %= 2;
            decoded[i3] = (char) ((int) ((((long) decoded[i3]) ^ (((long) decoded[i3 % 4]) ^ ((((long) i3) - 4) * decodeKey)))));
        }
        // The first four characters serve only as key material and are left out of the result.
        return new String(decoded, 4, decoded.length - 4);
    }
}
