/*
 * Invoking runs the body expression in a new ActionInfo whose parent is the caller's scope, so
 * lookups that miss the parameters fall through to outer bindings.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A script function: its parameters are bound to the arguments in a child of the caller's scope. */
public final class ActionHandler2 {
    private final String name;
    private final List<String> params;
    private final Expression2 body;

    public ActionHandler2(String name, List<String> params, Expression2 body) {
        this.name = StringPool.intern(name);
        this.params = params;
        this.body = body;
    }

    public String getName() {
        return name;
    }

    public ValueHolder invoke(ActionInfo scope, ConnectorContext ctx, List args) {
        // A fresh map per call keeps recursive calls from sharing locals.
        Map<String, Object> locals = new HashMap<>();
        for (int i = 0; i < params.size(); i++) {
            // Missing arguments become null and extra ones are dropped; e.g. params (a, b) with
            // args [1] bind a=1 and b=null.
            locals.put(params.get(i), i < args.size() ? args.get(i) : null);
        }
        return body.evaluate(new ActionInfo(locals, scope), ctx);
    }
}
