package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

/**
 * Tracking ad events for Mintegral SDK.
 */
public final class AdEventTracker2 extends ScriptBridge {
    private static int flowCounter;
    private static char[] charTable;
    private static long tableSeed;

    /**
     * Reports interstitial video callbacks and forwards them to the wrapped listener.
     */
    class InterstitialVideoHandler implements InterVideoOutListener, ListenerHolder {
        // Counters driving the control-flow guards below
        private static int callCounter = 1;
        /**
         * Both counters are shared by every handler instance. Each update is a small positive sum
         * taken % 128, so the values stay in 0..127. For example, callCounter starts at 1, so the
         * first onLoadSuccess gives step 32 and callPhase 32.
         */
        private static int callPhase;
        // Key used by decode()
        private static int[] decodeKey = {-394961462, -1448686051, 161779219, 2002115647, -471674262, -1162045903,
                -1807835316, 478526707, -531296601, -1589313215, -1563114832, 1435364657, 816850460, -27370599,
                392349673, -1978895631, -1959859997, -1708306941};

        /**
         * May be null. Every callback still reports its event through dispatch and forwards only
         * when this is non-null.
         */
        private InterVideoOutListener listener;

        private AdEventTracker2 outer = AdEventTracker2.this;
        /**
         * Passed to every dispatch call, so all events from this handler go to the same target.
         */
        private CallContext target;

        /**
         * Neither argument is checked here. A null listener leaves a handler that only reports
         * events.
         */
        InterstitialVideoHandler(InterVideoOutListener listener, CallContext target) {
            this.listener = listener;
            this.target = target;
        }

