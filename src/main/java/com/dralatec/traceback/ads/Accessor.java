/*
 * Reads, writes and exposes the reflective field behind a value.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface Accessor<T> {
    T get();

    Field getField();

    void set(T t);
}
