package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

public final class AdEventTracker2 extends ScriptBridge {

    private static int counter;
    private static char[] charTable;
    private static long seed;

    // Reports every interstitial video callback to the tracker, then forwards it to the wrapped listener.
    class ForwardingVideoListener implements InterstitialVideoListener, ListenerHolder {

        /**
         * Both counters are static, so every listener instance and decode share them; each update
         * takes one counter, adds a constant and keeps the result in 0..127 by % 128. The updates
         * are plain reads and writes with no synchronization across threads.
         */
        private static int $stateA = 1;
        private static int $stateB;
        /**
         * This table is never written here; decode clones it on every call, so each call starts
         * from these same keys whatever processBlock does with its array.
         */
        private static int[] keyTable = {1162994398, -1605285050, 279531093, 1625859488, -1904436791, -1005831929,
                -1856324361, -56358419, 1168192425, 78447667, -341137749, 528214715, 1227805702, -1949484355,
                -967107028, -1077715028, -808307993, -1153977927};

        private AdEventTracker2 outer = AdEventTracker2.this;
        private InterstitialVideoListener delegate;
        private CallContext context;

        /**
         * The listener may be null. Every callback still reports to the tracker and only forwards
         * when a delegate is present.
         */
        ForwardingVideoListener(InterstitialVideoListener listener, CallContext callContext) {
            delegate = listener;
            context = callContext;
        }

