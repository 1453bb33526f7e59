package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServAdapter extends ScriptBridge {
    // Counters stepped by the obfuscated control flow.
    private static int callCounter = 1;
    private static int stateCounter;
    // Packed character table and key used by decodeString2.
    private static char[] decodeChars;
    private static long tableKey;

    public AerServAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        callCounter = (stateCounter + 81) % 128;
        if (hasName()) {
            return getName2();
        }
        setName(getAgent().getFirstString(UrlBuilder.class, decodeString2(6, '\u4f9d', 0).intern()));
        stateCounter = (callCounter + 29) % 128;
        return getName2();
    }

    class VastPlayerListenerBridge implements VastPlayerListener, ListenerHolder {
        private static long decodeKey = -6742952056386915867L;
        private static char shadowChar;
        private static int stateCounter = 1;
        private static int callCounter;
        private static int xorMask;
        private AerServAdapter outer;
        private CallContext context;
        private VastPlayerListener listener;

        VastPlayerListenerBridge(VastPlayerListener listener2, CallContext context2) {
            this.outer = AerServAdapter.this;
            this.listener = listener2;
            this.context = context2;
        }

        @Override
        public void onPrepared() {
            stateCounter = (callCounter + 23) % 128;
            this.outer.dispatch(this, this.context, decodeString("", "", 129948761, '\u41f5', "").intern());
            if (this.listener != null) {
                callCounter = (stateCounter + 95) % 128;
                listener.onPrepared();
            }
            stateCounter = (callCounter + 1) % 128;
        }

        @Override
        public void onSuccess(boolean z) {
            callCounter = (stateCounter + 59) % 128;
            this.outer.dispatch(this, this.context, decodeString("", "", 0, '\uf7f4', "").intern(), Boolean.valueOf(z));
            if (this.listener != null) {
                this.listener.onSuccess(z);
                stateCounter = (callCounter + 37) % 128;
            }
            stateCounter = (callCounter + 99) % 128;
        }

        @Override
        public void onTouch() {
            stateCounter = (callCounter + 105) % 128;
            this.outer.dispatch(this, this.context, decodeString("", "", 0, '\ud338', "").intern());
            if (this.listener == null) {
                return;
            }
            stateCounter = (callCounter + 41) % 128;
            this.listener.onTouch();
            stateCounter = (callCounter + 11) % 128;
        }

        @Override
        public void onFailure(String str) {
            stateCounter = (callCounter + 91) % 128;
            this.outer.dispatch(this, this.context, decodeString("", "", 0, '\u9758', "").intern(), str);
            if (this.listener != null) {
                stateCounter = (callCounter + 39) % 128;
                this.listener.onFailure(str);
                stateCounter = (callCounter + 97) % 128;
            }
            stateCounter = (callCounter + 35) % 128;
        }

        @Override
        public void onTime(int i, int i2) {
            stateCounter = (callCounter + 49) % 128;
            this.outer.dispatch(this, this.context, decodeString("", "", 1271179147, '\u0000', "").intern(), Integer.valueOf(i), Integer.valueOf(i2));
            if (this.listener != null) {
                stateCounter = (callCounter + 27) % 128;
                this.listener.onTime(i, i2);
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            stateCounter = (callCounter + 123) % 128;
            this.outer.dispatch(this, this.context, decodeString("", "", 1925555516, '\uf5e9', "").intern(), playPauseListener);
            if (this.listener != null) {
                this.listener.onPlayPauseListenerCreated(playPauseListener);
            }
            stateCounter = (callCounter + 43) % 128;
        }

        @Override
        public void onMediaFileFound(MediaFile mediaFile) {
            callCounter = (stateCounter + 69) % 128;
            this.outer.dispatch(this, this.context, decodeString("", "", 650149260, '\u0000', "").intern(), mediaFile);
            if (this.listener == null) {
                return;
            }
            callCounter = (stateCounter + 53) % 128;
            this.listener.onMediaFileFound(mediaFile);
        }

        @Override
        public final Object get() {
            callCounter = (stateCounter + 65) % 128;
            VastPlayerListener vastPlayerListener = this.listener;
            stateCounter = (callCounter + 85) % 128;
            return vastPlayerListener;
        }

        private static String decodeString(String str, String str2, int i, char c, String str3) {
            callCounter = (stateCounter + 119) % 128;
            char[] charArray = null;
            if (str3 != null) {
                charArray = str3.toCharArray();
                callCounter = (stateCounter + 87) % 128;
            }
            char[] charArray2 = str2 != null ? str2.toCharArray() : null;
            char[] data = str != null ? str.toCharArray() : null;
            char[] mix = charArray.clone();
            char[] mix2 = charArray2.clone();
            mix[0] = (char) (c ^ mix[0]);
            mix2[2] += (char) i;
            char[] cArr = new char[data.length];
            for (int i3 = 0; i3 < data.length; i3++) {
                callCounter = (stateCounter + 93) % 128;
                CharMixer.mix(mix, mix2, i3);
                cArr[i3] = (char) (data[i3] ^ mix[(i3 + 3) % 4] ^ decodeKey ^ xorMask ^ shadowChar);
            }
            return new String(cArr);
        }
    }

    class AerServEventListenerBridge implements AerServEventListener, ListenerHolder {
        private static short[] shortTable;
        private static int stateCounter = 1;
        private static int callCounter;
        private static byte[] byteTable = {};
        private AerServAdapter outer;
        private CallContext context;
        private AerServEventListener listener;
        private static int charBase = -2084905748;
        private static int shiftAmount = 35;
        private static int xorKey = 1840106477;

        AerServEventListenerBridge(AerServEventListener listener2, CallContext context2) {
            this.outer = AerServAdapter.this;
            this.listener = listener2;
            this.context = context2;
        }

        @Override
        public void onAerServEvent(AerServEvent aerServEvent, List<Object> list) {
            this.outer.dispatch(this, this.context, decodeString(-1840106477, 2084905813, (byte) -18, (short) 0, 0).intern(), aerServEvent, list);
            if (this.listener != null) {
                stateCounter = (callCounter + 35) % 128;
                this.listener.onAerServEvent(aerServEvent, list);
            }
            callCounter = (stateCounter + 71) % 128;
        }

        @Override
        public final Object get() {
            stateCounter = (callCounter + 97) % 128;
            AerServEventListener aerServEventListener = this.listener;
            callCounter = (stateCounter + 117) % 128;
            return aerServEventListener;
        }

        private static String decodeString(int i, int i2, byte off, short mask, int i3) {
            StringBuilder sb = new StringBuilder();
            int i5 = i3 + shiftAmount;
            int i4;
            if (i5 == -1) {
                callCounter = (stateCounter + 111) % 128;
                i4 = 1;
            } else {
                i4 = 0;
            }
            if (i4 != 0) {
                callCounter = (stateCounter + 41) % 128;
                if (byteTable == null) {
                    i5 = (short) (shortTable[xorKey + i] + shiftAmount);
                } else {
                    callCounter = (stateCounter + 65) % 128;
                    i5 = (byte) (byteTable[xorKey + i] + shiftAmount);
                }
            }
            if (i5 > 0) {
                int i8 = i + i5 - 2 + xorKey + (i4 != 0 ? 1 : 0);
                char base = (char) (i2 + charBase);
                sb.append(base);
                for (int i6 = 1; i6 < i5; i6++) {
                    if (byteTable != null) {
                        callCounter = (stateCounter + 53) % 128;
                        base += (byte) (byteTable[i8] + mask) ^ off;
                        stateCounter = (callCounter + 107) % 128;
                        i8--;
                    } else {
                        base += (short) (shortTable[i8] + mask) ^ off;
                        i8--;
                    }
                    sb.append(base);
                }
            }
            return sb.toString();
        }
    }

    class CompanionAdListenerBridge implements CompanionAdListener, ListenerHolder {
        private static short[] shortTable;
        private static int stateCounter;
        private static int callCounter = 1;
        private static int charBase = 1454016999;
        private static int shift = 71;
        private static int base = -198013090;
        private static byte[] byteTable = {};
        private AerServAdapter outer;
        private CompanionAdListener listener;
        private CallContext context;

        CompanionAdListenerBridge(CompanionAdListener listener2, CallContext context2) {
            this.outer = AerServAdapter.this;
            this.listener = listener2;
            this.context = context2;
        }

        @Override
        public void onComplete() {
            callCounter = (stateCounter + 39) % 128;
            this.outer.dispatch(this, this.context, decodeString(198013090, -1454016932, (byte) -40, (short) 0, -41).intern());
            if (this.listener != null) {
                this.listener.onComplete();
                stateCounter = (callCounter + 11) % 128;
            }
            stateCounter = (callCounter + 89) % 128;
        }

        @Override
        public void onTouched() {
            callCounter = (stateCounter + 87) % 128;
            this.outer.dispatch(this, this.context, decodeString(198013119, -1454016932, (byte) 34, (short) 0, -42).intern());
            if (this.listener != null) {
                this.listener.onTouched();
                callCounter = (stateCounter + 35) % 128;
            }
        }

        @Override
        public final Object get() {
            stateCounter = (callCounter + 113) % 128;
            CompanionAdListener companionAdListener = this.listener;
            callCounter = (stateCounter + 13) % 128;
            return companionAdListener;
        }

        private static String decodeString(int i, int i2, byte off, short mask, int i3) {
            StringBuilder sb = new StringBuilder();
            int i4 = i3 + shift;
            boolean z = false;
            if (i4 == -1) {
                callCounter = (stateCounter + 17) % 128;
                z = true;
            }
            if (z) {
                if (byteTable == null) {
                    i4 = (short) (shortTable[base + i] + shift);
                } else {
                    stateCounter = (callCounter + 13) % 128;
                    i4 = (byte) (byteTable[base + i] + shift);
                }
            }
            if (i4 > 0) {
                callCounter = (stateCounter + 13) % 128;
                int i7 = i + i4 - 2 + base;
                if (z) {
                    stateCounter = (callCounter + 83) % 128;
                    i7++;
                }
                char c = (char) (i2 + charBase);
                sb.append(c);
                for (int i5 = 1; i5 < i4; i5++) {
                    stateCounter = (callCounter + 63) % 128;
                    if (byteTable == null) {
                        c += (short) (shortTable[i7] + mask) ^ off;
                    } else {
                        c += (byte) (byteTable[i7] + mask) ^ off;
                    }
                    i7--;
                    sb.append(c);
                }
            }
            return sb.toString();
        }
    }

    class VpaidPlayerListenerBridge implements VpaidPlayerListener, ListenerHolder {
        private static int stateCounter = 1;
        private static int callCounter;
        private static int charOffset = 241;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AerServAdapter outer;
        private VpaidPlayerListener listener;
        private CallContext context;

        VpaidPlayerListenerBridge(VpaidPlayerListener listener2, CallContext context2) {
            this.outer = AerServAdapter.this;
            this.listener = listener2;
            this.context = context2;
        }

        @Override
        public void onStop() {
            this.outer.dispatch(this, this.context, decodeString(null, 127, null, "").intern());
            if (this.listener != null) {
                callCounter = (stateCounter + 51) % 128;
                this.listener.onStop();
                callCounter = (stateCounter + 5) % 128;
            }
        }

        @Override
        public void onComplete() {
            stateCounter = (callCounter + 115) % 128;
            this.outer.dispatch(this, this.context, decodeString(null, 127, null, "").intern());
            if (this.listener == null) {
                return;
            }
            this.listener.onComplete();
            callCounter = (stateCounter + 111) % 128;
        }

        @Override
        public void onFailure() {
            this.outer.dispatch(this, this.context, decodeString(null, 127, null, "").intern());
            if (this.listener != null) {
                stateCounter = (callCounter + 17) % 128;
                this.listener.onFailure();
            }
            stateCounter = (callCounter + 5) % 128;
        }

        @Override
        public void onAerServEvent(AerServEvent aerServEvent) {
            stateCounter = (callCounter + 101) % 128;
            this.outer.dispatch(this, this.context, decodeString(null, 127, null, "").intern(), aerServEvent);
            if (this.listener != null) {
                callCounter = (stateCounter + 91) % 128;
                this.listener.onAerServEvent(aerServEvent);
            }
        }

        @Override
        public void onTime(int i, int i2, Integer integer) {
            stateCounter = (callCounter + 9) % 128;
            this.outer.dispatch(this, this.context, decodeString(null, 127, null, "").intern(), Integer.valueOf(i), Integer.valueOf(i2), integer);
            if (this.listener != null) {
                stateCounter = (callCounter + 75) % 128;
                this.listener.onTime(i, i2, integer);
            }
            stateCounter = (callCounter + 7) % 128;
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener playPauseListener) {
            callCounter = (stateCounter + 59) % 128;
            this.outer.dispatch(this, this.context, decodeString(null, 127, null, "").intern(), playPauseListener);
            if (this.listener != null) {
                stateCounter = (callCounter + 115) % 128;
                this.listener.onPlayPauseListenerCreated(playPauseListener);
            }
        }

        @Override
        public final Object get() {
            callCounter = (stateCounter + 93) % 128;
            VpaidPlayerListener vpaidPlayerListener = this.listener;
            callCounter = (stateCounter + 111) % 128;
            return vpaidPlayerListener;
        }

        private static String decodeString(String str, int i, int[] is, String str2) {
            callCounter = (stateCounter + 73) % 128;
            byte[] bytes = null;
            if (str2 != null) {
                try {
                    bytes = str2.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            char[] chars = null;
            if (str != null) {
                callCounter = (stateCounter + 55) % 128;
                chars = str.toCharArray();
            }
            char[] table = charTable;
            int offset = charOffset;
            if (useBytes) {
                int length = bytes.length;
                char[] cArr = new char[length];
                for (int i5 = 0; i5 < length; i5++) {
                    cArr[i5] = (char) (table[bytes[length - 1 - i5] + i] - offset);
                }
                return new String(cArr);
            }
            if (!useChars) {
                int length = is.length;
                char[] cArr = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    cArr[i3] = (char) (table[is[length - 1 - i3] - i] - offset);
                }
                return new String(cArr);
            }
            int length = chars.length;
            char[] cArr = new char[length];
            for (int i3 = 0; i3 < length; i3++) {
                cArr[i3] = (char) (table[chars[length - 1 - i3] - i] - offset);
            }
            return new String(cArr);
        }
    }

    class PlayPauseListenerBridge implements PlayPauseListener, ListenerHolder {
        private static int stateCounter = 1;
        private static int callCounter;
        private AerServAdapter outer;
        private CallContext context;
        private PlayPauseListener listener;
        private static long decodeKey = -6154086491533597235L;

        PlayPauseListenerBridge(PlayPauseListener listener2, CallContext context2) {
            this.outer = AerServAdapter.this;
            this.listener = listener2;
            this.context = context2;
        }

        @Override
        public void onPause() {
            callCounter = (stateCounter + 17) % 128;
            this.outer.dispatch(this, this.context, decodeString("").intern());
            if (this.listener != null) {
                stateCounter = (callCounter + 67) % 128;
                this.listener.onPause();
            }
            callCounter = (stateCounter + 1) % 128;
        }

        @Override
        public void onPlay() {
            callCounter = (stateCounter + 69) % 128;
            this.outer.dispatch(this, this.context, decodeString("").intern());
            if (this.listener != null) {
                stateCounter = (callCounter + 31) % 128;
                this.listener.onPlay();
            }
            stateCounter = (callCounter + 15) % 128;
        }

        @Override
        public final Object get() {
            stateCounter = (callCounter + 23) % 128;
            PlayPauseListener playPauseListener = this.listener;
            callCounter = (stateCounter + 63) % 128;
            return playPauseListener;
        }

        private static String decodeString(String str) {
            char[] cArr2 = null;
            if (str != null) {
                callCounter = (stateCounter + 51) % 128;
                cArr2 = str.toCharArray();
            }
            long j = decodeKey;
            char[] transform = CharTransform.transform(j, cArr2);
            callCounter = (stateCounter + 13) % 128;
            for (int i2 = 4; i2 < transform.length; i2++) {
                callCounter = (stateCounter + 49) % 128;
                transform[i2] = (char) (transform[i2] ^ transform[i2 % 4] ^ ((i2 - 4) * j));
            }
            return new String(transform, 4, transform.length - 4);
        }
    }

    static {
        try {
            char[] cArr = new char[1562];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(cArr, 0, 1562);
            decodeChars = cArr;
            tableKey = -6586071070343702963L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes a string of the given length from the packed character table.
    private static String decodeString2(int i, char c, int i2) {
        char[] cArr = new char[i];
        stateCounter = (callCounter + 3) % 128;
        int i3 = 0;
        while (i3 < i) {
            callCounter = (stateCounter + 7) % 128;
            cArr[i3] = (char) (decodeChars[i2 + i3] ^ i3 * tableKey ^ c);
            i3++;
        }
        String str = new String(cArr);
        callCounter = (stateCounter + 57) % 128;
        return str;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    final Class lookupClass(String str) {
        int c;
        switch (str.hashCode()) {
            case -2145002398:
                if (str.equals(decodeString2(29, '\ud446', 71).intern())) {
                    c = 2;
                    break;
                }
                c = -1;
                break;
            case -2139192457:
                if (str.equals(decodeString2(19, '\u0000', 514).intern())) {
                    c = 30;
                    break;
                }
                c = -1;
                break;
            case -2101083431:
                if (str.equals(decodeString2(6, '\u0000', 420).intern())) {
                    c = 23;
                    break;
                }
                c = -1;
                break;
            case -2096352748:
                if (str.equals(decodeString2(10, '\ue57c', 353).intern())) {
                    c = 15;
                    break;
                }
                c = -1;
                break;
            case -1967064123:
                if (str.equals(decodeString2(29, '\ufd7a', 163).intern())) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            case -1712420349:
                if (str.equals(decodeString2(19, '\u6b6d', 495).intern())) {
                    c = 29;
                    break;
                }
                c = -1;
                break;
            case -1643303964:
                if (str.equals(decodeString2(24, '\u0000', 267).intern())) {
                    c = 10;
                    break;
                }
                c = -1;
                break;
            case -1282298320:
                if (str.equals(decodeString2(13, '\uf7ff', 150).intern())) {
                    c = 4;
                    break;
                }
                c = -1;
                break;
            case -1240747450:
                if (str.equals(decodeString2(13, '\u625e', 310).intern())) {
                    c = 12;
                    break;
                }
                c = -1;
                break;
            case -1034806157:
                if (str.equals(decodeString2(7, '\u0000', 426).intern())) {
                    c = 24;
                    break;
                }
                c = -1;
                break;
            case -833135126:
                if (str.equals(decodeString2(9, '\u0000', 258).intern())) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            case -789838358:
                if (str.equals(decodeString2(20, '\u0eb0', 460).intern())) {
                    c = 26;
                    break;
                }
                c = -1;
                break;
            case -672202323:
                if (str.equals(decodeString2(22, '\u0000', 6).intern())) {
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case -637584857:
                if (str.equals(decodeString2(15, '\u0000', 243).intern())) {
                    c = 8;
                    break;
                }
                c = -1;
                break;
            case -539360191:
                if (str.equals(decodeString2(18, '\u296c', 533).intern())) {
                    c = 31;
                    break;
                }
                c = -1;
                break;
            case -498060603:
                if (str.equals(decodeString2(9, '\u0000', 363).intern())) {
                    c = 16;
                    break;
                }
                c = -1;
                break;
            case -453618922:
                if (str.equals(decodeString2(12, '\u0000', 406).intern())) {
                    c = 21;
                    break;
                }
                c = -1;
                break;
            case -421425361:
                if (str.equals(decodeString2(20, '\uc676', 632).intern())) {
                    c = 36;
                    break;
                }
                c = -1;
                break;
            case -334374924:
                if (str.equals(decodeString2(14, '\u5535', 339).intern())) {
                    c = 14;
                    break;
                }
                c = -1;
                break;
            case -150968480:
                if (str.equals(decodeString2(9, '\u0000', 486).intern())) {
                    c = 28;
                    break;
                }
                c = -1;
                break;
            case -95337680:
                if (str.equals(decodeString2(19, '\uc3a7', 291).intern())) {
                    c = 11;
                    break;
                }
                c = -1;
                break;
            case 2115:
                if (str.equals(decodeString2(2, '\ub55f', 418).intern())) {
                    c = 22;
                    break;
                }
                c = -1;
                break;
            case 2627148:
                if (str.equals(decodeString2(4, '\u0000', 386).intern())) {
                    c = 18;
                    break;
                }
                c = -1;
                break;
            case 82855970:
                if (str.equals(decodeString2(5, '\u0000', 390).intern())) {
                    c = 19;
                    break;
                }
                c = -1;
                break;
            case 179997675:
                if (str.equals(decodeString2(43, '\u0000', 28).intern())) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            case 470489714:
                if (str.equals(decodeString2(29, '\u0000', 214).intern())) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            case 766767204:
                if (str.equals(decodeString2(50, '\u0000', 100).intern())) {
                    c = 3;
                    break;
                }
                c = -1;
                break;
            case 876383576:
                if (str.equals(decodeString2(22, '\u3c97', 568).intern())) {
                    c = 33;
                    break;
                }
                c = -1;
                break;
            case 1014149590:
                if (str.equals(decodeString2(17, '\u03e6', 551).intern())) {
                    c = 32;
                    break;
                }
                c = -1;
                break;
            case 1022340536:
                if (str.equals(decodeString2(22, '\u0000', 192).intern())) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case 1145503791:
                if (str.equals(decodeString2(11, '\ue755', 395).intern())) {
                    c = 20;
                    break;
                }
                c = -1;
                break;
            case 1282791776:
                if (str.equals(decodeString2(14, '\u0000', 372).intern())) {
                    c = 17;
                    break;
                }
                c = -1;
                break;
            case 1516787273:
                if (str.equals(decodeString2(21, '\u0000', 611).intern())) {
                    c = 35;
                    break;
                }
                c = -1;
                break;
            case 1588319052:
                if (str.equals(decodeString2(27, '\u0000', 433).intern())) {
                    c = 25;
                    break;
                }
                c = -1;
                break;
            case 1710690600:
                if (str.equals(decodeString2(19, '\ubea4', 652).intern())) {
                    c = 37;
                    break;
                }
                c = -1;
                break;
            case 1838608869:
                if (str.equals(decodeString2(16, '\u0000', 323).intern())) {
                    c = 13;
                    break;
                }
                c = -1;
                break;
            case 1943559381:
                if (str.equals(decodeString2(21, '\u6224', 590).intern())) {
                    c = 34;
                    break;
                }
                c = -1;
                break;
            case 1955869213:
                if (str.equals(decodeString2(6, '\u0000', 480).intern())) {
                    c = 27;
                    break;
                }
                c = -1;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return AerServEventListenerBridge.class;
            case 34:
                return CompanionAdListenerBridge.class;
            case 35:
                return VpaidPlayerListenerBridge.class;
            case 36:
                return VastPlayerListenerBridge.class;
            case 37:
                return PlayPauseListenerBridge.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, ScriptBridge.Handler2> createHandlers() {
        HashMap hashMap = new HashMap();
        hashMap.put(decodeString2(24, '\u8a82', 671).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((AerServVirtualCurrency) list.get(0)).isEnabled();
            }
        });
        String intern = decodeString2(22, '\uf5af', 695).intern();
        hashMap.put(intern, new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((AerServVirtualCurrency) list.get(0)).getName();
            }
        });
        hashMap.put(decodeString2(24, '\u0000', 717).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((AerServVirtualCurrency) list.get(0)).getAmount();
            }
        });
        hashMap.put(decodeString2(27, '\u0000', 741).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((AerServVirtualCurrency) list.get(0)).getBuyerName();
            }
        });
        hashMap.put(decodeString2(28, '\u0000', 768).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((AerServVirtualCurrency) list.get(0)).getBuyerPrice();
            }
        });
        hashMap.put(decodeString2(15, '\u075e', 796).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((AerServTransactionInformation) list.get(0)).getAdSourceName();
            }
        });
        hashMap.put(decodeString2(9, '\u0000', 811).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return AerServSettings.getSiteId();
            }
        });
        hashMap.put(decodeString2(16, '\u44ba', 820).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((AerServConfig) list.get(0)).getPlc();
            }
        });
        hashMap.put(decodeString2(7, '\ub695', 836).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((VASTProviderAd) list.get(0)).getVast();
            }
        });
        hashMap.put(decodeString2(17, '\u9db9', 843).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((Placement) list.get(0)).getTrackingEvents();
            }
        });
        hashMap.put(decodeString2(10, '\ub665', 860).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                VAST vast = (VAST) list.get(0);
                TreeSet ads = vast.getAds();
                new ArrayList<>(ads);
                return vast.getAds();
            }
        });
        hashMap.put(decodeString2(23, '\u0000', 870).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((InLine) list.get(0)).getImpressionUris();
            }
        });
        hashMap.put(decodeString2(24, '\u0000', 893).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((Wrapper) list.get(0)).getImpressionUris();
            }
        });
        hashMap.put(decodeString2(28, '\ueb39', 917).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                AerServEventListenerLocator.register((String) list.get(0), (AerServEventListenerBridge) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString2(28, '\u0614', 945).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return new AerServEventListenerBridge((AerServEventListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString2(26, '\u0000', 973).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return new VastPlayerListenerBridge((VastPlayerListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString2(27, '\u7045', 999).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return new VpaidPlayerListenerBridge((VpaidPlayerListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString2(27, '\u0000', 1026).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return new CompanionAdListenerBridge((CompanionAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString2(25, '\u0000', 1053).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return new PlayPauseListenerBridge((PlayPauseListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString2(19, '\u90eb', 1078).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                String str = (String) list.get(0);
                int i2;
                switch (str.hashCode()) {
                    case -1470942470:
                        if (str.equals(decodeString2(31, '\u0000', 1450).intern())) {
                            i2 = 24;
                            break;
                        }
                        i2 = -1;
                        break;
                    case -955110644:
                        if (str.equals(decodeString2(23, '\u0000', 1481).intern())) {
                            i2 = 25;
                            break;
                        }
                        i2 = -1;
                        break;
                    case -845849998:
                        if (str.equals(decodeString2(28, '\u0000', 1422).intern())) {
                            i2 = 23;
                            break;
                        }
                        i2 = -1;
                        break;
                    case -676018323:
                        if (str.equals(decodeString2(12, '\ue77f', 1264).intern())) {
                            i2 = 11;
                            break;
                        }
                        i2 = -1;
                        break;
                    case -415285198:
                        if (str.equals(decodeString2(10, '\u0000', 1365).intern())) {
                            i2 = 19;
                            break;
                        }
                        i2 = -1;
                        break;
                    case -393887112:
                        if (str.equals(decodeString2(19, '\ub6f6', 1403).intern())) {
                            i2 = 22;
                            break;
                        }
                        i2 = -1;
                        break;
                    case -235886777:
                        if (str.equals(decodeString2(15, '\u2141', 1172).intern())) {
                            i2 = 4;
                            break;
                        }
                        i2 = -1;
                        break;
                    case -135316847:
                        if (str.equals(decodeString2(10, '\ub6ac', 1210).intern())) {
                            i2 = 6;
                            break;
                        }
                        i2 = -1;
                        break;
                    case -9607259:
                        if (str.equals(decodeString2(13, '\ua1e9', 1229).intern())) {
                            i2 = 8;
                            break;
                        }
                        i2 = -1;
                        break;
                    case -130832:
                        if (str.equals(decodeString2(11, '\u0000', 1342).intern())) {
                            i2 = 17;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 13499547:
                        if (str.equals(decodeString2(11, '\u0000', 1304).intern())) {
                            i2 = 15;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 64297602:
                        if (str.equals(decodeString2(12, '\u814e', 1353).intern())) {
                            i2 = 18;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 159734622:
                        if (str.equals(decodeString2(11, '\ubbd2', 1137).intern())) {
                            i2 = 0;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 274259832:
                        if (str.equals(decodeString2(16, '\u237b', 1375).intern())) {
                            i2 = 20;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 419027100:
                        if (str.equals(decodeString2(12, '\u0000', 1391).intern())) {
                            i2 = 21;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 433067360:
                        if (str.equals(decodeString2(11, '\u0000', 1293).intern())) {
                            i2 = 14;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 873238260:
                        if (str.equals(decodeString2(27, '\u0000', 1315).intern())) {
                            i2 = 16;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 1078581701:
                        if (str.equals(decodeString2(23, '\u6eab', 1187).intern())) {
                            i2 = 5;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 1400436715:
                        if (str.equals(decodeString2(10, '\u0c5b', 1242).intern())) {
                            i2 = 9;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 1506385881:
                        if (str.equals(decodeString2(9, '\u0000', 1276).intern())) {
                            i2 = 12;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 1688656241:
                        if (str.equals(decodeString2(8, '\u0000', 1285).intern())) {
                            i2 = 13;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 1690844065:
                        if (str.equals(decodeString2(9, '\u0000', 1220).intern())) {
                            i2 = 7;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 1934044327:
                        if (str.equals(decodeString2(8, '\uc280', 1148).intern())) {
                            i2 = 1;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 1934044415:
                        if (str.equals(decodeString2(8, '\u6f21', 1156).intern())) {
                            i2 = 2;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 1934044482:
                        if (str.equals(decodeString2(8, '\u58ee', 1164).intern())) {
                            i2 = 3;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 2056550671:
                        if (str.equals(decodeString2(12, '\u0000', 1252).intern())) {
                            i2 = 10;
                            break;
                        }
                        i2 = -1;
                        break;
                    default:
                        i2 = -1;
                        break;
                }
                switch (i2) {
                    case 0:
                        return AerServEvent.VIDEO_START;
                    case 1:
                        return AerServEvent.VIDEO_25;
                    case 2:
                        return AerServEvent.VIDEO_50;
                    case 3:
                        return AerServEvent.VIDEO_75;
                    case 4:
                        return AerServEvent.VIDEO_COMPLETED;
                    case 5:
                        return AerServEvent.INTERNAL_PRECACHE_READY;
                    case 6:
                        return AerServEvent.AD_ATTEMPT;
                    case 7:
                        return AerServEvent.AD_LOADED;
                    case 8:
                        return AerServEvent.AD_IMPRESSION;
                    case 9:
                        return AerServEvent.AD_CLICKED;
                    case 10:
                        return AerServEvent.AD_COMPLETED;
                    case 11:
                        return AerServEvent.AD_DISMISSED;
                    case 12:
                        return AerServEvent.AD_FAILED;
                    case 13:
                        return AerServEvent.VC_READY;
                    case 14:
                        return AerServEvent.VC_REWARDED;
                    case 15:
                        return AerServEvent.MRAID_READY;
                    case 16:
                        return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
                    case 17:
                        return AerServEvent.MRAID_CLOSE;
                    case 18:
                        return AerServEvent.MRAID_EXPAND;
                    case 19:
                        return AerServEvent.MRAID_OPEN;
                    case 20:
                        return AerServEvent.MRAID_PLAY_VIDEO;
                    case 21:
                        return AerServEvent.MRAID_RESIZE;
                    case 22:
                        return AerServEvent.MRAID_STORE_PICTURE;
                    case 23:
                        return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
                    case 24:
                        return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
                    case 25:
                        return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
                    default:
                        return null;
                }
            }
        });
        hashMap.put(decodeString2(20, '\uaf0e', 1097).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                String str = (String) list.get(0);
                int i;
                switch (str.hashCode()) {
                    case -1756551599:
                        if (str.equals(decodeString2(14, '\u9f8f', 1524).intern())) {
                            i = 4;
                            break;
                        }
                        i = -1;
                        break;
                    case -786382386:
                        if (str.equals(decodeString2(11, '\u0000', 1508).intern())) {
                            i = 2;
                            break;
                        }
                        i = -1;
                        break;
                    case 2228139:
                        if (str.equals(decodeString2(4, '\u0000', 1504).intern())) {
                            i = 0;
                            break;
                        }
                        i = -1;
                        break;
                    case 2627148:
                        if (str.equals(decodeString2(4, '\u0000', 386).intern())) {
                            i = 1;
                            break;
                        }
                        i = -1;
                        break;
                    case 73618775:
                        if (str.equals(decodeString2(5, '\uc34a', 1519).intern())) {
                            i = 3;
                            break;
                        }
                        i = -1;
                        break;
                    case 81665115:
                        if (str.equals(decodeString2(5, '\u0000', 1538).intern())) {
                            i = 5;
                            break;
                        }
                        i = -1;
                        break;
                    case 1456182921:
                        if (str.equals(decodeString2(19, '\u0000', 1543).intern())) {
                            i = 6;
                            break;
                        }
                        i = -1;
                        break;
                    default:
                        i = -1;
                        break;
                }
                switch (i) {
                    case 0:
                        return AdType.HTML;
                    case 1:
                        return AdType.VAST;
                    case 2:
                        return AdType.THIRD_PARTY;
                    case 3:
                        return AdType.MRAID;
                    case 4:
                        return AdType.EXPANDED_MRAID;
                    case 5:
                        return AdType.VIDEO;
                    case 6:
                        return AdType.VIDEO_WITH_END_CARD;
                    default:
                        return null;
                }
            }
        });
        hashMap.put(decodeString2(11, '\u0000', 1117).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((Placement) list.get(0)).getAdMarkup();
            }
        });
        hashMap.put(decodeString2(9, '\u0000', 1128).intern(), new ScriptBridge.Handler2() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return ((ProviderAd) list.get(0)).getAdType();
            }
        });
        stateCounter = (callCounter + 7) % 128;
        return hashMap;
    }
}
