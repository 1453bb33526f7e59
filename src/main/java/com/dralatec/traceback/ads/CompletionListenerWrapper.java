/*
 * Wraps a MediaPlayer.OnCompletionListener so that a CompletionHandler runs first on each
 * completion, then the wrapped listener. A throw from the handler is caught and logged through
 * TraceLogger2 with two messages decoded from int pairs by XteaCipher, so the wrapped listener
 * still gets the event. Class-wide counters are stepped on each call and decode.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

public final class CompletionListenerWrapper extends ListenerWrapper<MediaPlayer.OnCompletionListener>
        implements MediaPlayer.OnCompletionListener {

    private static int primaryState = 1;
    private static int secondaryState;
    /**
     * Key for XteaCipher.processBlock; cloned on every decode so the shared table is never handed
     * over.
     */
    private static int intTable[] = new int[] {
    };

    /**
     * A null handler throws NullPointerException inside the try, which is logged, and the wrapped
     * listener is still called.
     */
    private CompletionHandler handler;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener original, CompletionHandler handler) {
        super(original);

        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer mp)
    {
        int next = secondaryState + 1;
        primaryState = next % 128;
        try
        {
            handler.handle(this, mp);
        }
        catch ( Throwable error )
        {
            TraceLogger2.logError(decodeChars(new int[] {
            }, 36).intern(), decodeChars(new int[] {
            }, 33).intern(), error, false);
        }

        // Reads the wrapped listener once so the same reference is both tested and called.
        MediaPlayer.OnCompletionListener impl = get();

        if(impl != null)
        {
            impl.onCompletion(mp);
        }
        next = primaryState + 57;
        secondaryState = next % 128;
    }

    public interface CompletionHandler {
        void handle(CompletionListenerWrapper
                            wrapper, MediaPlayer mp);
    }

    /** Decodes packed int pairs block by block with the int table as key. */
    private static String decodeChars(int source[], int charSize)
    {
        int next = primaryState + 117;
        secondaryState = next % 128;
        char vChar[];
        char destArray[];

        vChar = new char[4];
        // Each int pair becomes four chars, so the output is twice the input length; 20 ints give
        // 40 chars.
        destArray = new char[source.length << 1];

        int intValues[] = (int[])intTable.clone();
        int k = 0;
        while(k < source.length)
        {
            // High and low 16 bits of each int become two chars, so source must hold an even
            // number of ints.
            vChar[0] = (char)(source[k] >> 16);
            vChar[1] = (char)source[k];
            vChar[2] = (char)(source[k + 1] >> 16);
            vChar[3] = (char)source[k + 1];
            XteaCipher.processBlock(vChar, intValues, false);
            // The pair starting at int k fills output chars 2k to 2k + 3.
            int base = k << 1;
            destArray[base] = vChar[0];
            destArray[base + 1] = vChar[1];
            destArray[base + 2] = vChar[2];
            destArray[base + 3] = vChar[3];
            k += 2;
            next = primaryState + 85;
            secondaryState = next % 128;
        }

        // charSize keeps only the leading decoded chars, such as 36 of 40, and must not exceed the
        // output length.
        return new String(destArray, 0, charSize);
    }
}
