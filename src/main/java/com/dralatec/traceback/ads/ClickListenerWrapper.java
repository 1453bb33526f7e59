/*
 * Wraps an existing View.OnClickListener so that a ClickHandler sees each click before the wrapped
 * listener does. Anything the handler throws is caught and logged through TraceLogger2 with two
 * decoded strings, so the wrapped listener still runs after a handler failure. Class-wide counters
 * are stepped on each click and each decode.
 */
package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Click listener wrapper.
 */
public final class ClickListenerWrapper extends ListenerWrapper<View.OnClickListener>
        implements View.OnClickListener {
    private static int primaryState = 1;
    private static long key = 4702796405706798688L;
    private static int secondaryState;
    /**
     * A null handler makes handle throw NullPointerException, which is caught and logged like any
     * other failure.
     */
    private ClickHandler handler;

    public ClickListenerWrapper(View.OnClickListener original, ClickHandler handler) {
        super(original);
        this.handler = handler;
    }

    @Override
    public final void onClick(View view)
    {
        int next = secondaryState + 95;
        primaryState = next % 128;
        try
        {
            handler.handle(this, view);
        }
        catch ( Throwable error )
        {
            TraceLogger2.logError(decodeString("").intern(), decodeString("").intern(), error, false);
        }

        // get returns the listener passed to the constructor; when it is null the click ends after
        // the handler.
        if(get() != null)
        {
            next = secondaryState + 23;
            primaryState = next % 128;
            if(next % 2 != 0)
            {
                get().onClick(view);
            }
            else
            {
                get().onClick(view);
                int length = ((Object[]) null).length;
            }
        }
    }

    public interface ClickHandler
    {
        /**
         * The handler receives the wrapper itself and so can reach the original listener through
         * get.
         */
        void handle(ClickListenerWrapper wrapper, View view);

    }

    /** Decodes a string xor-ed with its first char and the key. */
    private static String decodeString(String encodedName)
    {
        Object source = encodedName;
        int next = primaryState + 87;
        secondaryState = next % 128;
        if(next % 2 != 0)
        {
            ((ClickListenerWrapper) null).superHashCode();
        }
        if(encodedName != null)
        {
            next = primaryState + 27;
            secondaryState = next % 128;
            source = encodedName.toCharArray();
        }
        char rawName[] = (char[]) source;
        // The first char is a per-string seed and is not part of the result, so the output is one
        // char shorter than the input.
        char actionTypeId = rawName[0];
        char decodedName[] = new char[rawName.length - 1];
        for(int j = 1; j < rawName.length; j++)
        {
            // Since * binds tighter than ^, char j is xored with j times the seed and with key,
            // then narrowed to char, so only the low 16 bits of key matter; with seed 2 and j = 3
            // the char is xored with 6 and key.
            decodedName[j - 1] = (char)(rawName[j] ^ j * actionTypeId ^ key);
        }

        String string = new String(decodedName);
        next = primaryState + 99;
        secondaryState = next % 128;
        return string;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
