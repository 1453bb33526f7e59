package com.dralatec.traceback.ads;

/** A wrapper that holds an SDK listener or callback. */
public interface ListenerHolder<T> {
    T get();
}
