/*
 * Layout-change listener that forwards every change to a bound handler, with itself, the view and
 * all eight new and old bounds prepended to the bound arguments. The async flag chooses between
 * calling the handler on the layout thread and queuing a LayoutChangeRunnable. Errors while
 * dispatching are logged with the handler's name.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /**
     * Key material for decodeText; each call passes XteaCipher a clone, so the shared array is
     * never handed over.
     */
    private static int[] intTable = {};

    final ConnectorContext context;
    final ActionHandler2 handler;
    final ActionInfo info;
    private ListenerBinder binder;
    private List args;
    private boolean async;

    LayoutChangeListener(ListenerBinder binder, List args, boolean async, ActionHandler2 handler, ActionInfo info, ConnectorContext context) {
        this.binder = binder;
        this.args = args;
        this.async = async;
        this.handler = handler;
        this.info = info;
        this.context = context;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // The int bounds are autoboxed, giving the order this, view, left, top, right, bottom,
            // oldLeft, oldTop, oldRight, oldBottom, then the bound arguments.
            List list = ListenerBinder.prependArgs(args, new Object[]{this, view, left, top, right, bottom, oldLeft,
                oldTop, oldRight, oldBottom});
            if (async)
                handler.invoke(info, context, list);
            else
                context.runOnConnectorThread(new LayoutChangeRunnable(this, list));
        } catch (Throwable e) {
            TraceLogger.logError(context.getLogTag(), decodeText(new int[]{}, 39).intern() +
                handler.getName(), e);
        }
    }

    /**
     * Unpacks each int into two chars, the high 16 bits and then the low 16. It takes two ints per
     * four-char block, runs each block through XteaCipher with the false mode flag, and returns
     * the first length chars.
     */
    private static String decodeText(int[] dataInput, int length) {
        char[] temp = new char[4];
        char[] out = new char[dataInput.length << 1];
        int[] key = intTable.clone();
        // Ints are read in pairs, so dataInput needs an even length.
        for (int i = 0; !((i < dataInput.length ? 0 : 1) != 0); i += 2) {
            temp[0] = (char) (dataInput[i] >> 16);
            temp[1] = (char) (dataInput[i]);
            temp[2] = (char) (dataInput[i + 1] >> 16);
            temp[3] = (char) (dataInput[i + 1]);
            XteaCipher.processBlock(temp, key, false);
            int start = i << 1;
            out[start] = temp[0];
            out[start + 1] = temp[1];
            out[start + 2] = temp[2];
            out[start + 3] = temp[3];
        }
        // length may be at most twice the input length, which is the size of out.
        return new String(out, 0, length);
    }
}
