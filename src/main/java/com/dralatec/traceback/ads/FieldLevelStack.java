/*
 * Keeps a stack of Field lists, one per nesting level, where only the top list can change: the
 * constructor opens level 0, pushLevel and popLevel add and drop the top list, and addField and
 * removeField work only on that top list.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldLevelStack {

    /**
     * A stack of field lists, one list per nesting level.
     */

    private List<List<Field>> levels = new ArrayList<List<Field>>();
    /**
     * Index of the top list; it starts at -1 so the constructor's increment brings it to 0.
     */
    private int level = -1;

    public FieldLevelStack() {
        this.level += 1;
        levels.add(level, new ArrayList<Field>());
    }

    final void addField(Field field) {
        levels.get(this.level).add(field);
    }

    final void removeField(Field field) {
        levels.get(this.level).remove(field);
    }

    final void pushLevel() {
        this.level += 1;
        levels.add(level, new ArrayList<Field>());
    }

    final void popLevel() {
        levels.remove(this.level);
        this.level -= 1;
    }

    final List<List<Field>> getLevels() {
        return levels;
    }
}
