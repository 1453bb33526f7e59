package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import java.io.UnsupportedEncodingException;
import java.util.List;

public final class InterstitialAdBridge extends ScriptBridge {

    private static int bridgeState = 1;
    private static int cursorB;
    private static char[] charTable;
    private static long keyMask;

    private String apiKey;

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = cursorB + 15;
        bridgeState = step % 128;
        int parity = step % 2;
        List demandSources = auction.demandSources;
        int nextStep = bridgeState + 65;
        cursorB = nextStep % 128;
        int nextParity = nextStep % 2;
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = bridgeState + 115;
        cursorB = step % 128;
        int parity = step % 2;
        String itemId = reporter.itemId;
        int nextStep = cursorB + 69;
        bridgeState = nextStep % 128;
        int nextParity = nextStep % 2;
        return itemId;
    }

    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = cursorB + 81;
        bridgeState = step % 128;
        String buyer;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            buyer = reporter.buyer;
        } else {
            buyer = reporter.buyer;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = cursorB + 1;
        bridgeState = step % 128;
        AdPlacementReporter.SuperAuction superAuction;
        if ((step % 2 == 0 ? 79 : 32) != 32) {
            superAuction = reporter.getSuperAuction();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            superAuction = reporter.getSuperAuction();
        }
        int nextStep = bridgeState + 95;
        cursorB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 46 : 77) != 77) {
            try {
                int length = ((Object[]) null).length;
                return superAuction;
            } catch (Throwable e) {
                throw e;
            }
        }
        return superAuction;
    }

    static List getCreatives(VASTParser.Ad ad) {
        int step = bridgeState + 5;
        cursorB = step % 128;
        List creatives;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            creatives = ad.creatives;
        } else {
            creatives = ad.creatives;
            try {
                ((InterstitialAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return creatives;
    }

    // Decodes a string from the shared character table using the key mask.
    private static String decodeString(int length, char key, int offset) {
        int step = bridgeState + 125;
        cursorB = step % 128;
        char[] chars;
        int index;
        if ((step % 2 != 0 ? 95 : 13) != 13) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }
        for (; (index < length ? 73 : 99) != 99; index++) {
            int loopStep = cursorB + 19;
            bridgeState = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[index] = (char) (int) (charTable[offset + index] ^ index * keyMask ^ key);
        }
        return new String(chars);
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class VastViewListenerAdapter implements VASTVideoView.VASTVideoViewListener, ListenerHolder {
        private static int cursorC = 1;
        private static int cursorD;
        private static char[] emptyChars = {};
        private InterstitialAdBridge owner = InterstitialAdBridge.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private CallContext adSession;

        VastViewListenerAdapter(VASTVideoView.VASTVideoViewListener listener, CallContext callContext) {
            delegate = listener;
            adSession = callContext;
        }

        @Override
        public void onLoaded() {
            int step = cursorC + 109;
            cursorD = step % 128;
            int parity = step % 2;
            owner.dispatch(this, adSession,
                    decode(true,
                    "",
                    new int[]{}).intern());
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onLoaded();
                int nextStep = cursorD + 113;
                cursorC = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFailed() {
            int step = cursorC + 27;
            cursorD = step % 128;
            int parity = step % 2;
            int flag = 1;
            if ((parity != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, adSession,
                        decode(true,
                        "",
                        new int[]{}).intern());
                if ((delegate == null ? 0 : flag) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, adSession,
                        decode(false,
                        "",
                        new int[]{}).intern());
                if (delegate == null) {
                    return;
                }
            }
            int nextStep = cursorD + 55;
            cursorC = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onFailed();
        }

        @Override
        public void onClicked() {
            InterstitialAdBridge bridge = owner;
            CallContext session = adSession;
            String eventName = decode(true,
                    "",
                    new int[]{}).intern();
            int zero = 0;
            bridge.dispatch(this, session, eventName);
            if ((delegate != null ? 59 : 66) == 59) {
                int step = cursorC + 47;
                cursorD = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 0) {
                    delegate.onClicked();
                } else {
                    delegate.onClicked();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = cursorC + 69;
            cursorD = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = cursorD + 111;
            cursorC = step % 128;
            int parity = step % 2;
            InterstitialAdBridge bridge = owner;
            CallContext session = adSession;
            String eventName = decode(false,
                    "",
                    new int[]{}).intern();
            int flag = 1;
            bridge.dispatch(this, session, eventName, event);
            if ((delegate != null ? 83 : 47) == 83) {
                int innerStep = cursorC + 59;
                cursorD = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onIncentiveEarned(event);
            }
            int nextStep = cursorD + 5;
            cursorC = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : flag) != 0) {
                return;
            }
            try {
                int quotient = 80 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = cursorD + 63;
            cursorC = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 0) {
                owner.dispatch(this, adSession,
                        decode(true,
                        "",
                        new int[]{}).intern(), new Object[1]);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            } else {
                owner.dispatch(this, adSession,
                        decode(true,
                        "",
                        new int[]{}).intern());
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onAdLeftApplication();
            int nextStep = cursorD + 19;
            cursorC = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void close() {
            int step = cursorD + 95;
            cursorC = step % 128;
            int parity = step % 2;
            owner.dispatch(this, adSession,
                    decode(true,
                    "",
                    new int[]{}).intern());
            if ((delegate != null ? 31 : 1) == 31) {
                int nextStep = cursorC + 23;
                cursorD = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.close();
            }
        }

        @Override
        public final Object getListener() {
            int step = cursorD + 87;
            cursorC = step % 128;
            int parity = step % 2;
            int zero = 0;
            VASTVideoView.VASTVideoViewListener listener;
            if ((parity == 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    ((VastViewListenerAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = cursorD + 43;
            cursorC = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                return listener;
            }
            try {
                ((VastViewListenerAdapter) null).superHashCode();
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Rebuilds a string from the packed character table: unpacks by the source's bytes,
        // rotates, optionally reverses and finally shifts each character back.
        private static String decode(boolean reverse, String source, int[] params) {
            Object bytes = source;
            int step = cursorD + 31;
            cursorC = step % 128;
            if (step % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (source != null) {
                    try {
                        bytes = source.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrowUnchecked(e);
                    }
                }
            } else if ((source != null ? 54 : 19) != 19) {
                try {
                    bytes = source.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrowUnchecked(e);
                }
            }
            byte[] flags = (byte[]) bytes;
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            char[] table = emptyChars;
            char[] slice = new char[length];
            System.arraycopy(table, start, slice, 0, length);
            char[] unpacked;
            if (flags != null) {
                unpacked = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    int loopStep = cursorC + 23;
                    cursorD = loopStep % 128;
                    if ((loopStep % 2 != 0 ? 0 : 1) != 1 ? flags[index] != 0 : (flags[index] == 1 ? 0 : 1) != 0) {
                        unpacked[index] = (char) ((slice[index] << 1) - previous);
                    } else {
                        unpacked[index] = (char) ((slice[index] << 1) + 1 - previous);
                        int innerStep = cursorC + 49;
                        cursorD = innerStep % 128;
                        int innerParity = innerStep % 2;
                    }
                    previous = unpacked[index];
                }
            } else {
                unpacked = slice;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unpacked, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, unpacked, split, rotation);
                System.arraycopy(copy, rotation, unpacked, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                int index = 0;
                while (index < length) {
                    int loopStep = cursorD + 103;
                    cursorC = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[index] = unpacked[length / index >> 0];
                        index += 56;
                        continue;
                    }
                    result[index] = unpacked[length - index - 1];
                    index++;
                }
            } else {
                result = unpacked;
            }
            if (subtrahend > 0) {
                int index = 0;
                while ((index < length ? 1 : 0) == 1) {
                    int loopStep = cursorC + 51;
                    cursorD = loopStep % 128;
                    if ((loopStep % 2 != 0 ? 40 : 99) != 99) {
                        result[index] >>= params[4];
                        index += 32;
                        continue;
                    }
                    result[index] -= params[2];
                    index++;
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
