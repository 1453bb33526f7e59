/*
 * Forwards WebView page, error, response and input callbacks to the host connector as named
 * events. Each callback builds an event name with decodeString, and several pick its offset from
 * the parity of a shared counter. sendEvent then adds a decoded prefix and dispatches a four-item
 * list of params, WebView, data and View; callbacks without data put null in the data slot. The
 * static counters flowState and flowCounter are updated modulo 128 by every method, including
 * decodeString, so each call changes which offset the next parity-based choice uses.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * 对WebView相关操作的回调。
 */
final class WebViewEventBridge extends BaseEventHandler {

    // Rolling state that selects between the code paths below.
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Subtracted from every table entry that decodeString looks up.
     */
    private static int keyOffset = 46;
    /**
     * Lookup table indexed by input code plus or minus the offset.
     */
    private static char[] charTable = {};
    /**
     * With decodeFromBytes, this chooses the input source: bytes are used first, then chars, and
     * otherwise the int array.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;

    /**
     * Receives every event this bridge dispatches.
     */
    private ConnectorContext host;
    /**
     * Passed unchanged as the second argument of each dispatchEvent call.
     */
    private boolean logEnabled;

    WebViewEventBridge(ConnectorContext host, boolean logEnabled) {
        this.host = host;
        this.logEnabled = logEnabled;
    }

