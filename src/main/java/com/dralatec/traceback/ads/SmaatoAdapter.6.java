package com.dralatec.traceback.ads;

import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BaseView;

import java.io.UnsupportedEncodingException;

public final class SmaatoAdapter extends ScriptBridge {
    private static int flowState;
    private static int flowStep = 1;
    private static char[] charTable;

    /**
     * Wraps an {@link AlertBannerStateListener}, reporting each callback before forwarding it.
     */
    class AlertBannerListenerWrapper implements AlertBannerStateListener, ListenerHolder {
        private static int flowStep = 1;
        private static int flowState;
        private static char[] charTable = {};
        private SmaatoAdapter outer = SmaatoAdapter.this;
        private AlertBannerStateListener listener;
        private CallContext holder;

        AlertBannerListenerWrapper(AlertBannerStateListener listener, CallContext holder) {
            this.listener = listener;
            this.holder = holder;
        }

        @Override
        public void onWillLeaveActivity() {
            int step = flowStep + 115;
            flowState = step % 128;
            int branchMarker = 2;
            int parity = step % 2;
            int present = 1;
            if (parity != 0) {
                outer.dispatch(this, holder,
                        decode(false,
                        "",
                        new int[]{}).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, holder,
                        decode(true,
                        "",
                        new int[]{}).intern());
                if ((listener == null ? 0 : present) == 0) {
                    return;
                }
            }
            int nextStep = flowState + 83;
            flowStep = nextStep % 128;
            if ((nextStep % 2 == 0 ? 17 : branchMarker) != 17) {
                listener.onWillLeaveActivity();
            } else {
                listener.onWillLeaveActivity();
                try {
                    int trap = 34 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onWillCancelAlert() {
            int step = flowStep + 107;
            flowState = step % 128;
            int parity = step % 2;
            outer.dispatch(this, holder,
                    decode(false,
                    "",
                    new int[]{}).intern());
            if ((listener != null ? 28 : 67) != 67) {
                listener.onWillCancelAlert();
            }
            int nextStep = flowState + 3;
            flowStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onWillShowBanner() {
            outer.dispatch(this, holder,
                    decode(true,
                    "",
                    new int[]{}).intern());
            if ((listener != null ? 1 : 0) != 0) {
                int step = flowStep + 43;
                flowState = step % 128;
                int parity = step % 2;
                listener.onWillShowBanner();
                int nextStep = flowState + 43;
                flowStep = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowState + 77;
            flowStep = step % 128;
            int parity = step % 2;
            AlertBannerStateListener current = listener;
            int nextStep = flowStep + 5;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }

        /**
         * Decodes a string from a slice of the character table: optional per-character
         * chaining driven by the flag bytes, rotation, optional reversal and a shift.
         */
        private static String decode(boolean reverse, String flags, int[] params) {
            int step = flowStep + 89;
            flowState = step % 128;
            int parity = step % 2;
            int index = 0;
            byte[] flagBytes;
            try {
                flagBytes = (byte[]) ((flags != null ? 1 : 0) != 0 ? flags.getBytes("") : flags);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = SmaatoAdapter.AlertBannerListenerWrapper.charTable;
            char[] source = new char[length];
            System.arraycopy(table, offset, source, 0, length);
            char[] mixed;
            if ((flagBytes != null ? 0 : 1) != 1) {
                mixed = new char[length];
                int position = 0;
                char previous = '\0';
                while (position < length) {
                    int loopStep = flowStep + 43;
                    flowState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (flagBytes[position] == 1) {
                        int branchStep = flowStep + 5;
                        flowState = branchStep % 128;
                        if (branchStep % 2 != 0) {
                            mixed[position] = (char) ((source[position] >>> 0) * 1 + previous);
                        } else {
                            mixed[position] = (char) ((source[position] << 1) + 1 - previous);
                        }
                    } else {
                        mixed[position] = (char) ((source[position] << 1) - previous);
                    }
                    previous = mixed[position];
                    position++;
                    int tailStep = flowState + 119;
                    flowStep = tailStep % 128;
                    int tailParity = tailStep % 2;
                }
            } else {
                mixed = source;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(mixed, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, mixed, split, rotation);
                System.arraycopy(copy, rotation, mixed, 0, split);
            }
            char[] result;
            if ((reverse ? 1 : 0) != 0) {
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    result[j] = mixed[length - j - 1];
                }
            } else {
                result = mixed;
            }
            if (shift > 0) {
                for (; index < length; index++) {
                    int shiftStep = flowStep + 95;
                    flowState = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }
    }

    /**
     * Wraps a {@link BannerStateListener}, reporting each callback before forwarding it.
     */
    class BannerStateListenerWrapper implements BannerStateListener, ListenerHolder {
        private static int flowState;
        private static int flowStep = 1;
        private static char keyFourth = '\u536d';
        private static char keyThird = '\u136b';
        private static char keySecond = '\ua341';
        private static char keyFirst = '\u2ddb';
        private SmaatoAdapter outer = SmaatoAdapter.this;
        private BannerStateListener listener;
        private CallContext holder;

        BannerStateListenerWrapper(BannerStateListener listener, CallContext holder) {
            this.listener = listener;
            this.holder = holder;
        }

        @Override
        public void onWillOpenLandingPage(BaseView view) {
            int step = flowStep + 49;
            flowState = step % 128;
            if (step % 2 != 0) {
                outer.dispatch(this, holder,
                        decode("")
                        .intern(), view);
                if ((listener != null ? 55 : 65) != 55) {
                    return;
                }
            } else {
                outer.dispatch(this, holder,
                        decode("")
                        .intern(), view);
                if ((listener != null ? 19 : 73) == 73) {
                    return;
                }
            }
            int nextStep = flowStep + 33;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                listener.onWillOpenLandingPage(view);
            } else {
                listener.onWillOpenLandingPage(view);
                try {
                    int trap = 62 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onWillCloseLandingPage(BaseView view) {
            int step = flowStep + 103;
            flowState = step % 128;
            int branchMarker = step % 2 != 0 ? 33 : 93;
            int absent = 0;
            if (branchMarker != 93) {
                outer.dispatch(this, holder,
                        decode("")
                        .intern(), view);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, holder,
                        decode("")
                        .intern(), view);
                if ((listener == null ? 1 : absent) == 1) {
                    return;
                }
            }
            listener.onWillCloseLandingPage(view);
            int nextStep = flowState + 27;
            flowStep = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowStep + 17;
            flowState = step % 128;
            int parity = step % 2;
            BannerStateListener current = listener;
            int nextStep = flowStep + 45;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 40 : 46) != 46) {
                try {
                    ((BannerStateListenerWrapper) null).super$hashCode();
                    return current;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return current;
        }

        /**
         * Decodes an encoded string two characters at a time; the first decoded
         * character holds the length of the result.
         */
        private static String decode(String encoded) {
            Object chars = encoded;
            int step = flowStep + 105;
            flowState = step % 128;
            int parity = step % 2;
            if ((encoded != null ? 15 : 63) == 15) {
                chars = encoded.toCharArray();
                int nextStep = flowStep + 23;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            char[] input = (char[]) chars;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            while ((index < input.length ? 92 : 76) != 76) {
                pair[0] = input[index];
                int second = index + 1;
                pair[1] = input[second];
                CharScrambler.scramble(pair, keyFirst, keySecond, keyThird, keyFourth);
                output[index] = pair[0];
                output[second] = pair[1];
                index += 2;
                int loopStep = flowState + 103;
                flowStep = loopStep % 128;
                if (loopStep % 2 == 0) {}
            }
            char length = output[0];
            return new String(output, 1, length);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
