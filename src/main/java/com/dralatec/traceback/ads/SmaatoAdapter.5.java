package com.dralatec.traceback.ads;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.VASTAdListener;

public final class SmaatoAdapter extends ScriptBridge {

    private static int stateCounter = 1;
    private static char[] decodeTable;
    private static long decodeSeed;

    // Forwards interstitial callbacks to the owner before passing them on to the wrapped listener.
    class InterstitialListenerWrapper implements InterstitialAdListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowIndex;
        private static char cipherKey = '\u0006';
        private static char[] cipherAlphabet = {};

        private SmaatoAdapter owner = SmaatoAdapter.this;

        private InterstitialAdListener delegate;

        private CallContext session;

        InterstitialListenerWrapper(InterstitialAdListener listener, CallContext callContext) {
            delegate = listener;
            session = callContext;
        }

        @Override
        public void onReadyToShow() {
            owner.dispatch(this, session,
                    decodeString((byte) 9, 36,
                    "")
                    .intern());
            InterstitialAdListener listener = delegate;
            int one = 1;
            if ((listener != null ? 1 : 0) == 1) {
                int call = flowIndex + 29;
                flowCounter = call % 128;
                if ((call % 2 != 0 ? 0 : one) != 0) {
                    delegate.onReadyToShow();
                    try {
                        int unused = 91 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onReadyToShow();
                }
                int exit = flowIndex + 115;
                flowCounter = exit % 128;
                int exitParity = exit % 2;
            }
        }

        @Override
        public void onWillShow() {
            int entry = flowIndex + 11;
            flowCounter = entry % 128;
            int entryParity = entry % 2;
            int zero = 0;
            if ((entryParity == 0 ? 0 : 1) != 0) {
                owner.dispatch(this, session,
                        decodeString((byte) 13, 33,
                        "")
                        .intern());
                if ((delegate == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, session,
                        decodeString((byte) 88, 38,
                        "")
                        .intern(), new Object[1]);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            delegate.onWillShow();
            int exit = flowCounter + 51;
            flowIndex = exit % 128;
            if (exit % 2 != 0) {}
        }

        @Override
        public void onWillOpenLandingPage() {
            int entry = flowCounter + 45;
            flowIndex = entry % 128;
            if ((entry % 2 != 0 ? 1 : 0) != 1) {
                owner.dispatch(this, session,
                        decodeString((byte) 15, 44,
                        "")
                        .intern());
                if ((delegate != null ? 10 : 52) == 10) {
                    delegate.onWillOpenLandingPage();
                }
            } else {
                owner.dispatch(this, session,
                        decodeString((byte) 77, 44,
                        "")
                        .intern());
                if (delegate != null) {
                    delegate.onWillOpenLandingPage();
                }
            }
            int exit = flowIndex + 87;
            flowCounter = exit % 128;
            if ((exit % 2 == 0 ? 35 : 30) != 35) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onWillClose() {
            int entry = flowIndex + 15;
            flowCounter = entry % 128;
            if ((entry % 2 == 0 ? 1 : 0) != 1) {
                owner.dispatch(this, session,
                        decodeString((byte) 35, 34,
                        "")
                        .intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, session,
                        decodeString((byte) 16, 101,
                        "")
                        .intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            int call = flowCounter + 3;
            flowIndex = call % 128;
            if ((call % 2 != 0 ? 61 : 5) != 5) {
                delegate.onWillClose();
                try {
                    int unused = 24 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onWillClose();
            }
        }

        @Override
        public void onFailedToLoadAd() {
            int entry = flowCounter + 5;
            flowIndex = entry % 128;
            int entryParity = entry % 2;
            owner.dispatch(this, session,
                    decodeString((byte) 83, 39,
                    "")
                    .intern());
            if ((delegate == null ? 1 : 0) != 1) {
                int call = flowCounter + 115;
                flowIndex = call % 128;
                int callParity = call % 2;
                delegate.onFailedToLoadAd();
                int exit = flowCounter + 45;
                flowIndex = exit % 128;
                if (exit % 2 != 0) {}
            }
        }

        @Override
        public final Object getDelegate() {
            int entry = flowIndex + 77;
            flowCounter = entry % 128;
            InterstitialAdListener listener;
            if ((entry % 2 == 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    ((InterstitialListenerWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an encoded string two characters at a time using a keyed character grid.
        private static String decodeString(byte shift, int length, String encoded) {
            Object source = encoded;
            if ((encoded != null ? 20 : 59) == 20) {
                int next = flowIndex + 43;
                flowCounter = next % 128;
                int parity = next % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            char[] table = cipherAlphabet;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if ((length > 1 ? 11 : 6) != 6) {
                for (int i = 0; i < length; i += 2) {
                    int next = flowIndex + 117;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    char first = input[i];
                    int pairIndex = i + 1;
                    char second = input[pairIndex];
                    if ((first == second ? 65 : 85) != 85) {
                        int branchNext = flowIndex + 51;
                        flowCounter = branchNext % 128;
                        int branchParity = branchNext % 2;
                        output[i] = (char) (first - shift);
                        output[pairIndex] = (char) (second - shift);
                    } else {
                        int firstRow = GridCipher.rowOf(first, key);
                        int firstColumn = GridCipher.columnOf(first, key);
                        int secondRow = GridCipher.rowOf(second, key);
                        int secondColumn = GridCipher.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int branchNext = flowIndex + 27;
                            flowCounter = branchNext % 128;
                            int branchParity = branchNext % 2;
                            int shiftedFirst = GridCipher.nextIndex(firstRow, key);
                            int shiftedSecond = GridCipher.nextIndex(secondRow, key);
                            int firstIndex = GridCipher.indexAt(shiftedFirst, firstColumn, key);
                            int secondIndex = GridCipher.indexAt(shiftedSecond, secondColumn, key);
                            output[i] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int branchNext = flowIndex + 69;
                            flowCounter = branchNext % 128;
                            int branchParity = branchNext % 2;
                            int shiftedFirst = GridCipher.nextIndex(firstColumn, key);
                            int shiftedSecond = GridCipher.nextIndex(secondColumn, key);
                            int firstIndex = GridCipher.indexAt(firstRow, shiftedFirst, key);
                            int secondIndex = GridCipher.indexAt(secondRow, shiftedSecond, key);
                            output[i] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        } else {
                            int firstIndex = GridCipher.indexAt(firstRow, secondColumn, key);
                            int secondIndex = GridCipher.indexAt(secondRow, firstColumn, key);
                            output[i] = table[firstIndex];
                            output[pairIndex] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Forwards VAST video callbacks to the owner before passing them on to the wrapped listener.
    class VASTAdListenerWrapper implements VASTAdListener, ListenerHolder {
        private static int flowCounter = 1;
        private static int flowIndex;
        private static short[] shortTable;
        private static byte[] byteTable = {};
        private static int charBase = -2096647443;
        private static int lengthBase = 64;
        private static int indexBase = 492498007;

        private SmaatoAdapter owner = SmaatoAdapter.this;

        private VASTAdListener delegate;

        private CallContext session;

        VASTAdListenerWrapper(VASTAdListener listener, CallContext session) {
            this.delegate = listener;
            this.session = session;
        }

        @Override
        public void onReadyToShow() {
            owner.dispatch(this, session, decodeString(-492498007, 2096647529, (byte) 0, (short) 0, -65).intern());
            if ((delegate != null ? 37 : 57) == 37) {
                int call = flowIndex + 83;
                flowCounter = call % 128;
                int callParity = call % 2;
                delegate.onReadyToShow();
            }
            int exit = flowIndex + 57;
            flowCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onWillShow() {
            int entry = flowCounter + 115;
            flowIndex = entry % 128;
            int entryParity = entry % 2;
            owner.dispatch(this, session, decodeString(-492497979, 2096647529, (byte) 0, (short) 0, -65).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int call = flowIndex + 101;
                flowCounter = call % 128;
                int callParity = call % 2;
                delegate.onWillShow();
            }
            int exit = flowCounter + 81;
            flowIndex = exit % 128;
            if ((exit % 2 != 0 ? 49 : 84) != 49) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            int entry = flowCounter + 71;
            flowIndex = entry % 128;
            if ((entry % 2 != 0 ? 14 : 41) != 41) {
                owner.dispatch(this, session, decodeString(-492497954, 2096647529, (byte) 0, (short) 0, 115).intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, session, decodeString(-492497954, 2096647529, (byte) 0, (short) 0, -65).intern());
                if ((delegate != null ? 58 : 53) == 53) {
                    return;
                }
            }
            delegate.onWillOpenLandingPage();
            int exit = flowIndex + 49;
            flowCounter = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onWillClose() {
            int entry = flowIndex + 67;
            flowCounter = entry % 128;
            int branch = entry % 2 == 0 ? 62 : 52;
            int zero = 0;
            if (branch != 62) {
                owner.dispatch(this, session, decodeString(-492497918, 2096647529, (byte) 0, (short) 0, -65).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, session, decodeString(-492497918, 2096647529, (byte) 1, (short) 1, 44).intern(), new Object[1]);
                if ((delegate == null ? 1 : zero) != 0) {
                    return;
                }
            }
            int call = flowCounter + 97;
            flowIndex = call % 128;
            int callParity = call % 2;
            delegate.onWillClose();
            int exit = flowCounter + 13;
            flowIndex = exit % 128;
            int exitParity = exit % 2;
        }

        @Override
        public void onFailedToLoadAd() {
            owner.dispatch(this, session, decodeString(-492497892, 2096647529, (byte) 0, (short) 0, -65).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int call = flowIndex + 35;
                flowCounter = call % 128;
                int callParity = call % 2;
                delegate.onFailedToLoadAd();
            }
            int exit = flowIndex + 9;
            flowCounter = exit % 128;
            if ((exit % 2 == 0 ? 76 : 87) != 76) {
                return;
            }
            try {
                ((VASTAdListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getDelegate() {
            int entry = flowIndex + 55;
            flowCounter = entry % 128;
            VASTAdListener listener;
            if ((entry % 2 == 0 ? 1 : 0) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int unused = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Rebuilds a string from the byte or short table, each character derived from the previous one.
        private static String decodeString(int index, int base, byte mask, short shift, int lengthOffset) {
            StringBuilder builder = new StringBuilder();
            int count = lengthOffset + lengthBase;
            int one = 1;
            int readLength;
            if ((count == -1 ? 91 : 82) != 82) {
                int next = flowIndex + 25;
                flowCounter = next % 128;
                int parity = next % 2;
                readLength = 1;
            } else {
                readLength = 0;
            }
            if (readLength != 0) {
                if ((byteTable != null ? 0 : 1) != 1) {
                    count = (byte) (byteTable[indexBase + index] + lengthBase);
                } else {
                    count = (short) (shortTable[indexBase + index] + lengthBase);
                }
            }
            if (count > 0) {
                int position = index + count - 2 + indexBase + (readLength != 0 ? 1 : 0);
                char current = (char) (base + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int next = flowCounter + 111;
                    flowIndex = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 0) {
                        if (byteTable == null) {
                            current += (short) (shortTable[position] + shift) ^ mask;
                            position--;
                        } else {
                            current += (byte) (byteTable[position] + shift) ^ mask;
                            position--;
                        }
                    } else {
                        byte[] table = byteTable;
                        try {
                            int unused = 25 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (table == null) {
                            current += (short) (shortTable[position] + shift) ^ mask;
                            position--;
                        } else {
                            current += (byte) (byteTable[position] + shift) ^ mask;
                            position--;
                        }
                    }
                    builder.append(current);
                }
            }
            String result = builder.toString();
            int exit = flowIndex + 113;
            flowCounter = exit % 128;
            if ((exit % 2 != 0 ? 0 : one) != 0) {
                try {
                    int unused = 23 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
