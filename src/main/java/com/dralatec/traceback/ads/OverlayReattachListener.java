package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;

final class OverlayReattachListener implements View.OnLayoutChangeListener {

    private static long xorKey = 504137538341712105L;
    private static int mixSalt = 0;
    private static char mixChar = 0;

    private TouchOverlayManager owner;
    private ViewGroup group;

    OverlayReattachListener(TouchOverlayManager owner, ViewGroup group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            TouchOverlayManager.attachOverlay(this.owner, this.group, this);
        } catch (Throwable e2) {
            TraceLogger2.logError(decryptString("", "", -1098744148, '\u0000', "").intern(), decryptString("", "", -2040283786, '\u0000', "").intern(), e2, false);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(java.lang.String str, java.lang.String str2, int i, char c, java.lang.String str3) {
        char[] cArr = str3 != null ? str3.toCharArray() : null;
        char[] cArr2 = str2 != null ? str2.toCharArray() : null;
        char[] cArr3 = str != null ? str.toCharArray() : null;
        char[] cArr4 = (char[]) cArr.clone();
        char[] cArr5 = (char[]) cArr2.clone();
        cArr4[0] = (char) (c ^ cArr4[0]);
        cArr5[2] = (char) (cArr5[2] + i);
        int length = cArr3.length;
        char[] cArr6 = new char[length];
        for (int i2 = 0; i2 < length; i2++) {
            CharMixer.mix(cArr4, cArr5, i2);
            cArr6[i2] = (char) ((((cArr3[i2] ^ cArr4[(i2 + 3) % 4]) ^ xorKey) ^ mixSalt) ^ mixChar);
        }
        return new java.lang.String(cArr6);
    }
}
