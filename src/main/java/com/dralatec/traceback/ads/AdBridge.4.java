package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import java.io.UnsupportedEncodingException;

public abstract class AdBridge extends Connector {

    public static final class EventRelay extends AdBridge {
        private static int counter;
        private static long seed;

        class FullscreenEventRelay implements InneractiveFullscreenAdEventsListener, ListenerWrapper {
            private static int flowState;
            private static int flowIndex = 1;
            private static int charShift = 138;
            private static char[] charTable = {};
            private static boolean fromChars = true;
            private static boolean fromBytes = true;
            private AdBridge.EventRelay relay = AdBridge.EventRelay.this;
            private InneractiveFullscreenAdEventsListener fullscreenEventListener;
            private EventTarget target;

            FullscreenEventRelay(InneractiveFullscreenAdEventsListener listener, EventTarget target) {
                this.fullscreenEventListener = listener;
                this.target = target;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                relay.dispatch(this, target,
                        decode(null, 127, null,
                        "")
                        .intern(), spot);
                if ((fullscreenEventListener != null ? 1 : 0) == 1) {
                    int next = flowIndex + 63;
                    flowState = next % 128;
                    int parity = next % 2;
                    fullscreenEventListener.onAdImpression(spot);
                }
                int next = flowState + 85;
                flowIndex = next % 128;
                int parity = next % 2;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                relay.dispatch(this, target,
                        decode(null, 127, null,
                        "")
                        .intern(), spot);
                if ((fullscreenEventListener == null ? 0 : 1) != 0) {
                    int next = flowIndex + 3;
                    flowState = next % 128;
                    if ((next % 2 != 0 ? 91 : 31) != 91) {
                        fullscreenEventListener.onAdClicked(spot);
                    } else {
                        fullscreenEventListener.onAdClicked(spot);
                        try {
                            int zero = 52 / 0;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                    int after = flowIndex + 43;
                    flowState = after % 128;
                    int parity = after % 2;
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
                int next = flowState + 13;
                flowIndex = next % 128;
                int parity = next % 2;
                relay.dispatch(this, target,
                        decode(null, 127, null,
                        "")
                        .intern(), spot);
                if ((fullscreenEventListener != null ? 74 : 84) != 84) {
                    int step = flowIndex + 105;
                    flowState = step % 128;
                    if ((step % 2 != 0 ? 60 : 21) != 60) {
                        fullscreenEventListener.onAdWillCloseInternalBrowser(spot);
                    } else {
                        fullscreenEventListener.onAdWillCloseInternalBrowser(spot);
                        try {
                            ((FullscreenEventRelay) null).super$hashCode();
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                }
                int step = flowIndex + 45;
                flowState = step % 128;
                if (step % 2 != 0) {
                    try {
                        int zero = 47 / 0;
                        return;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                int next = flowState + 91;
                flowIndex = next % 128;
                int parity = next % 2;
                relay.dispatch(this, target,
                        decode(null, 127, null,
                        "")
                        .intern(), spot);
                if ((fullscreenEventListener != null ? 64 : 57) != 57) {
                    int step = flowState + 93;
                    flowIndex = step % 128;
                    if ((step % 2 == 0 ? 83 : 81) != 83) {
                        fullscreenEventListener.onAdDismissed(spot);
                    } else {
                        fullscreenEventListener.onAdDismissed(spot);
                        try {
                            int zero = 15 / 0;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                    int after = flowIndex + 49;
                    flowState = after % 128;
                    int afterParity = after % 2;
                }
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
                int next = flowState + 7;
                flowIndex = next % 128;
                int parity = next % 2;
                int zeroFlag = 0;
                if ((parity == 0 ? 0 : 1) != 1) {
                    AdBridge.EventRelay eventRelay = relay;
                    EventTarget currentTarget = target;
                    String event = decode(null, 5, null,
                            "")
                            .intern();
                    Object[] args = new Object[0];
                    args[0] = spot;
                    eventRelay.dispatch(this, currentTarget, event, args);
                    if (fullscreenEventListener == null) {
                        return;
                    }
                } else {
                    relay.dispatch(this, target,
                            decode(null, 127, null,
                            "")
                            .intern(), spot);
                    if ((fullscreenEventListener == null ? 1 : zeroFlag) == 1) {
                        return;
                    }
                }
                int step = flowState + 37;
                flowIndex = step % 128;
                int stepParity = step % 2;
                fullscreenEventListener.onAdWillOpenExternalApp(spot);
            }

            @Override
            public final Object getWrapped() {
                int next = flowIndex + 99;
                flowState = next % 128;
                InneractiveFullscreenAdEventsListener wrapped;
                if ((next % 2 != 0 ? 7 : 94) != 94) {
                    wrapped = this.fullscreenEventListener;
                    try {
                        ((FullscreenEventRelay) null).super$hashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    wrapped = this.fullscreenEventListener;
                }
                int after = flowIndex + 21;
                flowState = after % 128;
                if ((after % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        int zero = 5 / 0;
                        return wrapped;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return wrapped;
            }

            // Decodes an obfuscated string by reversed lookups in the char table.
            private static String decode(String text, int offset, int[] codes, String bytesText) {
                Object source = text;
                int index = 0;
                byte[] bytes;
                try {
                    bytes = (byte[]) ((bytesText != null ? 0 : 1) == 0 ? bytesText.getBytes("") : bytesText);
                } catch (UnsupportedEncodingException ex) {
                    throw new IllegalStateException(ex);
                }
                if (text != null) {
                    int next = flowState + 113;
                    flowIndex = next % 128;
                    int parity = next % 2;
                    source = text.toCharArray();
                }
                char[] chars = (char[]) source;
                char[] table = charTable;
                int shift = charShift;
                if ((fromBytes ? 1 : 0) != 1) {
                    if (fromChars) {
                        int length = chars.length;
                        char[] result = new char[length];
                        while ((index < length ? 93 : 43) == 93) {
                            int next = flowState + 19;
                            flowIndex = next % 128;
                            if (next % 2 == 0) {
                                result[index] = (char) (table[chars[length - 1 - index] << offset] >>> shift);
                                index += 109;
                                continue;
                            }
                            result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                            index++;
                        }
                        return new String(result);
                    }
                    int length = codes.length;
                    char[] result = new char[length];
                    for (; (index < length ? 91 : 94) != 94; index++) {
                        result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                    }
                    String decoded = new String(result);
                    int next = flowState + 61;
                    flowIndex = next % 128;
                    int parity = next % 2;
                    return decoded;
                }
                int next = flowState + 41;
                flowIndex = next % 128;
                int parity = next % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class VideoEventRelay implements VideoContentListener, ListenerWrapper {
            private static char key2 = '\ub0e8';
            private static int flowIndex = 1;
            private static int flowState;
            private static char key3 = '\ued19';
            private static char key1 = '\u6a52';
            private static char key0 = '\uc961';
            private AdBridge.EventRelay relay = AdBridge.EventRelay.this;
            private VideoContentListener videoListener;
            private EventTarget target;

            VideoEventRelay(VideoContentListener listener, EventTarget target) {
                videoListener = listener;
                this.target = target;
            }

            @Override
            public void onProgress(int totalSeconds, int currentSecond) {
                int next = flowState + 85;
                flowIndex = next % 128;
                if (next % 2 == 0) {
                    AdBridge.EventRelay eventRelay = relay;
                    EventTarget currentTarget = this.target;
                    String event = decode("")
                            .intern();
                    Object[] args = new Object[3];
                    args[0] = totalSeconds;
                    args[0] = currentSecond;
                    eventRelay.dispatch(this, currentTarget, event, args);
                    if ((videoListener != null ? 23 : 31) != 23) {
                        return;
                    }
                } else {
                    relay.dispatch(this, this.target,
                            decode("")
                            .intern(), Integer.valueOf(totalSeconds), Integer.valueOf(currentSecond));
                    if (videoListener == null) {
                        return;
                    }
                }
                videoListener.onProgress(totalSeconds, currentSecond);
                int after = flowState + 103;
                flowIndex = after % 128;
                if (after % 2 == 0) {}
            }

            @Override
            public void onCompleted() {
                relay.dispatch(this, target,
                        decode("")
                        .intern());
                VideoContentListener listener = videoListener;
                int flag = 1;
                if ((listener != null ? 0 : 1) != 1) {
                    int next = flowIndex + 99;
                    flowState = next % 128;
                    if ((next % 2 == 0 ? 0 : flag) != 0) {
                        videoListener.onCompleted();
                        try {
                            ((VideoEventRelay) null).super$hashCode();
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    } else {
                        videoListener.onCompleted();
                    }
                    int after = flowState + 119;
                    flowIndex = after % 128;
                    if (after % 2 == 0) {}
                }
            }

            @Override
            public void onPlayerError() {
                int next = flowIndex + 115;
                flowState = next % 128;
                int parity = next % 2;
                int zeroFlag = 0;
                if (parity != 0) {
                    relay.dispatch(this, target,
                            decode("")
                            .intern(), new Object[1]);
                    if ((videoListener != null ? 0 : 1) == 1) {
                        return;
                    }
                } else {
                    relay.dispatch(this, target,
                            decode("")
                            .intern());
                    if ((videoListener != null ? 81 : 5) == 5) {
                        return;
                    }
                }
                int step = flowIndex + 89;
                flowState = step % 128;
                if ((step % 2 != 0 ? 1 : zeroFlag) != 1) {
                    videoListener.onPlayerError();
                } else {
                    videoListener.onPlayerError();
                    try {
                        ((VideoEventRelay) null).super$hashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
            }

            @Override
            public final Object getWrapped() {
                int next = flowIndex + 1;
                flowState = next % 128;
                VideoContentListener listener;
                if ((next % 2 != 0 ? 73 : 93) != 73) {
                    listener = videoListener;
                } else {
                    listener = videoListener;
                    try {
                        ((VideoEventRelay) null).super$hashCode();
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                int after = flowIndex + 37;
                flowState = after % 128;
                if ((after % 2 != 0 ? 91 : 52) != 52) {
                    try {
                        int zero = 80 / 0;
                        return listener;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return listener;
            }

            // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
            private static String decode(String text) {
                Object source = text;
                int next = flowState + 11;
                flowIndex = next % 128;
                convert: {
                    if (next % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                        if (text == null) {
                            break convert;
                        }
                    } else if (text == null) {
                        break convert;
                    }
                    int step = flowIndex + 59;
                    flowState = step % 128;
                    int parity = step % 2;
                    source = text.toCharArray();
                    int after = flowIndex + 121;
                    flowState = after % 128;
                    if (after % 2 != 0) {}
                }
                char[] chars = (char[]) source;
                char[] result = new char[chars.length];
                char[] pair = new char[2];
                int step = flowIndex + 25;
                flowState = step % 128;
                int parity = step % 2;
                for (int pos = 0; (pos < chars.length ? 1 : 0) == 1; pos += 2) {
                    pair[0] = chars[pos];
                    int nextPos = pos + 1;
                    pair[1] = chars[nextPos];
                    CharPairCipher.decode(pair, key0, key1, key2, key3);
                    result[pos] = pair[0];
                    result[nextPos] = pair[1];
                }
                char length = result[0];
                return new String(result, 1, length);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    public static final class SecondaryBridge extends AdBridge {
        private static int flowIndex = 1;
        private static int flowState;
        private static char[] charTable;
        private static long seed;
    }
}
