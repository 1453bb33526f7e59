package com.dralatec.traceback.ads;

import java.util.List;

/** An object a script calls methods on: dispatches one method by its name. */
public interface Invocable {
    Object invoke(String name, List<Object> args, CallContext ctx, ActionInfo scope);
}
