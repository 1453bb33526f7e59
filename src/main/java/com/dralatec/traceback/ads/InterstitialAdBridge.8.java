package com.dralatec.traceback.ads;

import com.millennialmedia.InterstitialAd.InterstitialErrorStatus;
import com.millennialmedia.XIncentivizedEventListener.XIncentiveEvent;
import com.millennialmedia.internal.adadapters.InterstitialAdapter.InterstitialAdapterListener;

public final class InterstitialAdBridge extends Connector {

    private static int bridgeState = 1;
    private static int cursorB;
    private static long keyMask;

    // Reports each interstitial adapter callback through the bridge, then forwards it to the wrapped listener.
    class InterstitialAdapterListenerAdapter implements InterstitialAdapterListener, ListenerHolder {

        @Override
        public void onUnload() {
            outer.dispatch(this, request, unscramble("").intern());
            if (delegate != null == true) {
                int step = sequenceOffset + 31;
                sequenceIndex = step % 128;
                int stepParity = step % 2;
                delegate.onUnload();
            }
            int next = sequenceIndex + 39;
            sequenceOffset = next % 128;
            if (next % 2 != 0) {
                return;
            }
            try {
                int trap = 81 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        public void initFailed() {
            int next = sequenceOffset + 5;
            sequenceIndex = next % 128;
            int parity = next % 2;
            outer.dispatch(this, request, unscramble("").intern());
            if (delegate != null == true) {
                delegate.initFailed();
            }
            int step = sequenceOffset + 87;
            sequenceIndex = step % 128;
            int stepParity = step % 2;
        }

        @Override
        public void onExpired() {
            outer.dispatch(this, request, unscramble("").intern());
            if (delegate != null == true) {
                int step = sequenceIndex + 119;
                sequenceOffset = step % 128;
                int stepParity = step % 2;
                delegate.onExpired();
            }
            int next = sequenceIndex + 43;
            sequenceOffset = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onClosed() {
            int next = sequenceIndex + 13;
            sequenceOffset = next % 128;
            int parity = next % 2;
            if (parity != 0) {
                outer.dispatch(this, request, unscramble("").intern());
                if (delegate == null) {
                    return;
                }
            } else {
                outer.dispatch(this, request, unscramble("").intern());
                if (delegate == null) {
                    return;
                }
            }
            int step = sequenceOffset + 91;
            sequenceIndex = step % 128;
            if (step % 2 != 0) {
                delegate.onClosed();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onClosed();
            }
        }

        @Override
        public void onClicked() {
            int next = sequenceOffset + 21;
            sequenceIndex = next % 128;
            int parity = next % 2;
            outer.dispatch(this, request, unscramble("").intern());
            boolean hasDelegate = delegate != null;
            if (hasDelegate == true) {
                int step = sequenceIndex + 113;
                sequenceOffset = step % 128;
                int stepParity = step % 2;
                delegate.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            int next = sequenceOffset + 111;
            sequenceIndex = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                outer.dispatch(this, request, unscramble("").intern());
                boolean missing = delegate == null;
                if (missing == true) {
                    return;
                }
            } else {
                outer.dispatch(this, request, unscramble("").intern(), new Object[1]);
                boolean missing = delegate == null;
                if (missing == true) {
                    return;
                }
            }
            delegate.onAdLeftApplication();
            int step = sequenceOffset + 11;
            sequenceIndex = step % 128;
            int stepParity = step % 2;
        }

        private InterstitialAdapterListener delegate;
        private CallContext request;
        /**
         * Instantiates a new listener adapter
         *
         * @param delegate instance of the interstitial adapter listener to forward callbacks to
         */
        InterstitialAdapterListenerAdapter(final InterstitialAdapterListener delegate, CallContext request) {
            this.delegate = delegate;
            this.request = request;
        }

        /**
         * Called when the init operation has been successfully completed.
         */
        @Override
        public void initSucceeded() {

            outer.dispatch(this, request, unscramble("").intern());

            boolean hasDelegate = delegate != null;
            if (hasDelegate == true) {
                int step = sequenceOffset + 95;
                sequenceIndex = step % 128;
                int stepParity = step % 2;
                delegate.initSucceeded();
            }
            int next = sequenceOffset + 19;
            sequenceIndex = next % 128;
            if (next % 2 == 0) {
                return;
            }
            try {
                ((InterstitialAdapterListenerAdapter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        public void shown() {

            int next = sequenceIndex + 107;
            sequenceOffset = next % 128;
            int parity = next % 2;
            outer.dispatch(this, request, unscramble("").intern());
            if (delegate != null == true) {
                int step = sequenceIndex + 21;
                sequenceOffset = step % 128;
                if (step % 2 != 0) {
                    delegate.shown();
                } else {
                    delegate.shown();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void showFailed(InterstitialErrorStatus status) {

            int next = sequenceOffset + 17;
            sequenceIndex = next % 128;
            int parity = next % 2;
            outer.dispatch(this, request, unscramble("").intern(), status);

            boolean hasDelegate = delegate != null;
            if (hasDelegate == true) {
                int step = sequenceIndex + 17;
                sequenceOffset = step % 128;
                int stepParity = step % 2;
                delegate.showFailed(status);
            }
        }

        @Override
        public void onIncentiveEarned(final XIncentiveEvent incentiveEvent) {

            int next = sequenceOffset + 43;
            sequenceIndex = next % 128;
            int parity = next % 2;
            outer.dispatch(this, request, unscramble("").intern(), incentiveEvent);

            boolean hasDelegate = delegate != null;
            if (hasDelegate == true) {
                int step = sequenceOffset + 1;
                sequenceIndex = step % 128;
                if (step % 2 != 0) {
                    delegate.onIncentiveEarned(incentiveEvent);
                    try {
                        int trap = 70 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onIncentiveEarned(incentiveEvent);
                }
            }
        }

        @Override
        public final Object getListener() {
            int next = sequenceIndex + 19;
            sequenceOffset = next % 128;
            int parity = next % 2;
            final InterstitialAdapterListener loader = delegate;
            int step = sequenceOffset + 41;
            sequenceIndex = step % 128;
            if (step % 2 != 0) {
                try {
                    int trap = 19 / 0;
                    return loader;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return loader;
        }

        // Decodes two chars at a time; the first decoded char holds the length of the text that follows it.
        private static String unscramble(String scrambled) {
            Object source = scrambled;
            int next = sequenceOffset + 117;
            sequenceIndex = next % 128;
            convert: {
                if (next % 2 != 0) {
                    boolean present;
                    try {
                        int trap = 92 / 0;
                        present = scrambled != null;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!present) {
                        break convert;
                    }
                } else if (scrambled == null) {
                    break convert;
                }
                int step = sequenceOffset + 93;
                sequenceIndex = step % 128;
                int stepParity = step % 2;
                source = scrambled.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] intBuffer = new char[chars.length];
            char[] key = new char[2];
            for (int x = 0; x < chars.length; x += 2) {
                key[0] = chars[x];
                key[1] = chars[x + 1];
                CharScrambler.decodePair(key, keyPartD, keyPartC, keyPartA, keyPartB);
                intBuffer[x] = key[0];
                intBuffer[x + 1] = key[1];
            }
            char length = intBuffer[0];
            String result = new String(intBuffer, 1, length);
            int after = sequenceIndex + 45;
            sequenceOffset = after % 128;
            int afterParity = after % 2;
            return result;
        }

        private static int sequenceIndex;

        private InterstitialAdBridge outer = InterstitialAdBridge.this;
        private static char keyPartA = '\ue02d';
        private static char keyPartB = '\ue25b';
        private static char keyPartC = '\u0c27';
        private static char keyPartD = '\u6479';
        private static int sequenceOffset = 1;

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
