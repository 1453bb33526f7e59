/*
 * Matches a reflected field and its current value against up to four optional conditions, which
 * are set through the nested Builder. A condition left null is skipped, so an empty filter accepts
 * every field.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/** A field condition for object-graph searches: declared type, value type and field name. */
public final class EventFilter implements FieldSource {
    private Class<?> assignableTo;
    private Class<?> exactType;
    private Class<?> instanceOf;
    private String name;

    @Override
    public boolean accept(Field field, Object value) {
        // Example: with assignableTo(Object.class) and named("x"), a String field called x passes,
        // while a field called y fails on its name alone. instanceOf tests the runtime value, so
        // whenever it is set, a null value fails.
        return (assignableTo == null || assignableTo.isAssignableFrom(field.getType()))
                && (exactType == null || exactType == field.getType())
                && (instanceOf == null || instanceOf.isInstance(value))
                && (name == null || name.equals(field.getName()));
    }

    public static final class Builder {
        private final EventFilter filter = new EventFilter();

        public Builder assignableTo(Class<?> type) {
            filter.assignableTo = type;
            return this;
        }

        public Builder exactType(Class<?> type) {
            filter.exactType = type;
            return this;
        }

        public Builder instanceOf(Class<?> type) {
            filter.instanceOf = type;
            return this;
        }

        public Builder named(String name) {
            filter.name = name;
            return this;
        }

        /**
         * Returns the same instance every time, so setters called after build still change filters
         * already handed out.
         */
        public EventFilter build() {
            return filter;
        }
    }
}