        @Override
        public void onLoadSuccess(String unitId) {
            int next = $stateA + 95;
            $stateB = next % 128;
            int parity = next % 2;
            // Reporting comes before forwarding, so the tracker records the event even if the
            // wrapped listener throws.
            outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -2088965787, -2048008167, 1300339030, -799834790, 525509188, -870867518}, 39).intern(), unitId);
            if ((delegate != null ? 43 : 94) != 94) {
                delegate.onLoadSuccess(unitId);
            }
            int after = $stateA + 99;
            $stateB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadSuccess(String unitId) {
            int next = $stateB + 109;
            $stateA = next % 128;
            int parity = next % 2;
            int absent = 0;
            if (parity == 0) {
                // Both branches decode the same 22-int array, which unpacks to 44 chars. The
                // second argument picks how many of them form the event name.
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, -646454931, 633316769, 1087194676, -1993094184, -151120982, -1639850988}, 71).intern(), unitId);
                if ((delegate != null ? 1 : absent) == 1) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            } else {
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, -646454931, 633316769, 1087194676, -1993094184, -151120982, -1639850988}, 44).intern(), unitId);
                if ((delegate != null ? 1 : absent) != 0) {
                    delegate.onVideoLoadSuccess(unitId);
                }
            }
            int after = $stateB + 43;
            $stateA = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadFail(String unitId) {
            // This callback reports first and forwards second, as the others do. A null delegate
            // only skips the forwarding.
            outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, -646454931, 633316769, -96522326, 1277152631, -2017476962, -1939107591}, 41).intern(), unitId);
            if ((delegate != null ? 0 : 1) == 0) {
                int next = $stateA + 93;
                $stateB = next % 128;
                int parity = next % 2;
                delegate.onVideoLoadFail(unitId);
            }
            int after = $stateB + 53;
            $stateA = after % 128;
            if ((after % 2 == 0 ? 64 : 76) != 64) {
                return;
            }
            try {
                int fault = 26 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdShow() {
            int next = $stateB + 79;
            $stateA = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -538202666, 1946207230, -1184415814, 828621512}, 34).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int inner = $stateB + 17;
                $stateA = inner % 128;
                if ((inner % 2 == 0 ? 67 : 86) != 67) {
                    delegate.onAdShow();
                } else {
                    delegate.onAdShow();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onAdClose(boolean completed) {
            int next = $stateB + 71;
            $stateA = next % 128;
            int parity = next % 2;
            // The completion flag is passed to dispatch as a Boolean, unlike the string unit ids
            // the other callbacks pass.
            outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, 630076183, 1356088182, 1811568759, 1122907876}, 35).intern(), Boolean.valueOf(completed));
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onAdClose(completed);
                int after = $stateA + 59;
                $stateB = after % 128;
                if (after % 2 != 0) {}
            }
        }

        @Override
        public void onShowFail(String message) {
            int next = $stateB + 105;
            $stateA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                // The message is reported unchanged; a null delegate returns right after the
                // report in either branch.
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, 572908445, 1384741907, 246997215, -2030095244}, 55).intern(), message);
                if (delegate == null) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, 572908445, 1384741907, 246997215, -2030095244}, 36).intern(), message);
                if ((delegate != null ? 62 : 9) == 9) {
                    return;
                }
            }
            int after = $stateB + 17;
            $stateA = after % 128;
            if ((after % 2 == 0 ? 58 : 70) != 70) {
                delegate.onShowFail(message);
                try {
                    int fault = 80 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate.onShowFail(message);
            }
        }

        @Override
        public void onVideoAdClicked(String unitId) {
            int next = $stateB + 59;
            $stateA = next % 128;
            int parity = next % 2;
            AdEventTracker2 owner = this.outer;
            CallContext callContext = context;
            // The event name and the call context are read before dispatch, in the same order as
            // the other callbacks.
            String event = decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, -164156178, 89818144, 166059858, 1522469578, -897579878, -1977179167}, 42).intern();
            int odd = 1;
            owner.dispatch(this, callContext, event, unitId);
            if ((delegate != null ? 4 : 13) == 4) {
                int inner = $stateA + 87;
                $stateB = inner % 128;
                if (inner % 2 != 0) {
                    delegate.onVideoAdClicked(unitId);
                    try {
                        ((ForwardingVideoListener) null).super$hashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onVideoAdClicked(unitId);
                }
            }
            int after = $stateA + 97;
            $stateB = after % 128;
            if ((after % 2 == 0 ? 0 : odd) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onVideoComplete(String unitId) {
            int next = $stateB + 63;
            $stateA = next % 128;
            int parity = next % 2;
            int absent = 0;
            if (parity == 0) {
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, 670839814, -1584345965, 1456973360, -1295959669, 2012010553, -2145813097}, 15).intern(), unitId);
                if ((delegate != null ? 1 : absent) != 1) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, -1192234236, 1550975562, 670839814, -1584345965, 1456973360, -1295959669, 2012010553, -2145813097}, 41).intern(), unitId);
                if ((delegate == null ? 1 : absent) == 1) {
                    return;
                }
            }
            // Both null checks above return early, so delegate is non-null here.
            delegate.onVideoComplete(unitId);
            int after = $stateA + 77;
            $stateB = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onEndcardShow(String unitId) {
            int next = $stateB + 61;
            $stateA = next % 128;
            int parity = next % 2;
            outer.dispatch(this, context, decode(new int[]{1675986635, -340417864, -1850798165, 1527137113, -31757380, 39778042, -1192234236, 1550975562, -2036314505, 642219858, -100209286, 435883432, 635311446, 726880784, 1016608358, -619691427, 1522332550, 688458192, -1271912219, 159657032}, 39).intern(), unitId);
            if ((delegate != null ? 76 : 30) != 30) {
                int inner = $stateB + 29;
                $stateA = inner % 128;
                int innerParity = inner % 2;
                delegate.onEndcardShow(unitId);
            }
        }

        /**
         * Gives the wrapped listener back to the holder interface; this may be null if the wrapper
         * was built with no listener.
         */
        @Override
        public final Object getDelegate() {
            int next = $stateA + 109;
            $stateB = next % 128;
            int parity = next % 2;
            InterstitialVideoListener listener = delegate;
            int after = $stateB + 55;
            $stateA = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        // Unpacks pairs of ints into four chars each, deciphers them and keeps the first length chars.
        private static String decode(int[] packed, int length) {
            int next = $stateB + 3;
            $stateA = next % 128;
            int parity = next % 2;
            char[] block = new char[4];
            // Each int yields two chars, so the buffer holds 2 × packed.length chars. For example,
            // 20 ints give 40 chars.
            char[] result = new char[packed.length << 1];
            // This is a fresh copy per call, so one decode cannot change the keys seen by the
            // next.
            int[] keys = (int[]) keyTable.clone();
            int step = $stateA + 5;
            $stateB = step % 128;
            if (step % 2 != 0) {}
            // The step is two ints per block, so packed.length must be even; an odd length would
            // read past the end at packed[j + 1].
            for (int j = 0; (j < packed.length ? 1 : 0) == 1; j += 2) {
                int loopStep = $stateA + 99;
                $stateB = loopStep % 128;
                int loopParity = loopStep % 2;
                // The shift keeps the high 16 bits and the char cast keeps the low 16 bits, so
                // each int splits into two chars in high-then-low order.
                block[0] = (char) (packed[j] >> 16);
                block[1] = (char) packed[j];
                int second = j + 1;
                block[2] = (char) (packed[second] >> 16);
                block[3] = (char) packed[second];
                // The four chars are transformed in place, and the results are copied out below.
                BlockCipher.processBlock(block, keys, false);
                // Pair j fills chars 2j to 2j + 3. For example, j = 4 writes result[8..11].
                int offset = j << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            // Only the first length chars are kept, and length must not exceed 2 × packed.length.
            // For example, 20 ints give 40 chars, so a length of 39 drops the last char.
            String decoded = new String(result, 0, length);
            int after = $stateB + 89;
            $stateA = after % 128;
            int afterParity = after % 2;
            return decoded;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}
