package com.dralatec.traceback.ads;

/**
 * Holder
 *
 * @param <T> class of wrapped object
 */
public class ListenerWrapper<T> implements ListenerHolder<T> {

    private T value;

    public ListenerWrapper(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return value;
    }

}
