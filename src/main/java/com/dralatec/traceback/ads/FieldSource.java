package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/** Decides whether a field (with its current value) may hold the value an object-graph search seeks. */
public interface FieldSource {
    boolean accept(Field field, Object value);
}
