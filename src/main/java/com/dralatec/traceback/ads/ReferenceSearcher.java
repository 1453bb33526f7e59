/*
 * Walks an object graph breadth first through reflection to find a value that filter callbacks
 * accept. It returns an Accessor that leads back to the place where the value was found. Each
 * queue node holds the object, its depth and the Accessor chain that reached it, so a result
 * carries its path from the root. An identity set keeps cycles and shared objects from being
 * visited twice. findStrings reuses the same walk with a filter that records strings and never
 * accepts one, so that walk runs until nothing is left.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Searches the objects reachable from a root through fields and collection or map elements,
 * breadth first. It enters objects whose class name starts with one of the given package names
 * (all when none are given), down to the given depth.
 */
public final class ReferenceSearcher {

    /**
     * The field is made readable before it is wrapped, so a private field can be read. The
     * accessor has no parent accessor, as with the root's own fields.
     */
    static <T> Accessor<T> wrapField(Field field, Object owner) {
        field.setAccessible(true);
        return new FieldAccessor<T>(field, owner, null);
    }

    /** The first value the target accepts in a field the source accepts; inherited fields count when asked. */
    <T> Accessor<T> find(Object root, FilterCallback target, FieldSource source, List<String> packages,
                         int depth, boolean inherited) {
        // The inherited flag travels as the handle's enabled flag. search reads that flag to
        // decide whether superclass fields are listed.
        return search(root, new FilterHandle.ConfigBuilder().setEnabled(inherited)
                .create(target, source, packages, depth));
    }

    <T> Accessor<T> search(Object root, FilterHandle handle) {
        // Membership is by identity, not equals, so two distinct but equal objects are both
        // entered, and equals or hashCode of visited objects is never called.
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        ArrayDeque<Object[]> queue = new ArrayDeque<>();
        // Node layout is the object, its depth, and the accessor chain so far. The root has depth
        // 0 and no accessor.
        queue.add(new Object[]{root, 0, null});
        while (!queue.isEmpty()) {
            Object[] node = queue.poll();
            Object owner = node[0];
            int depth = (Integer) node[1];
            if (!seen.add(owner)) {
                continue;
            }
            List<Object[]> children = new ArrayList<>();
            if (owner instanceof Collection || owner instanceof Map) {
                // Map keys are never examined. Only values become children, each with a container
                // accessor and no Field in the third slot.
                Collection<?> items = owner instanceof Map ? ((Map<?, ?>) owner).values() : (Collection<?>) owner;
                for (Object item : items) {
                    children.add(new Object[]{item, owner instanceof Map ? new FieldAccessor<T>((Map) owner, item, (Accessor) node[2])
                            : new FieldAccessor<T>((Collection) owner, item, (Accessor) node[2]), null});
                }
            } else {
                // Static and primitive fields are skipped, so only per-object reference values are
                // queued as children.
                for (Field field : FieldFinder.getDeclaredAndInheritedFields(owner.getClass(), handle.isEnabled(), -1, null)) {
                    if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                        continue;
                    }
                    field.setAccessible(true);
                    try {
                        children.add(new Object[]{field.get(owner), new FieldAccessor<T>(field, owner, (Accessor) node[2]), field});
                    } catch (Exception e) {
                        // unreadable field: skipped
                    }
                }
            }
            for (Object[] child : children) {
                Object value = child[0];
                if (value == null) {
                    continue;
                }
                // A child matches when the target accepts its value and the field check passes.
                // That check passes when there is no field filter, when the child came from a
                // collection or map, or when the filter accepts the field. The first match in
                // breadth-first order wins.
                if ((handle.getSource() == null || child[2] == null || handle.getSource().accept((Field) child[2], value))
                        && handle.getTarget().accept(value)) {
                    return (Accessor<T>) child[1];
                }
                // Depth limit example with count 2: the root at depth 0 queues its children at
                // depth 1, and they queue theirs at depth 2. Objects at depth 2 are still scanned
                // for a match, but their children are not queued.
                if (depth < handle.getCount() && enters(value, handle.getNames())) {
                    queue.add(new Object[]{value, depth + 1, child[1]});
                }
            }
        }
        return null;
    }

    /** The strings held by the objects the search passes through. */
    List<String> findStrings(Object root, List<String> packages, int depth) {
        final List<String> found = new ArrayList<>();
        find(root, new FilterCallback() {
            @Override
            public boolean accept(Object value) {
                if (value instanceof String) {
                    found.add((String) value);
                }
                // Returning false keeps the walk going, so every reachable string is collected and
                // find itself returns null.
                return false;
            }
        }, null, packages, depth, true);
        return found;
    }

    private static boolean enters(Object value, List<String> packages) {
        // Collections and maps are always entered, and so is anything when no prefixes are given.
        // Strings are never entered.
        if (value instanceof Collection || value instanceof Map || packages == null || packages.isEmpty()) {
            return !(value instanceof String);
        }
        for (String prefix : packages) {
            if (value.getClass().getName().startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
