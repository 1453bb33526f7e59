package com.dralatec.traceback.ads;

import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public abstract class AdBridge extends ScriptBridge {


    public static final class EventRelay extends AdBridge {

        // Rolling counters; their parity picks the branch taken in the methods below.
        private static int oddCounter = 1;
        private static int evenCounter;
        private static char[] cipherData;
        private static long cipherKey;

        // Decodes a text of the given length from the packed table, starting at offset.
        private static String decode(int length, char mask, int offset) {
            int step = evenCounter + 91;
            oddCounter = step % 128;
            char[] chars = new char[length];
            int next = oddCounter + 55;
            evenCounter = next % 128;
            int index = 0;
            while (index < length) {
                chars[index] = (char) (cipherData[offset + index] ^ index * cipherKey ^ mask);
                index++;
                int loopStep = evenCounter + 65;
                oddCounter = loopStep % 128;
            }
            return new String(chars);
        }

        // Throws any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class InterstitialListenerAdapter implements InneractiveInterstitialView.InneractiveInterstitialAdListener, ListenerHolder {

            // Rolling counters; their parity picks the branch taken in the methods below.
            private static int oddCounter = 1;
            private static int evenCounter;
            private static char[] cipherData;
            private static long cipherKey;
            private EventRelay owner;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private CallContext session;

            static {
                char[] data = new char[524];
                try {
                    ByteBuffer.wrap(""
                            .getBytes("")).asCharBuffer().get(data, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    throw EventRelay.<RuntimeException>rethrow(e);
                }
                cipherData = data;
                cipherKey = 138096380853844086L;
            }

            InterstitialListenerAdapter (InneractiveInterstitialView.InneractiveInterstitialAdListener delegate, CallContext session) {
                this.owner = EventRelay.this;
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView inneractiveInterstitialView) {
                int step = oddCounter + 111;
                evenCounter = step % 128;
                owner.dispatch(this, session, decode(63, '\u0256', 0).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    int check = evenCounter + 85;
                    oddCounter = check % 128;
                    if (check % 2 != 0) {
                        delegate.inneractiveInterstitialLoaded(inneractiveInterstitialView);
                    } else {
                        delegate.inneractiveInterstitialLoaded(inneractiveInterstitialView);
                        int crash = 16 / 0;
                    }
                    int last = oddCounter + 27;
                    evenCounter = last % 128;
                }
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView inneractiveInterstitialView, InneractiveErrorCode inneractiveErrorCode) {
                int step = evenCounter + 85;
                oddCounter = step % 128;
                owner.dispatch(this, session, decode(63, '\u3eb2', 63).intern(), inneractiveInterstitialView, inneractiveErrorCode);
                if (delegate != null) {
                    int check = oddCounter + 37;
                    evenCounter = check % 128;
                    if (check % 2 != 0) {
                        delegate.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
                        ((InterstitialListenerAdapter) null).superHashCode();
                    } else {
                        delegate.inneractiveInterstitialFailed(inneractiveInterstitialView, inneractiveErrorCode);
                    }
                }
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView inneractiveInterstitialView) {
                int step = oddCounter + 65;
                evenCounter = step % 128;
                owner.dispatch(this, session, decode(62, '\0', 126).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    int check = evenCounter + 25;
                    oddCounter = check % 128;
                    if (check % 2 != 0) {
                        delegate.inneractiveInterstitialShown(inneractiveInterstitialView);
                    } else {
                        delegate.inneractiveInterstitialShown(inneractiveInterstitialView);
                        int crash = 66 / 0;
                    }
                }
                int last = oddCounter + 67;
                evenCounter = last % 128;
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView inneractiveInterstitialView) {
                int step = oddCounter + 37;
                evenCounter = step % 128;
                owner.dispatch(this, session, decode(64, '\u341a', 188).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    int check = evenCounter + 7;
                    oddCounter = check % 128;
                    if (check % 2 == 0) {
                        delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
                        int crash = 6 / 0;
                    } else {
                        delegate.inneractiveInterstitialClicked(inneractiveInterstitialView);
                    }
                    int last = evenCounter + 65;
                    oddCounter = last % 128;
                }
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView inneractiveInterstitialView) {
                owner.dispatch(this, session, decode(66, '\0', 252).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    int before = oddCounter + 91;
                    evenCounter = before % 128;
                    delegate.inneractiveInterstitialDismissed(inneractiveInterstitialView);
                    int after = oddCounter + 105;
                    evenCounter = after % 128;
                }
                int last = oddCounter + 91;
                evenCounter = last % 128;
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView inneractiveAdView) {
                int step = oddCounter + 115;
                evenCounter = step % 128;
                if (step % 2 == 0) {
                    owner.dispatch(this, session, decode(66, '\u8d3e', 318).intern(), inneractiveAdView);
                    if (delegate != null) {
                        delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
                    }
                } else {
                    String event = decode(62, '\u8d3e', 30080).intern();
                    Object[] args = new Object[1];
                    args[1] = inneractiveAdView;
                    owner.dispatch(this, session, event, args);
                    if (delegate != null) {
                        delegate.inneractiveAdWillOpenExternalApp(inneractiveAdView);
                    }
                }
                int last = oddCounter + 17;
                evenCounter = last % 128;
            }

            @Override
            public void inneractiveInternalBrowserDismissed(InneractiveAdView inneractiveAdView) {
                int step = oddCounter + 115;
                evenCounter = step % 128;
                if (step % 2 == 0) {
                    owner.dispatch(this, session, decode(69, '\u7e52', 384).intern(), inneractiveAdView);
                    if (delegate != null) {
                        delegate.inneractiveInternalBrowserDismissed(inneractiveAdView);
                    }
                } else {
                    owner.dispatch(this, session, decode(81, '\u7e52', 10052).intern(), inneractiveAdView);
                    if (delegate != null) {
                        delegate.inneractiveInternalBrowserDismissed(inneractiveAdView);
                    }
                }
                int last = evenCounter + 55;
                oddCounter = last % 128;
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView inneractiveInterstitialView) {
                int step = oddCounter + 41;
                evenCounter = step % 128;
                owner.dispatch(this, session, decode(71, '\0', 453).intern(), inneractiveInterstitialView);
                if (delegate != null) {
                    delegate.inneractiveInterstitialVideoCompleted(inneractiveInterstitialView);
                }
                int last = evenCounter + 119;
                oddCounter = last % 128;
            }

            @Override
            public final Object getListener() {
                int step = oddCounter + 91;
                evenCounter = step % 128;
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener = delegate;
                int last = evenCounter + 55;
                oddCounter = last % 128;
                return listener;
            }

            // Decodes a text of the given length from the packed table, starting at offset.
            private static String decode(int length, char mask, int offset) {
                int step = oddCounter + 81;
                evenCounter = step % 128;
                int index = 0;
                char[] chars;
                if (step % 2 == 0) {
                    chars = new char[length];
                } else {
                    chars = new char[length];
                    index = 1;
                }
                while (index < length) {
                    int loopStep = evenCounter + 81;
                    oddCounter = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        chars[index] = (char) (cipherData[offset >>> index] + (index & cipherKey) + mask);
                        index += 66;
                        continue;
                    }
                    chars[index] = (char) (cipherData[offset + index] ^ index * cipherKey ^ mask);
                    index++;
                }
                return new String(chars);
            }

            private int superHashCode() {
                return super.hashCode();
            }

        }

        class VideoProgressAdapter implements InneractiveVideoProgressListener, ListenerHolder {

            private static char fourthKey = '\u10af';
            private static char thirdKey = '\u3e5c';
            // Rolling counters; their parity picks the branch taken in the methods below.
            private static int oddCounter = 1;
            private static int evenCounter;
            private static char firstKey = '\udb1a';
            private static char secondKey = '\u1ac1';
            private EventRelay owner; private InneractiveVideoProgressListener delegate;
            private CallContext session;
            VideoProgressAdapter(InneractiveVideoProgressListener delegate, CallContext session) {
                this.owner = EventRelay.this;
                this.delegate = delegate;
                this.session = session;
            }

            @Override
            public final void onProgressVideoInSeconds(int firstSeconds, int secondSeconds) {
                int step = oddCounter + 9;
                evenCounter = step % 128;
                owner.dispatch(this, session, decode("")
                        .intern(), firstSeconds, secondSeconds);
                if (delegate != null) {
                    int check = evenCounter + 31;
                    oddCounter = check % 128;
                    if (check % 2 == 0) {
                        delegate.onProgressVideoInSeconds(firstSeconds, secondSeconds);
                        ((VideoProgressAdapter) null).superHashCode();
                    } else {
                        delegate.onProgressVideoInSeconds(firstSeconds, secondSeconds);
                    }
                }
                int last = evenCounter + 41;
                oddCounter = last % 128;
            }

            @Override
            public final Object getListener() {
                int step = oddCounter + 73;
                evenCounter = step % 128;
                InneractiveVideoProgressListener listener;
                if (step % 2 != 0) {
                    listener = delegate;
                    int length = ((Object[]) null).length;
                } else {
                    listener = delegate;
                }
                return listener;
            }

            // Decrypts the packed text two chars at a time; the first decoded char is the text's length.
            private static String decode(String packed) {
                char[] input = packed != null ? packed.toCharArray() : null;
                char[] output = new char[input.length];
                char[] pair = new char[2];
                for (int index = 0; index < input.length; index += 2) {
                    int step = evenCounter + 51;
                    oddCounter = step % 128;
                    pair[0] = input[index];
                    int nextIndex = index + 1;
                    pair[1] = input[nextIndex];
                    PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
                    output[index] = pair[0];
                    output[nextIndex] = pair[1];
                }
                char length = output[0];
                String text = new String(output, 1, length);
                int last = oddCounter + 45;
                evenCounter = last % 128;
                return text;
            }

            private int superHashCode() {
                return super.hashCode();
            }

        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

}
