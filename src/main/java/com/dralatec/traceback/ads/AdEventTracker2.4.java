package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

public final class AdEventTracker2 extends ScriptBridge {

    private static int counter1;
    private static int counter2 = 1;
    private static char[] keyChars;

    class ListenerProxy implements OnMTGMediaViewListener, ListenerHolder  {
        private OnMTGMediaViewListener Listener;
        private CallContext context;

        // Opaque counters that drive the control-flow branches.
        private static int rollA = 1;

        private static int nextHot = 0;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private AdEventTracker2 owner = AdEventTracker2.this;

        ListenerProxy(OnMTGMediaViewListener adListener, CallContext bHot) {
            this.Listener = adListener;
            this.context = bHot;

        }

        @Override
        public void onEnterFullscreen() {
            int n = rollA + 45;
            nextHot = n % 128;
            int sw = n % 2 != 0 ? 11 : 88;
            if (sw != 88) {
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 41, 44,
                                "")
                                .intern());
                if ((this.Listener != null ? 92 : 21) == 92) {
                    this.Listener.onEnterFullscreen();
                }
            } else {
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 109, 40,
                                "")
                                .intern());
                if ((this.Listener == null ? 1 : 0) != 1) {
                    this.Listener.onEnterFullscreen();
                }
            }
            int n2 = nextHot + 5;
            rollA = n2 % 128;
            if ((n2 % 2 == 0 ? 60 : 72) != 60) {
                return;
            }
            int aNewVar72 = ((Object[]) null).length;
        }

        @Override
        public void onExitFullscreen() {
            int n = nextHot + 13;
            rollA = n % 128;
            int i = n % 2;
            this.owner.dispatch(this,
                    this.context,
                    decrypt((byte) 119, 39,
                            "")
                            .intern());

            if ((this.Listener != null ? 1 : 0) != 0) {
                int n3 = nextHot + 75;
                rollA = n3 % 128;
                if ((n3 % 2 == 0 ? 26 : 0) != 0) {
                    this.Listener.onExitFullscreen();
                    int aNewVar75 = ((Object[]) null).length;
                } else {
                    this.Listener.onExitFullscreen();
                }
            }

            int n4 = nextHot + 33;
            rollA = n4 % 128;
            int i2 = n4 % 2;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String s) {
            int n = rollA + 23;
            nextHot = n % 128;
            int i = n % 2;

            if ((i != 0 ? 0 : 1) != 1) {
                Object[] args = new Object[2];
                args[1] = campaign;
                args[1] = s;
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 18, 119,
                                "")
                                .intern(), args);
                if (this.Listener != null) {
                    this.Listener.onStartRedirection(campaign, s);
                }
            } else {
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 110, 41,
                                "")
                                .intern(), campaign, s);
                if (this.Listener != null) {
                    this.Listener.onStartRedirection(campaign, s);
                }
            }
            int n2 = nextHot + 109;
            rollA = n2 % 128;
            if ((n2 % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            int aNewVar64 = ((Object[]) null).length;
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String s) {
            int n = nextHot + 99;
            rollA = n % 128;

            int temp = n % 2;

            Object[] args = new Object[2];
            args[0] = campaign;
            args[1] = s;
            this.owner.dispatch(this, this.context,
                    decrypt((byte) 79, 42,
                            "")
                            .intern(), args);

            if ((this.Listener != null ? 47 : 45) == 47) {

                int n2 = rollA + 113;
                nextHot = n2 % 128;
                if ((n2 % 2 == 0 ? 1 : 0) != 0) {
                    this.Listener.onFinishRedirection(campaign, s);
                } else {
                    this.Listener.onFinishRedirection(campaign, s);
                    ((ListenerProxy) null).superHashCode();
                }

            }

        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String s) {
            int n = nextHot + 99;
            rollA = n % 128;

            if ((n % 2 == 0 ? 0 : 1) != 0) {
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 91, 42,
                                "")
                                .intern(), campaign, s);
                if (this.Listener == null) {
                    return;
                }
            } else {
                Object[] args = new Object[3];
                args[0] = campaign;
                args[0] = s;
                this.owner.dispatch(this, this.context,
                        decrypt((byte) 114, 42,
                                "")
                                .intern(), args);
                if (this.Listener == null) {
                    return;
                }
            }


            OnMTGMediaViewListener onMTGMediaViewListener = this.Listener;
            onMTGMediaViewListener.onRedirectionFailed(campaign, s);

            int n2 = nextHot + 53;
            rollA = n2 % 128;
            if (n2 % 2 == 0) {
            }
        }

        @Override
        public void onVideoAdClicked(Campaign callContext) {
            int n = nextHot + 41;
            rollA = n % 128;
            int sw = n % 2;

            this.owner.dispatch(this, this.context,
                    decrypt((byte) 116, 39,
                            "")
                            .intern(), callContext);

            if ((this.Listener == null ? 1 : 0) != 1) {
                int n2 = rollA + 13;
                nextHot = n2 % 128;
                int sw2 = n2 % 2;
                this.Listener.onVideoAdClicked(callContext);
            }


        }

        @Override
        public void onVideoStart() {
            int n = rollA + 75;
            nextHot = n % 128;
            int sw = n % 2;

            this.owner.dispatch(this, this.context,
                    decrypt((byte) 70, 35,
                            "")
                            .intern());

            if ((this.Listener != null ? 28 : 45) != 45) {
                OnMTGMediaViewListener onMTGMediaViewListener = this.Listener;
                onMTGMediaViewListener.onVideoStart();

                int n2 = nextHot + 121;
                rollA = n2 % 128;
                if (n2 % 2 == 0) {
                }
            }
        }

        @Override
        public final Object getListener() {
            int n = nextHot + 113;
            rollA = n % 128;
            int sw = n % 2;
            OnMTGMediaViewListener onMTGMediaViewListener = this.Listener;
            int n2 = rollA + 103;
            nextHot = n2 % 128;
            int sw2 = n2 % 2;
            return onMTGMediaViewListener;
        }

        // Decodes an obfuscated string constant.
        private static String decrypt(byte key, int len, String str) {
            char[] chArray = null;
            if ((str != null ? 71 : 28) != 28) {
                int n = rollA + 87;
                nextHot = n % 128;
                if (n % 2 != 0) {
                    chArray = str.toCharArray();
                    ((ListenerProxy) null).superHashCode();
                } else {
                    chArray = str.toCharArray();
                }
            }

            char[] chArray2 = cipherTable;
            char c = cipherKey;

            char[] chArray3 = new char[len];

            if (len % 2 != 0) {
                len--;
                chArray3[len] = (char) (chArray[len] - key);
            }

            if (len > 1) {
                for (int i = 0; i < len; i += 2) {
                    int roll = nextHot + 61;
                    rollA = roll % 128;
                    char c3;
                    char c5;

                    if ((roll % 2 == 0 ? 82 : 8) != 8) {
                        c3 = chArray[i];
                        c5 = chArray[i >> 0];
                        if ((c3 == c5 ? 1 : 0) == 1) {
                            chArray3[i] = (char) (c3 - key);
                            chArray3[i + 1] = (char) (c5 - key);
                            continue;
                        }
                    } else {
                        c3 = chArray[i];
                        c5 = chArray[i + 1];
                        if (c3 == c5) {
                            chArray3[i] = (char) (c3 - key);
                            chArray3[i + 1] = (char) (c5 - key);
                            continue;
                        }
                    }

                    int n3 = CharMath.firstIndex(c3, c);
                    int n4 = CharMath.secondIndex(c3, c);
                    int n5 = CharMath.firstIndex(c5, c);
                    int n6 = CharMath.secondIndex(c5, c);

                    if (n4 == n6) {
                        int inv1 = CharMath.invert(n3, c);
                        int inv2 = CharMath.invert(n5, c);
                        int idx1 = CharMath.mapIndex(inv1, n4, c);
                        int idx2 = CharMath.mapIndex(inv2, n6, c);
                        chArray3[i] = chArray2[idx1];
                        chArray3[i + 1] = chArray2[idx2];
                    } else if ((n3 == n5 ? 57 : 76) != 76) {
                        int roll2 = rollA + 97;
                        nextHot = roll2 % 128;
                        int sw2 = roll2 % 2;
                        int inv1 = CharMath.invert(n4, c);
                        int inv2 = CharMath.invert(n6, c);
                        int idx1 = CharMath.mapIndex(n3, inv1, c);
                        int idx2 = CharMath.mapIndex(n5, inv2, c);
                        chArray3[i] = chArray2[idx1];
                        chArray3[i + 1] = chArray2[idx2];
                    } else {
                        int idx1 = CharMath.mapIndex(n3, n6, c);
                        int idx2 = CharMath.mapIndex(n5, n4, c);
                        chArray3[i] = chArray2[idx1];
                        chArray3[i + 1] = chArray2[idx2];
                    }
                }
            }

            String value = new String(chArray3);

            int nx = rollA + 53;
            nextHot = nx % 128;

            if (nx % 2 != 0) {
                int n2 = 79 / 0;
                return value;
            }
            return value;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