    /**
     * view and extraParams are cast to WebView and View, so an argument of another type throws
     * ClassCastException before anything is sent; an even step picks offset 76 (for example,
     * flowState 1 gives 78), and an odd step picks 127.
     */
    @Override
    public final void onPageStarted(JSONObject params, Object view, Object extraParams) {
        int step = flowState + 77;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            sendEvent(decodeString(null, 76, null, "").intern(), params, ((WebView)view), null, (View) extraParams);
        } else {
            sendEvent(decodeString(null, 127, null, "").intern(), params, ((WebView)view), null, (View) extraParams);
        }
    }

    /**
     * An odd step picks offset 62 and an even step picks 127; for example, flowCounter 0 gives
     * 111, which is odd.
     */
    @Override
    public final void onPageStartedWithData(JSONObject params, Object view, Object data, Object extraParams) {
        int step = flowCounter + 111;
        flowState = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString(null, 62, null, "").intern(), params, ((WebView)view), data, (View) extraParams);
        } else {
            sendEvent(decodeString(null, 127, null, "").intern(), params, ((WebView)view), data, (View) extraParams);
        }
    }

    /**
     * The offset is fixed at 127, and the counter update after sending only advances the shared
     * state.
     */
    @Override
    public final void onPageFinished(JSONObject params, Object view, Object extraParams) {
        int step = flowCounter + 11;
        flowState = step % 128;
        sendEvent(decodeString(null, 127, null, "").intern(), params, ((WebView)view), null, (View) extraParams);
        step = flowState + 63;
        flowCounter = step % 128;
    }

    @Override
    public final void onError(JSONObject params, Object view, Object extraParams) {
        int step = flowState + 57;
        flowCounter = step % 128;
        sendEvent(decodeString(null, 127, null, "").intern(), params, ((WebView)view), null, (View) extraParams);
        step = flowState + 61;
        flowCounter = step % 128;
    }

    /**
     * An odd step picks offset 127 and an even step picks 2; for example, flowState 1 gives 82,
     * which is even.
     */
    @Override
    public final void onErrorWithData(JSONObject params, Object view, Object data, Object extraParams) {
        int step = flowState + 81;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            sendEvent(decodeString(null, 127, null, "").intern(), params, ((WebView)view), data, (View) extraParams);
        } else {
            sendEvent(decodeString(null, 2, null, "").intern(), params, ((WebView)view), data, (View) extraParams);
        }
    }

    @Override
    public final void onReceived(JSONObject params, Object view, Object extraParams) {
        int step = flowCounter + 89;
        flowState = step % 128;
        sendEvent(decodeString(null, 127, null, "").intern(), params, ((WebView)view), null, (View) extraParams);
        step = flowState + 61;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            // Always throws NullPointerException.
            int ignored = ((Object[]) null).length;
        }
    }

    @Override
    public final void onResponse(JSONObject params, Object view, Object extraParams) {
        int step = flowCounter + 77;
        flowState = step % 128;
        sendEvent(decodeString(null, 127, null, "").intern(), params, ((WebView)view), null, (View) extraParams);
        step = flowState + 117;
        flowCounter = step % 128;
    }

    @Override
    public final void onResponseWithData(JSONObject params, Object view, Object data, Object extraParams) {
        int step = flowState + 29;
        flowCounter = step % 128;
        sendEvent(decodeString(null, 127, null, "").intern(), params, ((WebView)view), data, (View) extraParams);
        step = flowCounter + 121;
        flowState = step % 128;
    }

    /**
     * The parameters already have the WebView and View types, so no casts are needed here.
     */
    @Override
    public final void onTouch(JSONObject params, WebView view, View extraParams) {
        int step = flowCounter + 9;
        flowState = step % 128;
        sendEvent(decodeString(null, 127, null, "").intern(), params, view, null, extraParams);
        step = flowState + 33;
        flowCounter = step % 128;
    }

    @Override
    public final void onScroll(JSONObject params, WebView view, View extraParams) {
        int step = flowCounter + 3;
        flowState = step % 128;
        sendEvent(decodeString(null, 127, null, "").intern(), params, view, null, extraParams);
        step = flowState + 79;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        // Always throws NullPointerException.
        ((WebViewEventBridge) null).superHashCode();
    }

    @Override
    public final void onLongPress(JSONObject params, WebView view, Object data, View extraParams) {
        int step = flowCounter + 119;
        flowState = step % 128;
        sendEvent(decodeString(null, 127, null, "").intern(), params, view, data, extraParams);
        step = flowCounter + 55;
        flowState = step % 128;
        if (step % 2 != 0) {
            // Always throws ArithmeticException.
            int ignored = 71 / 0;
        }
    }

    @Override
    public final void onDrag(JSONObject params, WebView view, Object data, View extraParams) {
        int step = flowCounter + 71;
        flowState = step % 128;
        // Parity picks the offset; for example, flowCounter 1 gives step 72, which is even, so the
        // offset is 127.
        sendEvent(decodeString(null, step % 2 != 0 ? 116 : 127, null, "").intern(), params, view, data, extraParams);
        step = flowState + 1;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            // Always throws NullPointerException.
            int ignored = ((Object[]) null).length;
        }
    }

    @Override
    public final void onFocus(JSONObject params, WebView view, View extraParams) {
        int step = flowState + 21;
        flowCounter = step % 128;
        sendEvent(decodeString(null, 127, null, "").intern(), params, view, null, extraParams);
        step = flowState + 87;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        // Always throws ArithmeticException.
        int ignored = 14 / 0;
    }

    @Override
    public final void onHover(JSONObject params, WebView view, View extraParams) {
        int step = flowState + 19;
        flowCounter = step % 128;
        // An odd step uses offset 127 and an even step uses 102; for example, flowState 0 gives
        // 19, which is odd.
        sendEvent(decodeString(null, step % 2 != 0 ? 127 : 102, null, "").intern(), params, view, null, extraParams);
    }

    @Override
    public final void onKey(JSONObject params, WebView view, Object data, View extraParams) {
        int step = flowState + 43;
        flowCounter = step % 128;
        sendEvent(decodeString(null, 127, null, "").intern(), params, view, data, extraParams);
        step = flowCounter + 23;
        flowState = step % 128;
    }

    @Override
    public final void onScale(JSONObject params, WebView view, View extraParams) {
        int step = flowCounter + 23;
        flowState = step % 128;
        // An odd step uses offset 56 and an even step uses 127; for example, flowCounter 1 gives
        // 24, which is even.
        sendEvent(decodeString(null, step % 2 != 0 ? 56 : 127, null, "").intern(), params, view, null, extraParams);
        step = flowState + 57;
        flowCounter = step % 128;
    }

    /**
     * The full name is the decoded prefix followed by eventName. Arrays.asList yields a fixed-size
     * list in the order params, WebView, data, view, and it accepts null entries such as a missing
     * data value.
     */
    private void sendEvent(String eventName, JSONObject params, WebView targetWebView, Object data, View view) {
        String eventFullName = decodeString(null, 127, null, "").intern() + eventName;
        List<Object> args = Arrays.asList(params, targetWebView, data, view);
        this.host.dispatchEvent(eventFullName, this.logEnabled, false, args);
        int step = flowState + 27;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        // Always throws NullPointerException.
        int ignored = ((Object[]) null).length;
    }

    /**
     * Decodes one of three inputs, chosen by the flags: bytes, then chars, then int codes. Output
     * position i reads input position length - 1 - i, so the input is read backwards; for a length
     * of 3, decoded[0] comes from index 2. Each value indexes charTable (the byte code plus
     * offset, or a char or int code minus offset), and keyOffset is subtracted from the entry
     * found. Any throwable, including the checked UnsupportedEncodingException from getBytes, is
     * rethrown unchanged.
     */
    private static String decodeString(String encodedChars, int offset, int[] encodedCodes, String encodedBytes) {
        try {
            int step = flowCounter + 9;
            flowState = step % 128;
            int index = 0;
            byte[] byteData = null;
            if (encodedBytes != null) {
                step = flowCounter + 5;
                flowState = step % 128;
                byteData = encodedBytes.getBytes("");
                step = flowCounter + 123;
                flowState = step % 128;
            }
            char[] charData = null;
            if (encodedChars != null) {
                step = flowCounter + 21;
                flowState = step % 128;
                charData = encodedChars.toCharArray();
                if (step % 2 != 0) {
                    // Always throws NullPointerException.
                    int ignored = ((Object[]) null).length;
                }
            }
            char[] table = charTable;
            int key = keyOffset;
            // The byte path is tested first, so when decodeFromBytes is set neither the char data
            // nor the int codes are read.
            if (decodeFromBytes) {
                int length = byteData.length;
                char[] decoded = new char[length];
                for (; index < length; index++) {
                    decoded[index] = (char) (table[byteData[length - 1 - index] + offset] - key);
                }
                return new String(decoded);
            }
            if (decodeFromChars) {
                int length = charData.length;
                char[] decoded = new char[length];
                for (; index < length; index++) {
                    step = flowState + 15;
                    flowCounter = step % 128;
                    decoded[index] = (char) (table[charData[length - 1 - index] - offset] - key);
                }
                return new String(decoded);
            }
            // Reached only when both flags are false; the int array is then the source.
            int length = encodedCodes.length;
            char[] decoded = new char[length];
            while (index < length) {
                step = flowState + 123;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    decoded[index] = (char) (table[encodedCodes[length - 1 - index] - offset] - key);
                    index++;
                    continue;
                }
                decoded[index] = (char) (table[encodedCodes[length << 0 << index] >>> offset] % key);
                index += 27;
            }
            return new String(decoded);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from the superclass chain.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
