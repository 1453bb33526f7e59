/*
 * Receives view attach and detach notifications and forwards each to its own handler, with the
 * listener itself and the view prepended to the bound arguments. With async set, the handler runs
 * at once on the calling thread; otherwise an AttachRunnable carries the call to the connector
 * thread. Failures while building or dispatching are caught and logged with the handler's name
 * rather than propagating into the view framework.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Static settings read only by decodeString: keyShift is subtracted from each table entry, and
     * the two flags pick which input form is decoded.
     */
    private static int keyShift = 206;
    private static char[] charTable = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;
    /**
     * Package-visible so AttachRunnable can read info and context when it runs later.
     */
    final ActionInfo info;
    final ConnectorContext context;
    private ListenerBinder binder;
    private ActionHandler2 attachHandler;
    private ActionHandler2 detachHandler;
    private List args;
    private boolean async;

    AttachStateListener(ListenerBinder binder, ActionHandler2 attachHandler, ActionHandler2 detachHandler, List args, boolean async, ActionInfo info, ConnectorContext context) {
        this.binder = binder;
        this.attachHandler = attachHandler;
        this.detachHandler = detachHandler;
        this.args = args;
        this.async = async;
        this.info = info;
        this.context = context;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        dispatch(this.attachHandler, view);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        dispatch(this.detachHandler, v);
    }

    private void dispatch(final ActionHandler2 handler, View view) {
        try {
            // A new list is built per event so the bound list stays unchanged; the header order is
            // listener first, then view.
            final List actionArgs = ListenerBinder.prependArgs(this.args, new Object[]{this, view});

            // True calls the handler here on the framework's thread; false queues a prebuilt
            // AttachRunnable, so exceptions the handler throws there are outside this try.
            if (async)
                handler.invoke(this.info, this.context, actionArgs);
            else
                this.context.runOnConnectorThread(new AttachRunnable(this, handler, actionArgs));

        } catch (Throwable t) {
            // The logged message is the decoded prefix followed by the handler's name.
            TraceLogger.logError(this.context.getLogTag(), decodeString(null, 127, null, "").intern() +
                handler.getName(), t);
        }
    }

    /**
     * Decodes one of three input forms by walking it backwards: each code is shifted by offset
     * (added for bytes, subtracted for chars and ints), used as an index into charTable, and
     * keyShift is subtracted from the entry. useBytes takes precedence over useChars, and intTable
     * is used only when both flags are off.
     */
    private static String decodeString(String data, int offset, int[] intTable, String xorData) {
        try {
            // ISO-8859-1 maps each char to one byte, and Java bytes are signed, so values above
            // 127 become negative before offset is added.
            byte[] encryptedChars = xorData != null ? xorData.getBytes("ISO-8859-1") : null;
            char[] array = null;
            if (data != null) {
                array = data.toCharArray();
            }
            if (useBytes) {
                int length = encryptedChars.length;
                char[] decryptedChars = new char[length];
                for (int i = 0; i < length; i++) {
                    decryptedChars[i] = (char) (charTable[encryptedChars[length - 1 - i] + offset] - keyShift);
                }
                return new String(decryptedChars);
            }
            if (useChars) {
                int length = array.length;
                char[] decryptedChars = new char[length];
                for (int i = 0; i < length; i++) {
                    decryptedChars[i] = (char) (charTable[array[length - 1 - i] - offset] - keyShift);
                }
                return new String(decryptedChars);
            }
            int length = intTable.length;
            char[] decryptedChars = new char[length];
            for (int i = 0; i < length; i++) {
                decryptedChars[i] = (char) (charTable[intTable[length - 1 - i] - offset] - keyShift);
            }
            return new String(decryptedChars);
        } catch (Throwable t) {
            // Any failure, including an index outside charTable, leaves through rethrow unchanged.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
