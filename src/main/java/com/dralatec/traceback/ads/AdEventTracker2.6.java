package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;

public final class AdEventTracker2 extends Connector {

    private static int counter = 1;

    private static char[] charTable;

    class LoggingDelegate implements NativeListener.NativeTrackingListener, ListenerHolder {
        private static int counter = 1;

        private static char keyChar;

        private static int shadowCounter;

        private static long keyMask = -8957984204144640948L;

        private static int keyInt;

        private AdEventTracker2 outer = AdEventTracker2.this;

        private NativeListener.NativeTrackingListener nativeTrackingListener;

        private CallContext adInfo;

        LoggingDelegate(NativeListener.NativeTrackingListener nativeTrackingListener, CallContext adInfo) {
            this.nativeTrackingListener = nativeTrackingListener;
            this.adInfo = adInfo;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int i1 = counter + 17;
            shadowCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, adInfo, decodeString("", "", 0, (char) 48297, "").intern());
            NativeListener.NativeTrackingListener listener = nativeTrackingListener;
            int i3 = 1;
            if ((listener != null ? 0 : 1) != 0) {
                return false;
            }
            boolean intercepted = nativeTrackingListener.onInterceptDefaultLoadingDialog();
            int i4 = counter + 45;
            shadowCounter = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : i3) != 0) {
                return intercepted;
            }
            try {
                int i5 = 32 / 0;
                return intercepted;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            outer.dispatch(this, adInfo, decodeString("", "", 0, (char) 0, "").intern(), campaign);
            if ((nativeTrackingListener != null ? 1 : 0) == 1) {
                int i1 = shadowCounter + 93;
                counter = i1 % 128;
                if (i1 % 2 == 0) {
                    nativeTrackingListener.onShowLoading(campaign);
                    try {
                        ((LoggingDelegate) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    nativeTrackingListener.onShowLoading(campaign);
                }
            }
            int i1 = shadowCounter + 99;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 72 : 33) != 33) {
                try {
                    int i2 = 19 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int i1 = counter + 9;
            shadowCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 0) {
                AdEventTracker2 adEventTracker2 = outer;
                CallContext callContext = adInfo;
                String event = decodeString("", "", -1024967704, (char) 28124, "").intern();
                Object[] args = new Object[0];
                args[1] = campaign;
                adEventTracker2.dispatch(this, callContext, event, args);
                if (nativeTrackingListener == null) {
                    int i2 = shadowCounter + 63;
                    counter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
            } else {
                outer.dispatch(this, adInfo, decodeString("", "", -1024967704, (char) 28124, "").intern(), campaign);
                if (nativeTrackingListener == null) {
                    int i2 = shadowCounter + 63;
                    counter = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
            }
            int i2 = counter + 67;
            shadowCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 63 : 70) != 63) {
                nativeTrackingListener.onDismissLoading(campaign);
            } else {
                nativeTrackingListener.onDismissLoading(campaign);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i3 = shadowCounter + 63;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int i1 = shadowCounter + 121;
            counter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 1;
            if ((i2 == 0 ? 1 : 0) != 1) {
                outer.dispatch(this, adInfo, decodeString("", "", 802518602, (char) 63381, "").intern(), campaign, url);
                if (nativeTrackingListener == null) {
                    return;
                }
            } else {
                AdEventTracker2 adEventTracker2 = outer;
                CallContext callContext = adInfo;
                String event = decodeString("", "", 802518602, (char) 63381, "").intern();
                Object[] args = new Object[5];
                args[0] = campaign;
                args[0] = url;
                adEventTracker2.dispatch(this, callContext, event, args);
                if ((nativeTrackingListener == null ? 0 : i3) == 0) {
                    return;
                }
            }
            int i4 = shadowCounter + 119;
            counter = i4 % 128;
            int i5 = i4 % 2;
            nativeTrackingListener.onStartRedirection(campaign, url);
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int i1 = shadowCounter + 1;
            counter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, adInfo, decodeString("", "", 0, (char) 61707, "").intern(), campaign, url);
            if ((nativeTrackingListener != null ? 1 : 0) == 1) {
                nativeTrackingListener.onFinishRedirection(campaign, url);
            }
            int i3 = shadowCounter + 35;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int i1 = counter + 35;
            shadowCounter = i1 % 128;
            int i2 = i1 % 2;
            outer.dispatch(this, adInfo, decodeString("", "", 0, (char) 30122, "").intern(), campaign, url);
            if ((nativeTrackingListener != null ? 0 : 1) == 0) {
                nativeTrackingListener.onRedirectionFailed(campaign, url);
                int i3 = shadowCounter + 101;
                counter = i3 % 128;
                if (i3 % 2 == 0) {}
            }
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            outer.dispatch(this, adInfo, decodeString("", "", 0, (char) 0, "").intern(), campaign);
            if (nativeTrackingListener != null) {
                int i1 = counter + 49;
                shadowCounter = i1 % 128;
                int i2 = i1 % 2;
                nativeTrackingListener.onDownloadStart(campaign);
                int i3 = counter + 103;
                shadowCounter = i3 % 128;
                if (i3 % 2 != 0) {}
            }
            int i1 = shadowCounter + 17;
            counter = i1 % 128;
            if ((i1 % 2 == 0 ? 27 : 92) != 92) {
                try {
                    int i2 = 15 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int i1 = shadowCounter + 17;
            counter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if ((i2 == 0 ? 0 : 1) != 0) {
                outer.dispatch(this, adInfo, decodeString("", "", -985895361, (char) 8307, "").intern(), campaign);
                if (nativeTrackingListener == null) {
                    return;
                }
            } else {
                AdEventTracker2 adEventTracker2 = outer;
                CallContext callContext = adInfo;
                String event = decodeString("", "", -985895361, (char) 8307, "").intern();
                Object[] args = new Object[1];
                args[1] = campaign;
                adEventTracker2.dispatch(this, callContext, event, args);
                if ((nativeTrackingListener != null ? 1 : i3) != 1) {
                    return;
                }
            }
            nativeTrackingListener.onDownloadFinish(campaign);
            int i4 = counter + 3;
            shadowCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onDownloadProgress(int progress) {
            int i2 = shadowCounter + 67;
            counter = i2 % 128;
            int i3 = i2 % 2;
            outer.dispatch(this, adInfo, decodeString("", "", -679973480, (char) 15292, "").intern(), Integer.valueOf(progress));
            if ((nativeTrackingListener != null ? 6 : 39) == 6) {
                int i4 = shadowCounter + 69;
                counter = i4 % 128;
                if ((i4 % 2 == 0 ? 99 : 41) != 41) {
                    nativeTrackingListener.onDownloadProgress(progress);
                    try {
                        int i5 = 75 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    nativeTrackingListener.onDownloadProgress(progress);
                }
            }
            int i4 = shadowCounter + 37;
            counter = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public final Object getListener() {
            int i1 = shadowCounter + 109;
            counter = i1 % 128;
            NativeListener.NativeTrackingListener listener;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                listener = nativeTrackingListener;
                try {
                    int i2 = 53 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = nativeTrackingListener;
            }
            return listener;
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(String data, String steps, int offset, char seed, String key) {
            Object keySource = key;
            Object stepSource = steps;
            Object dataSource = data;
            if ((key != null ? 96 : 38) == 96) {
                int i1 = shadowCounter + 29;
                counter = i1 % 128;
                int i2 = i1 % 2;
                keySource = key.toCharArray();
            }
            char[] keyChars = (char[]) keySource;
            if (steps != null) {
                int i1 = shadowCounter + 97;
                counter = i1 % 128;
                if ((i1 % 2 == 0 ? 35 : 96) != 96) {
                    stepSource = steps.toCharArray();
                    try {
                        int i2 = 6 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    stepSource = steps.toCharArray();
                }
            }
            char[] stepChars = (char[]) stepSource;
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : dataSource);
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stepCopy = (char[]) stepChars.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stepCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            for (int i1 = 0; (i1 < length ? 1 : 0) != 0; i1++) {
                com.dralatec.traceback.ads.KeyStreamMixer.mix(keyCopy, stepCopy, i1);
                result[i1] = (char) (int) (dataChars[i1] ^ keyCopy[(i1 + 3) % 4] ^ keyMask ^ keyInt ^ keyChar);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
