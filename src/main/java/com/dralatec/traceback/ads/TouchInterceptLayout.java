/*
 * Overlay layout that records each touch passing through it without consuming it. Each touch's
 * rounded screen position and two clock readings are stored as the manager's last touch and then
 * dispatched.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchInterceptLayout extends RelativeLayout {

    private static long xorKey = 5125879263866774142L;
    private TouchOverlayManager owner;

    TouchInterceptLayout(TouchOverlayManager owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // Rounding the raw float screen coordinates gives whole pixels, so 120.6 becomes 121.
            RetryState currentTouch = new RetryState(Math.round(event.getRawX()), Math.round(event.getRawY()), ReflectionLock.startClock(), ReflectionLock.endClock());
            this.owner.setLastTouch(currentTouch);
            this.owner.dispatchTouch(currentTouch);
        } catch (Throwable e2) {
            // A failure is only logged, so touch delivery continues.
            TraceLogger2.logError(decryptString("").intern(), decryptString("").intern(), e2, false);
        }
        // Returning the parent's result leaves child views receiving events as usual.
        return super.onInterceptTouchEvent(event);
    }

    // Decodes an obfuscated string constant; the first char is the key.
    private static String decryptString(java.lang.String str) {
        char[] charArray = str != null ? str.toCharArray() : null;
        char c = charArray[0];
        char[] cArr = new char[charArray.length - 1];
        int i = 1;
        while (i < charArray.length) {
            // Each output character is the input character XORed with the key character times its
            // position and with xorKey.
            cArr[i - 1] = (char) ((charArray[i] ^ (c * i)) ^ xorKey);
            i++;
        }
        return new String(cArr);
    }
}
