package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class InterstitialAdBridge extends Connector {
    // Branch counters mixed into the control flow.
    private static int branchSeed = 1;
    private static int branchStep;
    private String currentAppId;

    // Forwards each VPAID video callback to a delegate and reports it through the bridge first.
    class VpaidListener implements VPAIDWebView.VPAIDVideoViewListener, ListenerHolder
    {
        // Branch counters mixed into the control flow; some parities lead to deliberate crashes.
        private static int flowSeed = 1;
        private static int flowStep;
        private static char[] encodedChars = {};
        private static long decodeKey = 1784584219007318298L;
        private VPAIDWebView.VPAIDVideoViewListener mListener;
        private CallContext mContext;

        VpaidListener(final VPAIDWebView.VPAIDVideoViewListener listener, final CallContext context) {
            this.mListener = listener;
            this.mContext = context;
        }

        @Override
        public final void onIncentiveEarned(final XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            flowStep = (flowSeed + 97) % 128;
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(40, '\u9ba3', 0).intern(), xIncentiveEvent);
            if (this.mListener != null) {
                flowStep = (flowSeed + 37) % 128;
                this.mListener.onIncentiveEarned(xIncentiveEvent);
            }
            flowStep = (flowSeed + 65) % 128;
        }

        @Override
        public final void onLoaded() {
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(31, '\ud426', 40).intern());
            if (this.mListener != null) {
                this.mListener.onLoaded();
                flowStep = (flowSeed + 23) % 128;
            }
            flowStep = (flowSeed + 119) % 128;
        }

        @Override
        public final void onFailed() {
            final int n = flowStep + 13;
            flowSeed = n % 128;
            if (n % 2 != 0) {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(31, '\0', 71).intern());
                if (this.mListener != null) {
                    this.mListener.onFailed();
                }
            } else {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(126, '\0', 103).intern(), new Object[1]);
                if (this.mListener != null) {
                    this.mListener.onFailed();
                }
            }
            final int n2 = flowStep + 91;
            flowSeed = n2 % 128;
            if (n2 % 2 == 0) {
                ((VpaidListener) null).superHashCode();
            }
        }

        @Override
        public final void onReady() {
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(30, '\0', 102).intern());
            if (this.mListener != null) {
                final int n = flowSeed + 87;
                flowStep = n % 128;
                if (n % 2 == 0) {
                    this.mListener.onReady();
                } else {
                    this.mListener.onReady();
                    final int crash = 57 / 0;
                }
            }
            flowSeed = (flowStep + 111) % 128;
        }

        @Override
        public final void onClicked() {
            final int n = flowSeed + 95;
            flowStep = n % 128;
            if (n % 2 != 0) {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(30, '\0', 604).intern(), new Object[1]);
                if (this.mListener == null) {
                    return;
                }
            } else {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(32, '\0', 132).intern());
                if (this.mListener == null) {
                    return;
                }
            }
            final int n2 = flowStep + 109;
            flowSeed = n2 % 128;
            if (n2 % 2 == 0) {
                this.mListener.onClicked();
                final int length = ((Object[]) null).length;
            } else {
                this.mListener.onClicked();
            }
        }

        @Override
        public final void onAdLeftApplication() {
            flowStep = (flowSeed + 49) % 128;
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(42, '\0', 164).intern());
            if (this.mListener != null) {
                flowStep = (flowSeed + 25) % 128;
                this.mListener.onAdLeftApplication();
            }
            final int n = flowStep + 81;
            flowSeed = n % 128;
            if (n % 2 == 0) {
                final int crash = 59 / 0;
            }
        }

        @Override
        public final void onUnload() {
            flowStep = (flowSeed + 35) % 128;
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(31, '\0', 206).intern());
            if (this.mListener != null) {
                flowStep = (flowSeed + 85) % 128;
                this.mListener.onUnload();
                flowSeed = (flowStep + 11) % 128;
            }
        }

        @Override
        public final boolean expand(final SizableStateManager.ExpandParams expandParams) {
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(29, '\ufe10', 237).intern(), expandParams);
            if (this.mListener == null) {
                final int n = flowStep + 29;
                flowSeed = n % 128;
                if (n % 2 == 0) {
                    ((VpaidListener) null).superHashCode();
                }
                return false;
            }
            flowSeed = (flowStep + 103) % 128;
            return this.mListener.expand(expandParams);
        }

        @Override
        public final boolean resize(final SizableStateManager.ResizeParams resizeParams) {
            final int n = flowStep + 31;
            flowSeed = n % 128;
            if (n % 2 == 0) {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(21, '\u0fd1', 11264).intern(), resizeParams);
                if (this.mListener == null) {
                    return false;
                }
            } else {
                InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(29, '\u0fd1', 266).intern(), resizeParams);
                if (this.mListener == null) {
                    return false;
                }
            }
            this.mListener.resize(resizeParams);
            flowSeed = (flowStep + 45) % 128;
            return false;
        }

        @Override
        public final void close() {
            flowSeed = (flowStep + 37) % 128;
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(28, '\0', 295).intern());
            if (this.mListener != null) {
                final int n = flowSeed + 53;
                flowStep = n % 128;
                if (n % 2 != 0) {
                    this.mListener.close();
                    ((VpaidListener) null).superHashCode();
                } else {
                    this.mListener.close();
                }
            }
        }

        @Override
        public final void setOrientation(final int orientation) {
            InterstitialAdBridge.this.dispatch(this, this.mContext, decodeString(37, '\0', 323).intern(), Integer.valueOf(orientation));
            if (this.mListener != null) {
                flowSeed = (flowStep + 115) % 128;
                this.mListener.setOrientation(orientation);
            }
            flowStep = (flowSeed + 123) % 128;
        }

        @Override
        public final Object getDelegate() {
            flowSeed = (flowStep + 17) % 128;
            final VPAIDWebView.VPAIDVideoViewListener listener = this.mListener;
            final int n = flowSeed + 119;
            flowStep = n % 128;
            if (n % 2 == 0) {
                return listener;
            }
            final int length = ((Object[]) null).length;
            return listener;
        }

        private static String decodeString(final int length, final char key, final int offset) {
            final char[] array = new char[length];
            int i = 0;
            while (i < length) {
                flowStep = (flowSeed + 35) % 128;
                array[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
                i++;
                flowSeed = (flowStep + 75) % 128;
            }
            return new String(array);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
