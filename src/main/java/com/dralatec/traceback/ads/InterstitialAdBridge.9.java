package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class InterstitialAdBridge extends ScriptBridge {
    private static int outerFlowState = 1;
    private static int outerFlowCounter;

    class InlineAdapterListenerAdapter implements InlineAdapter.InlineAdapterListener, ListenerHolder {
        private static int flowCounter;
        private static int flowState = 1;
        private static char[] keyTable = {};
        private static long keyMask = 4921254519586125662L;
        private InterstitialAdBridge bridge = InterstitialAdBridge.this;
        private InlineAdapter.InlineAdapterListener listener;
        private CallContext adData;

        InlineAdapterListenerAdapter(InlineAdapter.InlineAdapterListener listener, CallContext adData) {
            this.listener = listener;
            this.adData = adData;
        }

        @Override
        public void initSucceeded() {
            bridge.dispatch(this, adData, decodeString(35, '\u2808', 0).intern());
            if ((listener != null ? 1 : 0) != 0) {
                int i = flowState + 81;
                flowCounter = i % 128;
                int i2 = i % 2;
                listener.initSucceeded();
            }
            int i = flowState + 119;
            flowCounter = i % 128;
            if ((i % 2 != 0 ? 64 : 19) != 19) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void initFailed() {
            int i = flowCounter + 1;
            flowState = i % 128;
            int i2 = i % 2;
            bridge.dispatch(this, adData, decodeString(32, '\u55ff', 35).intern());
            if ((listener != null ? 0 : 1) == 0) {
                int i3 = flowCounter + 69;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                listener.initFailed();
                int i5 = flowCounter + 41;
                flowState = i5 % 128;
                int i6 = i5 % 2;
            }
        }

        @Override
        public void displaySucceeded() {
            int i = flowCounter + 61;
            flowState = i % 128;
            int i2 = i % 2;
            int zero = 0;
            if ((i2 == 0 ? 0 : 1) != 0) {
                bridge.dispatch(this, adData, decodeString(38, '\ua63b', 67).intern());
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, adData, decodeString(113, '\ua63b', 31).intern(), new Object[1]);
                if ((listener == null ? 5 : zero) != 0) {
                    return;
                }
            }
            listener.displaySucceeded();
            int i3 = flowCounter + 87;
            flowState = i3 % 128;
            if (i3 % 2 == 0) {}
        }

        @Override
        public void displayFailed() {
            int i = flowCounter + 81;
            flowState = i % 128;
            int i2 = i % 2;
            bridge.dispatch(this, adData, decodeString(35, '\u0876', 105).intern());
            if ((listener != null ? 84 : 68) == 84) {
                listener.displayFailed();
                int i3 = flowCounter + 105;
                flowState = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public void onResize(int width, int height) {
            InterstitialAdBridge interstitialAdBridge = bridge;
            CallContext callContext = adData;
            String intern = decodeString(30, '\ub9bf', 140).intern();
            Object[] args = new Object[2];
            Integer boxedWidth = width;
            int zero = 0;
            args[0] = boxedWidth;
            args[1] = height;
            interstitialAdBridge.dispatch(this, callContext, intern, args);
            if ((listener != null ? 43 : 28) != 28) {
                int i = flowCounter + 107;
                flowState = i % 128;
                if ((i % 2 != 0 ? 1 : zero) != 0) {
                    listener.onResize(width, height);
                } else {
                    listener.onResize(width, height);
                    try {
                        ((InlineAdapterListenerAdapter) null).super$hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int i = flowCounter + 125;
            flowState = i % 128;
            if ((i % 2 == 0 ? 94 : 11) != 94) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onResized(int width, int height, boolean toOriginalSize) {
            bridge.dispatch(this, adData, decodeString(31, '\0', 170).intern(), Integer.valueOf(width),
                    Integer.valueOf(height), Boolean.valueOf(toOriginalSize));
            if ((listener != null ? 76 : 11) == 76) {
                int i = flowState + 81;
                flowCounter = i % 128;
                if (i % 2 != 0) {
                    listener.onResized(width, height, toOriginalSize);
                    try {
                        int i2 = 90 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onResized(width, height, toOriginalSize);
                }
            }
            int i = flowState + 109;
            flowCounter = i % 128;
            if ((i % 2 != 0 ? 52 : 35) != 52) {
                return;
            }
            try {
                int i2 = 58 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onExpanded() {
            int i = flowCounter + 5;
            flowState = i % 128;
            int i2 = i % 2;
            int one = 1;
            int thirtyTwo = 32;
            if (i2 == 0) {
                bridge.dispatch(this, adData, decodeString(124, '\0', 5761).intern(), new Object[1]);
                if ((listener == null ? 23 : thirtyTwo) != 23) {
                    listener.onExpanded();
                }
            } else {
                bridge.dispatch(this, adData, decodeString(32, '\0', 201).intern());
                if ((listener == null ? 0 : one) != 0) {
                    listener.onExpanded();
                }
            }
            int i3 = flowCounter + 119;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onCollapsed() {
            int i = flowCounter + 111;
            flowState = i % 128;
            int i2 = i % 2;
            int zero = 0;
            callListener: {
                if ((i2 == 0 ? 1 : 0) != 1) {
                    bridge.dispatch(this, adData, decodeString(33, '\u3cbe', 233).intern());
                    if ((listener != null ? 59 : 95) == 95) {
                        break callListener;
                    }
                } else {
                    bridge.dispatch(this, adData, decodeString(60, '\u3cbe', 6678).intern());
                    if (listener == null) {
                        break callListener;
                    }
                }
                int i3 = flowState + 17;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                listener.onCollapsed();
            }
            int i3 = flowCounter + 17;
            flowState = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((InlineAdapterListenerAdapter) null).super$hashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onClicked() {
            int i = flowState + 87;
            flowCounter = i % 128;
            int i2 = i % 2;
            int one = 1;
            if (i2 != 0) {
                bridge.dispatch(this, adData, decodeString(121, '\uaaff', 2168).intern());
                if ((listener != null ? 6 : 1) == 1) {
                    return;
                }
            } else {
                bridge.dispatch(this, adData, decodeString(31, '\uaaff', 266).intern());
                if ((listener != null ? 51 : 17) != 51) {
                    return;
                }
            }
            int i3 = flowCounter + 107;
            flowState = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : one) != 0) {
                listener.onClicked();
                try {
                    int i4 = 91 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                listener.onClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
            bridge.dispatch(this, adData, decodeString(41, '\u5fcf', 297).intern());
            if ((listener != null ? 0 : 1) == 0) {
                int i = flowCounter + 113;
                flowState = i % 128;
                if ((i % 2 == 0 ? 3 : 40) != 40) {
                    listener.onAdLeftApplication();
                    try {
                        int i2 = 71 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    listener.onAdLeftApplication();
                }
            }
            int i = flowCounter + 123;
            flowState = i % 128;
            if (i % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int i = flowCounter + 41;
            flowState = i % 128;
            if ((i % 2 == 0 ? 18 : 71) != 18) {
                bridge.dispatch(this, adData, decodeString(39, '\u8d41', 338).intern(), event);
                if (listener == null) {
                    return;
                }
            } else {
                InterstitialAdBridge interstitialAdBridge = bridge;
                CallContext callContext = adData;
                String intern = decodeString(98, '\u8d41', 28117).intern();
                Object[] args = new Object[0];
                args[1] = event;
                interstitialAdBridge.dispatch(this, callContext, intern, args);
                if ((listener != null ? 73 : 15) == 15) {
                    return;
                }
            }
            listener.onIncentiveEarned(event);
            int i2 = flowState + 113;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onUnload() {
            int i = flowCounter + 119;
            flowState = i % 128;
            if ((i % 2 == 0 ? 67 : 59) != 59) {
                bridge.dispatch(this, adData, decodeString(90, '\u1f44', 5039).intern(), new Object[1]);
                if (listener != null) {
                    listener.onUnload();
                }
            } else {
                bridge.dispatch(this, adData, decodeString(30, '\u1f44', 377).intern());
                if ((listener != null ? 37 : 94) != 94) {
                    listener.onUnload();
                }
            }
            int i2 = flowState + 25;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int i3 = 88 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final Object getListener() {
            int i = flowCounter + 123;
            flowState = i % 128;
            int i2 = i % 2;
            InlineAdapter.InlineAdapterListener inlineAdapterListener = listener;
            int i3 = flowState + 57;
            flowCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 93 : 77) != 77) {
                try {
                    int length = ((Object[]) null).length;
                    return inlineAdapterListener;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return inlineAdapterListener;
        }

        // Decodes an obfuscated string from keyTable using the given length, key and offset.
        private static String decodeString(int length, char key, int keyOffset) {
            int i = flowCounter + 33;
            flowState = i % 128;
            char[] dest;
            int index;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                dest = new char[length];
                index = 1;
            } else {
                dest = new char[length];
                index = 0;
            }
            while ((index < length ? 0 : 1) != 1) {
                int i2 = flowCounter + 61;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                    dest[index] = (char) (int) (keyTable[keyOffset - index] & (index ^ keyMask) & key);
                    index += 105;
                    continue;
                }
                dest[index] = (char) (int) (keyTable[keyOffset + index] ^ index * keyMask ^ key);
                index++;
            }
            String str = new String(dest);
            int i3 = flowState + 99;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return str;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
