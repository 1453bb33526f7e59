/*
 * Base type for tree nodes that evaluate to a ValueHolder under an action and connector context.
 */
package com.dralatec.traceback.ads;

public abstract class Expression2 {

    public abstract ValueHolder evaluate(ActionInfo actionInfo, ConnectorContext connectorContext);
}
