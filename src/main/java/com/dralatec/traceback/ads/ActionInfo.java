package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A script scope: variable bindings with a parent chain. Blocks, try and catch get a child scope;
 * assignment updates the nearest scope that holds the name and defines it locally otherwise.
 */
public class ActionInfo {
    private final Map<String, Object> bindings;
    private final ActionInfo parent;
    // A module scope: assignments from inside never reach past it into the parent.
    private final boolean boundary;

    public ActionInfo(ActionInfo parent) {
        this(new HashMap<String, Object>(), parent, false);
    }

    public ActionInfo(Map<String, Object> bindings, ActionInfo parent) {
        this(bindings, parent, false);
    }

    // The scope keeps the map it is handed: callers build a fresh one.
    public ActionInfo(Map<String, Object> bindings, ActionInfo parent, boolean boundary) {
        this.bindings = bindings;
        this.parent = parent;
        this.boundary = boundary;
    }

    /** Returns the value bound to the name in this scope or the nearest ancestor, else null. */
    public Object lookup(Object name) {
        for (ActionInfo scope = this; scope != null; scope = scope.parent) {
            if (scope.bindings.containsKey(name)) {
                return scope.bindings.get(name);
            }
        }
        return null;
    }

    public void bind(String name, Object value) {
        for (ActionInfo scope = this; scope != null; scope = scope.boundary ? null : scope.parent) {
            if (scope.bindings.containsKey(name)) {
                scope.bindings.put(name, value);
                return;
            }
        }
        bindings.put(name, value);
    }

    /** Defines the names here (as null) unless present, so that assignments from inner scopes land here. */
    public void reserve(List<Object> names) {
        for (Object name : names) {
            if (!bindings.containsKey(name)) {
                bindings.put((String) name, null);
            }
        }
    }
}