        @Override
        public void onLoadSuccess(String placementId) {
            // The event is reported before the listener is called, so it is recorded even when no
            // listener is wrapped. The decoded name is interned, so equal names share one String
            // instance.
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -357792802, -1376272256, 2117696355, 80835235, 1895330231, -1059807675}, 35).intern(), placementId);
            if (listener != null) {
                int step = callCounter + 31;
                callPhase = step % 128;
                if (step % 2 == 0) {
                    listener.onLoadSuccess(placementId);
                } else {
                    listener.onLoadSuccess(placementId);
                    ((InterstitialVideoHandler) null).superHashCode();
                }
                int next = callPhase + 113;
                callCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId) {
            int step = callCounter + 25;
            callPhase = step % 128;
            int parity = step % 2;
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -1228809747, -475516984, 212467893, -445963265, -1523106854, -473959841, -2032667658,
                    1628489567}, 40).intern(), placementId);
            // With no listener the call ends after reporting, and the counters are not advanced.
            if (listener != null) {
                int next = callPhase + 61;
                callCounter = next % 128;
                int nextParity = next % 2;
                listener.onVideoLoadSuccess(placementId);
            }
        }

        @Override
        public void onVideoLoadFail(String placementId) {
            int step = callCounter + 93;
            callPhase = step % 128;
            if (step % 2 == 0) {
                outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                        2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993,
                        -681559451, -1228809747, -475516984, 212467893, -445963265, -2130458154, 1728764198,
                        1517039640, -956375640}, 37).intern(), placementId);
                if (listener != null) {
                    listener.onVideoLoadFail(placementId);
                }
            } else {
                String name = decode(new int[]{-710652999, -919256917, -1013462710, 724020745, 2022342446,
                        1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                        -1228809747, -475516984, 212467893, -445963265, -2130458154, 1728764198, 1517039640,
                        -956375640}, 101).intern();
                Object[] args = new Object[0];
                args[1] = placementId;
                outer.dispatch(this, target, name, args);
                if (listener != null) {
                    listener.onVideoLoadFail(placementId);
                }
            }
            int next = callCounter + 9;
            callPhase = next % 128;
            if (next % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onAdShow() {
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -1670963720, 623519685, 1961376883, -1682508566}, 30).intern());
            if (listener != null) {
                int step = callCounter + 87;
                callPhase = step % 128;
                int parity = step % 2;
                listener.onAdShow();
                int next = callCounter + 75;
                callPhase = next % 128;
                if (next % 2 != 0) {}
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView, String placementId, float rewardAmout) {
            int step = callPhase + 21;
            callCounter = step % 128;
            int parity = step % 2;
            // The three callback values go to dispatch unchanged and in the order received, after
            // the event name.
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    1749231643, -1158601517, 1747061664, 1403776843}, 31).intern(), isCompleteView, placementId,
                    rewardAmout);

            if (listener != null) {
                int next = callCounter + 9;
                callPhase = next % 128;
                int nextParity = next % 2;
                listener.onAdClose(isCompleteView, placementId, rewardAmout);
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            int step = callCounter + 83;
            callPhase = step % 128;
            int parity = step % 2;
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -620232967, 2017761202, -266214300, 2129970834}, 32).intern(), errorMsg);
            // The listener sees the same error text that was just reported.
            if (listener != null) {
                listener.onShowFail(errorMsg);
            }
            int next = callPhase + 111;
            callCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        public void onVideoAdClicked(String placementId) {
            int step = callCounter + 27;
            callPhase = step % 128;
            int parity = step % 2;
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -1228809747, -475516984, -232561520, -1797592763, -350862673, 1338519711, 1433707266,
                    750987678}, 38).intern(), placementId);
            if (listener != null) {
                int next = callPhase + 17;
                callCounter = next % 128;
                if (next % 2 != 0) {
                    listener.onVideoAdClicked(placementId);
                } else {
                    listener.onVideoAdClicked(placementId);
                    int quotient = 40 / 0;
                }
            }
        }

        @Override
        public void onVideoComplete(String placementId) {
            int step = callPhase + 99;
            callCounter = step % 128;
            int parity = step % 2;
            outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                    2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                    -1228809747, -475516984, -2031540860, -326084946, -899038992, -917537610, 1351915331,
                    -1130474805}, 37).intern(), placementId);
            if (listener != null) {
                listener.onVideoComplete(placementId);
                int next = callPhase + 39;
                callCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onEndcardShow(String placementId) {
            int step = callPhase + 103;
            callCounter = step % 128;
            if (step % 2 != 0) {
                outer.dispatch(this, target, decode(new int[]{-710652999, -919256917, -1013462710, 724020745,
                        2022342446, 1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993,
                        -681559451, -171339069, 1038991550, -1246661217, 1023843026, -792496526, -1254523577}, 35)
                        .intern(), placementId);
                // A null listener ends the call here, so the counter update after the forward is
                // skipped too.
                if (listener == null) {
                    return;
                }
            } else {
                String name = decode(new int[]{-710652999, -919256917, -1013462710, 724020745, 2022342446,
                        1073983103, -1878732537, -1516741982, -1801519902, 217391951, -539887993, -681559451,
                        -171339069, 1038991550, -1246661217, 1023843026, -792496526, -1254523577}, 89).intern();
                Object[] args = new Object[0];
                args[0] = placementId;
                outer.dispatch(this, target, name, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onEndcardShow(placementId);
            int next = callCounter + 17;
            callPhase = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public final Object getListener() {
            // Gives callers the wrapped listener, which may be null.
            int step = callCounter + 101;
            callPhase = step % 128;
            InterVideoOutListener result;
            if (step % 2 == 0) {
                result = listener;
            } else {
                result = listener;
                int length = ((Object[]) null).length;
            }
            return result;
        }

        // Decodes an obfuscated string constant of the given length
        private static String decode(int[] data, int length) {
            int step = callPhase + 121;
            callCounter = step % 128;
            int parity = step % 2;
            // Holds one 4-char block. Each pair of ints becomes the block's high and low halves.
            char[] block = new char[4];
            // Two chars per int, so 18 ints give 36 chars and 20 ints give 40.
            char[] out = new char[data.length << 1];
            // Each call works on its own copy of decodeKey, so the static table stays as it was
            // whatever transform does with its key argument.
            int[] key = decodeKey.clone();
            int next = callPhase + 111;
            callCounter = next % 128;
            int nextParity = next % 2;
            // Reads data two ints at a time, so data must have an even length or data[i + 1] runs
            // past the end. All arrays passed here have 16, 18 or 20 entries.
            for (int i = 0; i < data.length; i += 2) {
                // The high 16 bits go first, then the low 16 bits, and the same for the second
                // int. This fills block[0..3] in that order.
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int second = i + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                // Decrypts the block in place. It runs before the copy below, so out receives the
                // transformed chars.
                com.dralatec.traceback.ads.BlockCipher.transform(block, key, false);
                // Block i/2 starts at char i*2. For example, ints 4 and 5 fill out[8..11].
                int offset = i << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
            }
            // Keeps only the first length chars. length must not exceed data.length * 2, so 18
            // ints with length 35 drop the last char.
            return new String(out, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
