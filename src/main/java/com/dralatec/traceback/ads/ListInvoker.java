package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Callback that takes a list of parameters.
 */
public interface ListInvoker {

    /**
     * @param params - The params passed to invoke
     * @return The function execution result.
     */
    Object invoke(List<Object> params);
}
