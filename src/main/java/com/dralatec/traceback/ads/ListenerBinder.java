/*
 * Action methods that turn a bound handler plus extra arguments into platform callbacks, and that
 * install media listeners on a player through the context's agent. Each bind method reads the
 * handler with getMethod and the extra list with getListArg from fixed positions, sometimes
 * followed by an async flag. It returns a callback, or logs a decoded message and returns null on
 * any Exception. Callbacks prepend themselves and the event values to a fresh copy of the extra
 * list through prependArgs. The set methods choose between installing the caller's callback
 * directly and wrapping it for the connector thread.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListenerBinder extends BaseAction {
    /**
     * Lookup table and multiplier read only by decodeString to build log messages.
     */
    private static char[] charTable = {};
    private static long keyMultiplier = -8173873092980685432L;

    // Wrap view click callback
    public final Object bindViewClick(final ConnectorContext context, List<Object> args,
                                      final ActionInfo info) {
        try {
            // args[0] must resolve to a handler and args[1] to the extra-argument list; a failure
            // in either lands in the catch and the method returns null.
            final ActionHandler2 handler = getMethod(context, args, 0);
            final List objects = getListArg(args, 1);

            // The anonymous callbacks in this class invoke the handler directly on the delivering
            // thread, with no async choice.
            return new ClickListenerWrapper.ClickHandler() {
                @Override
                public final void handle(ClickListenerWrapper events, View view) {
                    // Here this is the anonymous callback, so the handler receives (callback,
                    // events, view, extras...).
                    handler.invoke(info, context, prependArgs(objects, new Object[]{this, events,
                        view}));
                }
            };
        } catch (Exception e) {
            // Errors are logged rather than thrown; the null return tells the caller that no
            // callback was built.
            TraceLogger.logError(context.getLogTag(), decodeString(34, '\0', 0).intern(), e);
            return null;
        }
    }

    // Wrap touch callback
    public final Object bindTouch(final ConnectorContext context, List<Object> args,
                                 final ActionInfo info) {
        try {
            final ActionHandler2 handler = getMethod(context, args, 0);
            final List objects = getListArg(args, 1);

            return new TouchEvents.TouchCallback() {
                @Override
                public final boolean handleTouch(TouchEvents events, View view, MotionEvent motionEvent) {
                    // asBoolean turns the handler's result into the answer the touch callback must
                    // return.
                    return handler.invoke(info, context, prependArgs(objects, new Object[]{this, events, view, motionEvent}))
                        .asBoolean();
                }
            };

        } catch (Exception e) {
            TraceLogger.logError(context.getLogTag(), decodeString(34, '\uc66a', 34).intern(), e);
            return null;
        }
    }

    // Wrap media completed callback
    public final Object bindMediaCompletion(final ConnectorContext context, List<Object> args,
                                          final ActionInfo info) {
        try {
            final ActionHandler2 actionHandler = getMethod(context, args, 0);
            final List listArg = getListArg(args, 1);

            return new MediaEvents.PreparedCallback() {
                @Override
                public final void handlePrepared(MediaEvents events, MediaPlayer mp) {
                    actionHandler.invoke(info, context, prependArgs(listArg, new Object[]{this, events, mp}));
                }
            };
        }
        catch (Exception e) {
            TraceLogger.logError(context.getLogTag(), decodeString(44, '▯', 68).intern(), e);
            return null;
        }
    }

    // Wrap info callback
    public final Object bindInfo(final ConnectorContext context, List<Object> args,
                            final ActionInfo info) {
        try {
            final ActionHandler2 handler = getMethod(context, args, 0);
            final List objects = getListArg(args, 1);

            return new InfoListenerWrapper.InfoCallback() {
                @Override
                public final boolean handleInfo(InfoListenerWrapper events, MediaPlayer mp, int what, int
                    extra) {
                    // what and extra are autoboxed into the header, and the handler's result
                    // answers the info callback.
                    return handler.invoke(info, context, prependArgs(objects, new Object[]{this, events, mp, what, extra}))
                        .asBoolean();
                }
            };
        } catch (Exception e) {
            TraceLogger.logError(context.getLogTag(), decodeString(40, '\0', 112).intern(), e);
            return null;
        }
    }

    // Wrap completion callback
    public final Object bindCompletion(final ConnectorContext context, List<Object> args,
                                   final ActionInfo info) {
        try {
            final ActionHandler2 handler = getMethod(context, args, 0);
            final List objects = getListArg(args, 1);

            return new CompletionListenerWrapper.CompletionHandler() {
                @Override
                public final void handle(CompletionListenerWrapper events, MediaPlayer mp) {
                    handler.invoke(info, context, prependArgs(objects, new Object[]{this, events, mp}));
                }
            };
        } catch (Exception e) {
            TraceLogger.logError(context.getLogTag(), decodeString(46, '\0', 152).intern(), e);
            return null;
        }
    }

    // Wrap media prepared callback
    public final Object bindMediaPrepared(final ConnectorContext context, List<Object> args,
                              final ActionInfo info) {
        try {
            final ActionHandler2 handler = getMethod(context, args, 0);
            final List objects = getListArg(args, 1);

            return new MediaPreparedEvents.SeekCallback() {
                @Override
                public final void handleSeekComplete(MediaPreparedEvents obj, MediaPlayer mediaPlayer) {
                    handler.invoke(info, context, prependArgs(objects, new Object[]{this, obj, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            TraceLogger.logError(context.getLogTag(), decodeString(48, '\0', 198).intern(), e);
            return null;
        }
    }

    // Wrap layout change callback
    public final Object bindLayoutChange(final ConnectorContext context, List<Object> args,
                                     final ActionInfo info) {
        try {
            final ActionHandler2 handler = getMethod(context, args, 0);
            final List objects = getListArg(args, 1);
            // The flag is optional: with only two arguments it is false, otherwise args[2] must be
            // a Boolean, and its value picks direct or queued dispatch in LayoutChangeListener.
            final boolean async = (args.size() > 2 && getArg(args, 2, Boolean.class));

            return new LayoutChangeListener(this, objects, async, handler, info, context);
        } catch (Exception e) {
            TraceLogger.logError(context.getLogTag(), decodeString(37, '\0', 246).intern(), e);
            return null;
        }
    }

    // Wrap attach state callback
    public final Object bindAttachState(final ConnectorContext context, List<Object> args,
                                    final ActionInfo info) {
        try {
            final ActionHandler2 objectWrapper = getMethod(context, args, 0);
            // Attach and detach handlers take args[0] and args[1], so the extra list and the flag
            // shift one place right.
            final ActionHandler2 objectWrapper2 = getMethod(context, args, 1);
            final List objects = getListArg(args, 2);
            final boolean async = args.size() > 3 && getArg(args, 3, Boolean.class);

            return new AttachStateListener(this, objectWrapper, objectWrapper2, objects, async, info, context);
        } catch (final Exception e) {
            TraceLogger.logError(context.getLogTag(), decodeString(42, '\0', 283).intern(), e);
            return null;
        }
    }

    public final Object setMediaCompletionListener(final ConnectorContext context, List<Object> args) {
        // There is no try here, so a bad argument throws to the caller instead of being logged.
        final MediaPlayer mediaPlayer = getArg(args, 0, MediaPlayer.class);
        final MediaEvents.PreparedCallback arg = getArg(args, 1, MediaEvents.PreparedCallback.class);
        // True in args[2] installs the caller's callback as is; otherwise
        // CompletionCallbackWrapper queues each notification to the connector thread.
        boolean synchronous = args.size() > 2 && getArg(args, 2, Boolean.class);
        if (synchronous) {
            context.getAgent().setPreparedListener(mediaPlayer, arg);
        } else {
            context.getAgent().setPreparedListener(mediaPlayer, new CompletionCallbackWrapper
                (this, context, arg));
        }
        return null;
    }

    public final Object setCompletionListener(final ConnectorContext context, List<Object> args) {
        final MediaPlayer arg = getArg(args, 0, MediaPlayer.class);
        final CompletionListenerWrapper.CompletionHandler callback = getArg(args, 1, CompletionListenerWrapper.CompletionHandler.class);
        // The same rule with the test inverted: a missing or false args[2] wraps the handler in
        // InfoCallbackWrapper, and true installs it directly.
        if (args.size() <= 2 || !getArg(args, 2, Boolean.class)) {
            context.getAgent().setCompletionListener(arg, new InfoCallbackWrapper(this, context, callback));
        } else {
            context.getAgent().setCompletionListener(arg, callback);
        }
        return null;
    }

    public final Object setInfoListener(final ConnectorContext context, List<Object> args) {
        final MediaPlayer arg = getArg(args, 0, MediaPlayer.class);
        final InfoListenerWrapper.InfoCallback callback = getArg(args, 1, InfoListenerWrapper.InfoCallback.class);

        boolean synchronous = args.size() > 2 && getArg(args, 2, Boolean.class);
        if (synchronous) {
            context.getAgent().setInfoListener(arg, callback);
        } else {
            // The wrapper always answers false to the player, because the real callback runs
            // later.
            context.getAgent().setInfoListener(arg, new ErrorCallbackWrapper(this, context, callback));
        }
        return null;
    }

    // Wrap this broadcast action
    public final Object bindBroadcast(final ConnectorContext context, List<Object> args,
                                final ActionInfo info) {
        try {
            final ActionHandler2 handler = getMethod(context, args, 0);
            final List objects = getListArg(args, 1);
            // Read the same way as in bindLayoutChange; BroadcastHandler decides per intent
            // whether to call at once or queue.
            final boolean async = args.size() > 2 && getArg(args, 2, Boolean.class);

            return new BroadcastHandler(this, async, handler, info, context, objects);
        } catch (Exception e) {
            TraceLogger.logError(context.getLogTag(), decodeString(32, '\0', 325).intern(), e);
            return null;
        }
    }

    // Wrap a gesture tap listener
    public final Object bindGestureTap(final ConnectorContext context, List<Object> args,
                                   final ActionInfo info) {
        try {
            final ActionHandler2 handler = getMethod(context, args, 0);
            final List objects = getListArg(args, 1);
            final boolean async = args.size() > 2 && getArg(args, 2, Boolean.class);

            return new GestureTapListener(this, objects, async, handler, info, context);
        } catch (Exception e) {
            // Same arguments as bindTouch, so both log the same decoded text.
            TraceLogger.logError(context.getLogTag(), decodeString(34, '\uc66a', 34).intern(), e);
            return null;
        }
    }

    /**
     * Returns a new list with the header objects first, in order, then every element of args;
     * neither input is modified. Example: args [a, b] with header {cb, view} gives [cb, view, a,
     * b].
     */
    static List prependArgs(List args, Object[] headerObjects) {
        List objects = new ArrayList<Object>(Arrays.asList(headerObjects));
        objects.addAll(args);
        return objects;
    }

    /**
     * Builds length chars, each from xorKey, i times keyMultiplier and charTable[offset + i]. The
     * callers read back-to-back slices of one table: bindViewClick uses indices 0 to 33, bindTouch
     * 34 to 67, bindMediaCompletion 68 to 111, and so on up to offset 325.
     */
    private static String decodeString(int length, char xorKey, int offset) {
        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            // i * keyMultiplier is a long, so the XOR runs in long arithmetic and the char cast
            // keeps only the low 16 bits.
            chars[i] = (char) (xorKey ^ (i * keyMultiplier) ^ charTable[offset + i]);
        }

        return new String(chars);
    }
}
