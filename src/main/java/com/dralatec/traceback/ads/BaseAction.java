package com.dralatec.traceback.ads;

import java.util.List;

/** Argument helpers and script-function lookup for the objects and built-ins that scripts call. */
public abstract class BaseAction {

    static <T> T getArg(List<Object> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }

    static List getListArg(List<Object> args, int index) {
        return getArg(args, index, List.class);
    }

    /** The script function named by the argument at the index. */
    static ActionHandler2 getMethod(ConnectorContext ctx, List<Object> args, int index) {
        return findMethod(ctx, getArg(args, index, String.class));
    }

    static ActionHandler2 findMethod(ConnectorContext ctx, String name) {
        return ctx.getSettings().getFunction(name);
    }
}
