package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public final class AdEventTracker2 extends ScriptBridge {
	private static int callCounter;
    private static int counter2 = 1;
	private static char[] keyChars;

    // Reports each app wall callback to the owner before forwarding it to the wrapped listener.
    class AppWallListenerWrapper implements AppWallTrackingListener, ListenerHolder {
        private static int generation = 1;
        private static int index;
        private static long key = 3530953107184046903L;
        private AppWallTrackingListener listener;
        private CallContext context;
        private AdEventTracker2 owner = AdEventTracker2.this;

        AppWallListenerWrapper(final AppWallTrackingListener appWallTrackingListener, final CallContext callContext) {
            this.listener = appWallTrackingListener;
            this.context = callContext;
        }

        @Override
        public void gotoGooglePlay() {
            int step = index + 93;
            generation = step % 128;
            int n = step % 2;
            owner.dispatch(this, context,  decodeString("" ).intern());
            if (listener != null) {
                int step2 = generation + 41;
                index = step2 % 128;
                if (step2 % 2 == 0) {
                    listener.gotoGooglePlay();
                } else {
                    listener.gotoGooglePlay();
                    try {
                        ((AppWallListenerWrapper) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step3 = generation + 85;
            index = step3 % 128;
            if (step3 % 2 != 0) {
                try {
                    ((AppWallListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = index + 43;
            generation = step % 128;
            AppWallTrackingListener appWallTrackingListener;
            if (step % 2 != 0) {
                appWallTrackingListener = listener;
            }
            else {
                appWallTrackingListener = listener;
                try {
                    ((AppWallListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appWallTrackingListener;
        }

        // Each char after the first is XORed with its position times the first char and the key.
        private static String decodeString(final String s) {
            int step = index + 23;
            generation = step % 128;
            int n = step % 2;
            final char[] charArray = (char[]) (s != null ? s.toCharArray() : s);
            final char c = charArray[0];
            final char[] array = new char[charArray.length - 1];
            for (int n2 = 1; n2 < charArray.length; n2++) {
                int step2 = generation + 13;
                index = step2 % 128;
                int n3 = step2 % 2;
                array[n2 - 1] = (char)(charArray[n2] ^ n2 * c ^ AdEventTracker2.AppWallListenerWrapper.key);
            }
            return new String(array);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each native ad callback to the owner before forwarding it to the wrapped listener.
    class NativeAdHandler implements NativeListener.NativeAdListener, ListenerHolder {
		private static int index = 0;
        private static int generation = 1;
        private static char[] table = {};
        private static char key = '\u0005';
        private NativeListener.NativeAdListener listener;
        private CallContext context;
        private AdEventTracker2 owner = AdEventTracker2.this;

        NativeAdHandler(NativeListener.NativeAdListener nativeAdListener, CallContext callContext) {
            this.listener = nativeAdListener;
            this.context = callContext;
        }

        @Override
        public void onAdLoaded(List<Campaign> list, int n) {
            int step = generation + 43;
            index = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, context, decodeString((byte)75, 27, "" ).intern(), list, Integer.valueOf(n));
                if (listener != null) {
                    listener.onAdLoaded(list, n);
                }
            }
            else {
                AdEventTracker2 tracker = owner;
                CallContext callContext = context;
                String s = decodeString((byte)32, 52, "" ).intern();
                Object[] array = new Object[4];
                array[1] = list;
                array[1] = n;
                tracker.dispatch(this, callContext, s, array);
                if (listener != null) {
                    listener.onAdLoaded(list, n);
                }
            }
            int step2 = generation + 123;
            index = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int length = ((Object[])null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLoadError(String s) {
            int step = index + 71;
            generation = step % 128;
            int n = step % 2;
            owner.dispatch(this, context,  decodeString((byte)45, 30, "" ).intern(), s);
            if (listener != null) {
                listener.onAdLoadError(s);
            }
            int step2 = index + 123;
            generation = step2 % 128;
            int n2 = step2 % 2;
        }

        @Override
        public void onAdClick(Campaign campaign) {
            int step = generation + 53;
            index = step % 128;
            int n = step % 2;
            owner.dispatch(this, context,  decodeString((byte)109, 26, "" ).intern(), campaign);
            if (listener != null) {
                int step2 = index + 3;
                generation = step2 % 128;
                int n2 = step2 % 2;
                listener.onAdClick(campaign);
            }
        }

        @Override
        public void onAdFramesLoaded(List<Frame> list) {
            int step = index + 103;
            generation = step % 128;
            int n = step % 2;
            owner.dispatch(this, context,  decodeString((byte)69, 33, "" ).intern(), list);
            if (listener != null) {
                listener.onAdFramesLoaded(list);
                int step2 = generation + 121;
                index = step2 % 128;
                if (step2 % 2 != 0) {}
            }
        }

        @Override
        public void onLoggingImpression(int n) {
            owner.dispatch(this, context,  decodeString((byte)7, 36, "" ).intern(), Integer.valueOf(n));
            if (listener != null) {
                int step = index + 51;
                generation = step % 128;
                int n2 = step % 2;
                listener.onLoggingImpression(n);
                int step2 = index + 5;
                generation = step2 % 128;
                if (step2 % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = index + 123;
            generation = step % 128;
            int n = step % 2;
            final NativeListener.NativeAdListener nativeAdListener = listener;
            int step2 = generation + 15;
            index = step2 % 128;
            if (step2 % 2 == 0) {
                return nativeAdListener;
            }
            try {
                int n3 = 89 / 0;
                return nativeAdListener;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes pairs of chars through the lookup table using the row and column helpers of CharMath.
        private static String decodeString(byte b, int n, String str) {
            char[] str2;
            if(str != null) {
                str2 = str.toCharArray();
            } else {
                str2 = null;
            }

            char[] q = table;

            char w = key;
            char[] kk = new char[n];
            if((n % 2) != 0) {
                n--;
                kk[n] = (char) (str2[n] - b);
            }
            if(n > 1) {
                int index51 = index + 53;
                generation = index51 % 128;
                int iteration;
                if ((index51 % 2) == 0) {
                    iteration = 1;
                } else {
                    iteration = 0;
                }
                for (; iteration < n; iteration += 2) {
                    char index700 = str2[iteration];
                    int index71 = iteration + 1;
                    char charAt = str2[index71];
                    if(index700 == charAt) {
                        kk[iteration] = (char) (index700 - b);
                        kk[index71] = (char) (charAt - b);
                    } else {
                        int index8 = CharMath.position(index700, w);
                        int index9 = CharMath.column(index700, w);
                        int charAt6 = CharMath.position(charAt, w);
                        int charAt7 = CharMath.column(charAt, w);

                        if (index9 == charAt7) {
                            int iiterate = CharMath.inverse(index8, w);
                            int kk3l = CharMath.inverse(charAt6, w);

                            int i2 = CharMath.combine(iiterate, index9, w);
                            int i3 = CharMath.combine(kk3l, charAt7, w);

                            kk[iteration] = q[i2];
                            kk[index71] = q[i3];
                        } else if (index8 == charAt6) {
                            int step = generation + 23;
                            index = step % 128;
                            int parity = step % 2;
                            int row1 = CharMath.inverse(index9, w);
                            int row2 = CharMath.inverse(charAt7, w);
                            int i2 = CharMath.combine(index8, row1, w);
                            int i3 = CharMath.combine(charAt6, row2, w);

                            kk[iteration] = q[i2];
                            kk[index71] = q[i3];

                            int step2 = generation + 123;
                            index = step2 % 128;
                            int parity2 = step2 % 2;
                        }
                        else {
                            int kk2 = CharMath.combine(index8, charAt7, w);
                            int kk3l1 = CharMath.combine(charAt6, index9, w);

                            kk[iteration] = q[kk2];
                            kk[index71] = q[kk3l1];
                        }
                    }
                }
            }

            return new String(kk);
        }
    }
}
