/*
 * Decides whether a view matches. It invokes the stored ActionHandler2 with the owner's
 * evaluationContext, the owner and a one-element list holding the view, then converts the result
 * to a boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class ViewFilter implements SessionTracker {
    private ConnectorContext owner;
    private ActionHandler2 predicate;

    ViewFilter(ConnectorContext connectorContext, ActionHandler2 actionHandler2) {
        this.owner = connectorContext;
        this.predicate = actionHandler2;
    }

    @Override
    public final boolean matchesView(View view) {
        return this.predicate.invoke(this.owner.evaluationContext, this.owner, Collections.singletonList(view)).asBoolean();
    }
}
