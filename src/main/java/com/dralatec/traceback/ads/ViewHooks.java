/*
 * Uses reflection to read the listeners that Android views and media players keep in private
 * fields, finding each field by its declared type through FieldFinder. The get methods return the
 * listener now set, or null when no field matches or it can't be read. Each wrap method reads a
 * player's current listener, wraps it together with the given handler, and installs the wrapper
 * through the player's public setter, skipping players that are already wrapped.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.AbsListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reads the listeners that views and media players hold, and wraps a player's listeners so a
 * hook runs before the listener that was set. Fields are found by their types, not by name.
 */
public final class ViewHooks {
    private static final FieldFinder FINDER = new FieldFinder();

    private ViewHooks() {
    }

    public static View.OnClickListener getOnClickListener(View view) {
        return (View.OnClickListener) viewListener(view, View.OnClickListener.class);
    }

    public static View.OnTouchListener getOnTouchListener(View view) {
        return (View.OnTouchListener) viewListener(view, View.OnTouchListener.class);
    }

    /**
     * Returns the Field, not a value, so the caller supplies the list view instance to read it
     * from.
     */
    public static Field getAbsListField() {
        return fieldOf(AbsListView.class, AbsListView.OnScrollListener.class);
    }

    public static MediaPlayer getVideoViewPlayer(VideoView view) {
        return (MediaPlayer) valueOf(view, VideoView.class, MediaPlayer.class);
    }

    public static void wrapOnCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionHandler handler) {
        Object old = valueOf(player, MediaPlayer.class, MediaPlayer.OnCompletionListener.class);
        // The instanceof check stops a second call from wrapping the wrapper, so each player gets
        // only one layer. A null old listener fails the check and is still wrapped.
        if (!(old instanceof CompletionListenerWrapper)) {
            player.setOnCompletionListener(new CompletionListenerWrapper((MediaPlayer.OnCompletionListener) old, handler));
        }
    }

    public static void wrapOnPreparedListener(MediaPlayer player, MediaEvents.PreparedCallback callback) {
        Object old = valueOf(player, MediaPlayer.class, MediaPlayer.OnPreparedListener.class);
        if (!(old instanceof MediaEvents)) {
            player.setOnPreparedListener(new MediaEvents((MediaPlayer.OnPreparedListener) old, callback));
        }
    }

    public static void wrapOnSeekCompleteListener(MediaPlayer player, MediaPreparedEvents.SeekCallback callback) {
        Object old = valueOf(player, MediaPlayer.class, MediaPlayer.OnSeekCompleteListener.class);
        if (!(old instanceof MediaPreparedEvents)) {
            player.setOnSeekCompleteListener(new MediaPreparedEvents((MediaPlayer.OnSeekCompleteListener) old, callback));
        }
    }

    public static void wrapOnInfoListener(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        Object old = valueOf(player, MediaPlayer.class, MediaPlayer.OnInfoListener.class);
        if (!(old instanceof InfoListenerWrapper)) {
            player.setOnInfoListener(new InfoListenerWrapper((MediaPlayer.OnInfoListener) old, callback));
        }
    }

    private static Field fieldOf(Class<?> owner, Class<?> type) {
        return FINDER.findFirstField(owner, new ClassRule.ClassRuleBuilder().withTargetClass(type).build());
    }

    /**
     * A missing field and a field that can't be read both give null, the same as a listener that
     * was never set, so callers can't tell these cases apart.
     */
    private static Object valueOf(Object owner, Class<?> ownerClass, Class<?> type) {
        Field field = fieldOf(ownerClass, type);
        try {
            return field == null ? null : field.get(owner);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    // A view keeps its listeners in an instance of one of its own nested classes.
    private static Object viewListener(View view, Class<?> type) {
        // Only instance fields whose type is a class nested in View are candidates. The first
        // holder type that declares a field of the wanted type is used. A holder that is null on
        // this view gives null without trying the other fields.
        for (Field holder : View.class.getDeclaredFields()) {
            if (Modifier.isStatic(holder.getModifiers()) || holder.getType().getEnclosingClass() != View.class) {
                continue;
            }
            Field listener = fieldOf(holder.getType(), type);
            if (listener == null) {
                continue;
            }
            holder.setAccessible(true);
            try {
                Object listeners = holder.get(view);
                return listeners == null ? null : listener.get(listeners);
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
