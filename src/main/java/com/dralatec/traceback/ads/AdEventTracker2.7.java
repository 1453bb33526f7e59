package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.RewardVideoListener;

public final class AdEventTracker2 extends ScriptBridge {
    private static int sFlowCounter;
    private static char[] sEncodedChars;

    class ForwardingListener2
            implements RewardVideoListener, ForwardingListener {
        private static int flowState;
        private static int flowSeed = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = 3643261802015587292L;
        private AdEventTracker2 owner = AdEventTracker2.this;
        private RewardVideoListener listener;
        private CallContext tracker;

        ForwardingListener2(RewardVideoListener listener, CallContext tracker) {
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public void onVideoLoadSuccess(String placementId) {
            owner.dispatch(this, this.tracker, decodeString(38, '\0', 0).intern(), placementId);
            if ((this.listener != null ? 0 : 1) != 1) {
                int i = flowSeed + 49;
                flowState = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 1) {
                    this.listener.onVideoLoadSuccess(placementId);
                } else {
                    this.listener.onVideoLoadSuccess(placementId);
                    try {
                        int i2 = 16 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i2 = flowSeed + 117;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onLoadSuccess(String placementId) {
            int i = flowSeed + 87;
            flowState = i % 128;
            int i2 = i % 2;
            owner.dispatch(this, this.tracker, decodeString(33, '\u13fe', 38).intern(), placementId);
            if ((this.listener != null ? 49 : 39) != 39) {
                this.listener.onLoadSuccess(placementId);
                int i3 = flowState + 81;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onVideoLoadFail(String placementId) {
            int i = flowSeed + 9;
            flowState = i % 128;
            int i2 = i % 2;
            owner.dispatch(this, this.tracker, decodeString(35, '\0', 71).intern(), placementId);
            if ((this.listener == null ? 1 : 0) != 1) {
                this.listener.onVideoLoadFail(placementId);
            }
            int i3 = flowState + 79;
            flowSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 21 : 59) != 21) {
                return;
            }
            try {
                ((ForwardingListener2) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onAdShow() {
            owner.dispatch(this, this.tracker, decodeString(28, '\0', 106).intern());
            if ((this.listener != null ? 15 : 85) != 85) {
                int i = flowSeed + 89;
                flowState = i % 128;
                int i2 = i % 2;
                this.listener.onAdShow();
                int i3 = flowSeed + 31;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {}
            }
        }

        @Override
        public void onAdClose(boolean z, String str, float f) {
            int i = flowState + 23;
            flowSeed = i % 128;
            int i2 = i % 2;
            owner.dispatch(this, this.tracker, decodeString(29, '\u6e6a', 134).intern(), Boolean.valueOf(z), str, Float.valueOf(f));
            if ((this.listener != null ? 14 : 98) != 98) {
                this.listener.onAdClose(z, str, f);
                int i3 = flowSeed + 71;
                flowState = i3 % 128;
                if (i3 % 2 != 0) {}
            }
            int i3 = flowState + 99;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onShowFail(String placementId) {
            owner.dispatch(this, this.tracker, decodeString(30, '\uee5d', 163).intern(), placementId);
            if ((this.listener != null ? 0 : 1) == 0) {
                int i = flowSeed + 117;
                flowState = i % 128;
                int i2 = i % 2;
                this.listener.onShowFail(placementId);
                int i3 = flowState + 89;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onVideoAdClicked(String placementId) {
            owner.dispatch(this, this.tracker, decodeString(36, '\ue650', 193).intern(), placementId);
            if ((this.listener != null ? 41 : 4) == 41) {
                int i = flowSeed + 57;
                flowState = i % 128;
                int i2 = i % 2;
                this.listener.onVideoAdClicked(placementId);
            }
            int i = flowSeed + 61;
            flowState = i % 128;
            int i2 = i % 2;
        }

        @Override
        public void onVideoComplete(String placementId) {
            int i = flowSeed + 17;
            flowState = i % 128;
            int i2 = i % 2;
            int i3 = 1;
            if ((i2 != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, this.tracker, decodeString(35, '\0', 229).intern(), placementId);
                if ((this.listener != null ? 71 : 61) == 71) {
                    this.listener.onVideoComplete(placementId);
                }
            } else {
                AdEventTracker2 ownerRef = owner;
                CallContext ownerConstructor = this.tracker;
                String event = decodeString(14, '\0', 26004).intern();
                Object[] args = new Object[0];
                args[0] = placementId;
                ownerRef.dispatch(this, ownerConstructor, event, args);
                if ((this.listener != null ? 0 : i3) == 0) {
                    this.listener.onVideoComplete(placementId);
                }
            }
            int i4 = flowState + 9;
            flowSeed = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onEndcardShow(String placementId) {
            owner.dispatch(this, this.tracker, decodeString(33, '\u0f84', 264).intern(), placementId);
            if ((this.listener != null ? 0 : 1) == 0) {
                int i = flowSeed + 17;
                flowState = i % 128;
                int i2 = i % 2;
                this.listener.onEndcardShow(placementId);
                int i3 = flowSeed + 113;
                flowState = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public final Object getListener() {
            int i = flowSeed + 13;
            flowState = i % 128;
            RewardVideoListener rewardVideoListener;
            if ((i % 2 != 0 ? 72 : 79) != 72) {
                rewardVideoListener = this.listener;
            } else {
                rewardVideoListener = this.listener;
                try {
                    ((ForwardingListener2) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return rewardVideoListener;
        }

        // Decodes an obfuscated string from the encoded char table.
        private static String decodeString(int length, char key, int offset) {
            int i = flowState + 97;
            flowSeed = i % 128;
            int i2 = i % 2;
            char[] cArr = new char[length];
            int i3 = 0;
            while ((i3 < length ? 64 : 67) != 67) {
                int i4 = flowState + 85;
                flowSeed = i4 % 128;
                int i5 = i4 % 2;
                cArr[i3] = (char) (int) (encodedChars[offset + i3] ^ i3 * decodeKey ^ key);
                i3++;
                int i6 = flowSeed + 39;
                flowState = i6 % 128;
                int i7 = i6 % 2;
            }
            return new String(cArr);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
