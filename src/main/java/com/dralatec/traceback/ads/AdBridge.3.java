package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

public abstract class AdBridge extends ScriptBridge {
    public static final class CharTable extends AdBridge {
        private static char[] charTable;
        private static long lastTimestamp;
        private static int index;
        private static int mode = 1;

        static Object selectedContentControllerOf(InneractiveUnitController controller) {
            int next = mode + 45;
            index = next % 128;
            InneractiveContentController selectedContentController;
            if ((next % 2 != 0 ? 24 : 92) != 92) {
                selectedContentController = controller.getSelectedContentController();
                try {
                    ((CharTable) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                selectedContentController = controller.getSelectedContentController();
            }
            return selectedContentController;
        }

        static InneractiveContentController.EventsListener eventsListenerOf(InneractiveFullscreenVideoContentController controller) {
            int next = index + 9;
            mode = next % 128;
            int parity = next % 2;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            int after = mode + 115;
            index = after % 128;
            int afterParity = after % 2;
            return eventsListener;
        }

        static void applyEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int next = index + 95;
            mode = next % 128;
            int parity = next % 2;
            controller.setEventsListener(listener);
            int after = index + 107;
            mode = after % 128;
            int afterParity = after % 2;
        }

        static InneractiveAdSpot adSpotOf(InneractiveAdViewUnitController controller) {
            int next = mode + 67;
            index = next % 128;
            int parity = next % 2;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            int after = index + 45;
            mode = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return adSpot;
            }
            try {
                int length = ((Object[]) null).length;
                return adSpot;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Maps a unit display type name to its UnitDisplayType constant, or null when unknown.
        static Enum displayTypeFor(String name) {
            int match = -1;
            int hashCode = name.hashCode();
            switch (hashCode) {
                case -2032180703:
                    if (name.equals(decodeChars(7, '\0', 1558).intern())) {
                        int step = mode + 81;
                        index = step % 128;
                        int stepParity = step % 2;
                        int after = mode + 79;
                        index = after % 128;
                        int afterParity = after % 2;
                        match = 7;
                    }
                    break;
                case -1841345251:
                    {
                        if ((name.equals(decodeChars(6, '\u8513', 1544).intern()) ? 50 : 53) != 50) {
                            break;
                        }
                        int step = mode + 85;
                        index = step % 128;
                        if (step % 2 != 0) {
                            match = 5;
                            break;
                        }
                        match = 5;
                        break;
                    }
                case -1372958932:
                    if (name.equals(decodeChars(12, '\ud6ce', 1504).intern())) {
                        match = 0;
                    }
                    break;
                case -1201514634:
                    if (name.equals(decodeChars(8, '\u143b', 1550).intern())) {
                        int step = index + 81;
                        mode = step % 128;
                        int stepParity = step % 2;
                        match = 6;
                    }
                    break;
                case -77725029:
                    {
                        if ((name.equals(decodeChars(9, '\0', 1516).intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        int step = mode + 107;
                        index = step % 128;
                        int stepParity = step % 2;
                        match = 1;
                        break;
                    }
                case 73622449:
                    if (name.equals(decodeChars(5, '\0', 1525).intern())) {
                        int step = mode + 47;
                        index = step % 128;
                        if (step % 2 != 0) {
                            match = 5;
                            break;
                        }
                        match = 2;
                    }
                    break;
                case 543046670:
                    if (name.equals(decodeChars(8, '\0', 1536).intern())) {
                        match = 4;
                    }
                    break;
                case 1951953708:
                    if ((!name.equals(decodeChars(6, '\u67a1', 1530).intern()) ? 0 : 1) != 0) {
                        match = 3;
                    }
                    break;
                default:
                    break;
            }
            switch (match) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    {
                        UnitDisplayType type = UnitDisplayType.VERTICAL;
                        int step = index + 51;
                        mode = step % 128;
                        int stepParity = step % 2;
                        return type;
                    }
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        static int mraidWebViewId() {
            int next = mode + 51;
            index = next % 128;
            int parity = next % 2;
            int webViewId = R.id.inneractive_webview_mraid;
            int after = mode + 117;
            index = after % 128;
            int afterParity = after % 2;
            return webViewId;
        }

        static VideoViewBridge newVideoViewBridge(CharTable outer, IArichMediaVideoView.BaseVideoViewListener listener, CallContext adContext) {
            VideoViewBridge bridge = outer.new VideoViewBridge(listener, adContext);
            int next = index + 45;
            mode = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return bridge;
            }
            try {
                ((CharTable) null).super$hashCode();
                return bridge;
            } catch (Throwable e) {
                throw e;
            }
        }

        static FullscreenAdListenerWrapper newFullscreenAdListenerWrapper(CharTable outer, InneractiveFullscreenAdEventsListener listener, CallContext adContext) {
            FullscreenAdListenerWrapper wrapper = outer.new FullscreenAdListenerWrapper(listener, adContext);
            int next = mode + 105;
            index = next % 128;
            if ((next % 2 != 0 ? 71 : 79) != 79) {
                try {
                    int trap = 26 / 0;
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        static VideoContentListenerWrapper newVideoContentListenerWrapper(CharTable outer, VideoContentListener listener, CallContext adContext) {
            VideoContentListenerWrapper wrapper = outer.new VideoContentListenerWrapper(listener, adContext);
            int next = mode + 67;
            index = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        static Object newBrowserListenerWrapper(CharTable outer, InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext adContext) {
            BrowserListenerWrapper wrapper = outer.new BrowserListenerWrapper(listener, adContext);
            int next = index + 103;
            mode = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 73 / 0;
                    return wrapper;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return wrapper;
        }

        private static String decodeChars(int length, char mask, int offset) {
            int next = index + 19;
            mode = next % 128;
            int parity = next % 2;
            char[] cs = new char[length];
            int i = 0;
            while ((i < length ? 1 : 0) == 1) {
                int step = index + 93;
                mode = step % 128;
                if ((step % 2 == 0 ? 58 : 8) != 8) {
                    char c = charTable[offset + i];
                    cs[i] = (char) ((c & (i & lastTimestamp)) | mask);
                    i += 124;
                    continue;
                }
                char c = charTable[offset + i];
                cs[i] = (char) ((c ^ (i * lastTimestamp)) ^ mask);
                i++;
            }
            return new String(cs);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, ListenerHolder {
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private CallContext adContext;
            private static int stateIndex = 1;
            private CharTable outer = CharTable.this;
            private static int stateCounter;
            private static int shiftAmount = 6;

            BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener, CallContext adContext) {
                this.listener = internalBrowserListener;
                this.adContext = adContext;
            }

            @Override
            public void onInternalBrowserDismissed() {
                this.outer.dispatch(this, this.adContext, decodeString("", true, 45, 50, 109).intern(), new Object[0]);
                int present = this.listener != null ? 76 : 71;
                int other = 83;
                if (present == 76) {
                    int step = stateIndex + 83;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                    this.listener.onInternalBrowserDismissed();
                    int after = stateIndex + 17;
                    stateCounter = after % 128;
                    int afterParity = after % 2;
                }
                int next = stateCounter + 19;
                stateIndex = next % 128;
                if ((next % 2 != 0 ? 19 : other) != 19) {
                    try {
                        ((BrowserListenerWrapper) null).super$hashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onApplicationInBackground() {
                int next = stateIndex + 85;
                stateCounter = next % 128;
                int parity = next % 2;
                this.outer.dispatch(this, this.adContext, decodeString("", false, 33, 49, 108).intern(), new Object[0]);
                InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener = this.listener;
                if ((internalBrowserListener != null ? 0 : 1) != 1) {
                    int step = stateIndex + 19;
                    stateCounter = step % 128;
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        this.listener.onApplicationInBackground();
                    } else {
                        this.listener.onApplicationInBackground();
                        try {
                            ((BrowserListenerWrapper) null).super$hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }

            @Override
            public final Object getListener() {
                int next = stateCounter + 119;
                stateIndex = next % 128;
                int parity = next % 2;
                InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener = this.listener;
                int after = stateCounter + 41;
                stateIndex = after % 128;
                int afterParity = after % 2;
                return internalBrowserListener;
            }

            private static String decodeString(String str, boolean reverse, int rotation, int length, int shift) {
                Object source = str;
                int j = 0;
                if ((str != null ? 1 : 0) != 0) {
                    int next = stateCounter + 15;
                    stateIndex = next % 128;
                    if ((next % 2 == 0 ? 1 : 0) != 0) {
                        source = str.toCharArray();
                        try {
                            ((BrowserListenerWrapper) null).super$hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        source = str.toCharArray();
                    }
                }
                char[] charArray = (char[]) source;
                char[] cArr = new char[length];
                int i = 0;
                while (i < length) {
                    cArr[i] = (char) (charArray[i] + shift);
                    cArr[i] -= shiftAmount;
                    i++;
                    int step = stateCounter + 3;
                    stateIndex = step % 128;
                    int stepParity = step % 2;
                }
                if ((rotation > 0 ? 1 : 0) != 0) {
                    char[] cArr2 = new char[length];
                    System.arraycopy(cArr, 0, cArr2, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(cArr2, 0, cArr, rest, rotation);
                    System.arraycopy(cArr2, rotation, cArr, 0, rest);
                }
                char[] cArr3;
                if ((reverse ? 0 : 1) != 0) {
                    cArr3 = cArr;
                } else {
                    cArr3 = new char[length];
                    for (; j < length; j++) {
                        cArr3[j] = cArr[length - j - 1];
                    }
                }
                return new String(cArr3);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class VideoViewBridge implements IArichMediaVideoView.BaseVideoViewListener, ListenerHolder {
            private IArichMediaVideoView.BaseVideoViewListener listener;
            private CallContext adContext;
            private static int stateIndex = 1;
            private static long xorKey = -3052787589478368027L;
            private CharTable outer = CharTable.this;
            private static int stateCounter;

            VideoViewBridge(IArichMediaVideoView.BaseVideoViewListener baseVideoViewListener, CallContext adContext) {
                this.listener = baseVideoViewListener;
                this.adContext = adContext;
            }

            @Override
            public void onVideoError(boolean flag) {
                this.outer.dispatch(this, this.adContext, decodeString("").intern(), Boolean.valueOf(flag));
                if ((this.listener == null ? 0 : 1) != 0) {
                    int step = stateCounter + 109;
                    stateIndex = step % 128;
                    if ((step % 2 == 0 ? 15 : 2) != 2) {
                        this.listener.onVideoError(flag);
                        try {
                            int trap = 0 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.listener.onVideoError(flag);
                    }
                }
                int next = stateCounter + 83;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    try {
                        int trap = 70 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public void onVideoCompleted(boolean flag) {
                int next = stateIndex + 103;
                stateCounter = next % 128;
                if ((next % 2 != 0 ? 98 : 76) != 76) {
                    CharTable target = this.outer;
                    CallContext context = this.adContext;
                    String event = decodeString("").intern();
                    Object[] args = new Object[0];
                    args[1] = flag;
                    target.dispatch(this, context, event, args);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    this.outer.dispatch(this, this.adContext, decodeString("").intern(), Boolean.valueOf(flag));
                    if ((this.listener != null ? 29 : 15) != 29) {
                        return;
                    }
                }
                int step = stateCounter + 123;
                stateIndex = step % 128;
                int stepParity = step % 2;
                this.listener.onVideoCompleted(flag);
                int after = stateCounter + 45;
                stateIndex = after % 128;
                if (after % 2 == 0) {
                }
            }

            @Override
            public final Object getListener() {
                int next = stateIndex + 7;
                stateCounter = next % 128;
                int parity = next % 2;
                IArichMediaVideoView.BaseVideoViewListener baseVideoViewListener = this.listener;
                int after = stateCounter + 73;
                stateIndex = after % 128;
                if ((after % 2 == 0 ? 0 : 1) != 0) {
                    return baseVideoViewListener;
                }
                try {
                    int length = ((Object[]) null).length;
                    return baseVideoViewListener;
                } catch (Throwable e) {
                    throw e;
                }
            }

            private static String decodeString(String str) {
                int next = stateCounter + 67;
                stateIndex = next % 128;
                int parity = next % 2;
                char[] charArray = (char[]) ((str != null ? 0 : 1) != 1 ? str.toCharArray() : str);
                char[] decoded = com.dralatec.traceback.ads.CharTransform.transform(xorKey, charArray);
                int i = 4;
                while ((i < decoded.length ? 0 : 42) == 0) {
                    int step = stateIndex + 17;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                    decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * xorKey);
                    i++;
                    int after = stateIndex + 51;
                    stateCounter = after % 128;
                    int afterParity = after % 2;
                }
                return new String(decoded, 4, decoded.length - 4);
            }
        }
    }
}
