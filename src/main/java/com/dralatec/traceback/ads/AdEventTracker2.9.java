package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.InterstitialListener;

import java.io.UnsupportedEncodingException;

@SuppressWarnings("all")
public final class AdEventTracker2 extends ScriptBridge {
    private static int decodeKey;
    private static char[] decodeTable;

    /**
     * Wraps a Mintegral interstitial listener, reports each event to the owner and then forwards it.
     */
    class InterstitialHandler implements InterstitialListener, ListenerHolder {
        private static int branchState;
        private static int branchSeed = 1;
        private static int charShift = 204;
        private static char[] charTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private AdEventTracker2 owner = AdEventTracker2.this;
        private InterstitialListener listener;
        private CallContext tracker;

        InterstitialHandler(InterstitialListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            int next = branchState + 123;
            branchSeed = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                owner.dispatch(this, tracker,
                        decode(null, 79, null,
                        "")
                        .intern(), new Object[1]);
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker,
                        decode(null, 127, null,
                        "")
                        .intern());
                if ((listener != null ? 96 : 12) == 12) {
                    return;
                }
            }
            int after = branchSeed + 3;
            branchState = after % 128;
            if ((after % 2 != 0 ? 25 : 3) != 25) {
                listener.onInterstitialLoadSuccess();
            } else {
                listener.onInterstitialLoadSuccess();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int last = branchSeed + 111;
            branchState = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onInterstitialLoadFail(String msg) {
            AdEventTracker2 target = owner;
            CallContext context = this.tracker;
            String event = decode(null, 127, null,
                    "")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = msg;
            target.dispatch(this, context, event, args);
            if ((listener != null ? 8 : 57) != 57) {
                int next = branchSeed + 123;
                branchState = next % 128;
                int parity = next % 2;
                listener.onInterstitialLoadFail(msg);
            }
            int after = branchState + 55;
            branchSeed = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((InterstitialHandler) null).super$hashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
            int next = branchSeed + 93;
            branchState = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity != 0) {
                owner.dispatch(this, tracker,
                        decode(null, 7, null,
                        "")
                        .intern(), new Object[1]);
                if ((listener != null ? 41 : 53) != 41) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker,
                        decode(null, 127, null,
                        "")
                        .intern());
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            int after = branchState + 35;
            branchSeed = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 0) {
                listener.onInterstitialShowSuccess();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onInterstitialShowSuccess();
            }
        }

        @Override
        public void onInterstitialShowFail(String msg) {
            int next = branchState + 111;
            branchSeed = next % 128;
            int parity = next % 2;
            owner.dispatch(this, tracker,
                    decode(null, 127, null,
                    "")
                    .intern(), msg);
            if ((listener != null ? 69 : 91) == 69) {
                int inner = branchSeed + 47;
                branchState = inner % 128;
                int innerParity = inner % 2;
                listener.onInterstitialShowFail(msg);
            }
            int last = branchState + 71;
            branchSeed = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onInterstitialClosed() {
            int next = branchState + 27;
            branchSeed = next % 128;
            int marker = next % 2 == 0 ? 78 : 69;
            int zero = 0;
            if (marker != 69) {
                owner.dispatch(this, tracker,
                        decode(null, 15, null,
                        "")
                        .intern(), new Object[1]);
                if ((listener != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker,
                        decode(null, 127, null,
                        "")
                        .intern());
                if (listener == null) {
                    return;
                }
            }
            int after = branchSeed + 47;
            branchState = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                listener.onInterstitialClosed();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onInterstitialClosed();
            }
        }

        @Override
        public void onInterstitialAdClick() {
            int next = branchState + 29;
            branchSeed = next % 128;
            int parity = next % 2;
            AdEventTracker2 target = owner;
            CallContext context = this.tracker;
            String event = decode(null, 127, null,
                    "")
                    .intern();
            int zero = 0;
            target.dispatch(this, context, event);
            if ((listener != null ? 1 : 0) == 1) {
                int after = branchState + 67;
                branchSeed = after % 128;
                if ((after % 2 != 0 ? 1 : zero) != 1) {
                    listener.onInterstitialAdClick();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onInterstitialAdClick();
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = branchState + 49;
            branchSeed = next % 128;
            InterstitialListener result;
            if ((next % 2 == 0 ? 86 : 28) != 86) {
                result = listener;
            } else {
                result = listener;
                try {
                    ((InterstitialHandler) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchState + 123;
            branchSeed = after % 128;
            int parity = after % 2;
            return result;
        }

        // Decodes an obfuscated string from bytes, chars or ints through the shared char table.
        private static String decode(String encodedChars, int offset, int[] encodedInts, String encodedBytes) {
            Object byteSource = encodedBytes;
            Object charSource = encodedChars;
            int next = branchSeed + 115;
            branchState = next % 128;
            readBytes: {
                if (next % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (encodedBytes == null) {
                        break readBytes;
                    }
                } else if (encodedBytes == null) {
                    break readBytes;
                }
                int step = branchState + 99;
                branchSeed = step % 128;
                int stepParity = step % 2;
                try {
                    byteSource = encodedBytes.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            byte[] bytes = (byte[]) byteSource;
            char[] chars = (char[]) ((encodedChars != null ? 57 : 51) != 51 ? encodedChars.toCharArray() : charSource);
            char[] table = charTable;
            int shift = charShift;
            boolean fromBytes = useBytes;
            int index = 0;
            if (fromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                int position = 0;
                while ((position < length ? 0 : 1) == 0) {
                    result[position] = (char) (table[bytes[length - 1 - position] + offset] - shift);
                    position++;
                    int loopStep = branchState + 35;
                    branchSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
                return new String(result);
            }
            if (useChars) {
                int step = branchState + 73;
                branchSeed = step % 128;
                int length;
                char[] result;
                if ((step % 2 == 0 ? 46 : 12) != 46) {
                    length = chars.length;
                    result = new char[length];
                } else {
                    length = chars.length;
                    result = new char[length];
                    index = 1;
                }
                int loopStep = branchSeed + 99;
                while (true) {
                    branchState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (index >= length) {
                        return new String(result);
                    }
                    int innerStep = branchState + 37;
                    branchSeed = innerStep % 128;
                    int innerParity = innerStep % 2;
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                    index++;
                    loopStep = branchSeed + 53;
                }
            }
            int length = encodedInts.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[encodedInts[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
