/*
 * Runs a rule block and, if it throws anything, runs a second block with the thrown value bound
 * under a variable name. The try block gets a new ActionInfo built from the caller's, and the
 * catch block gets one built from a map holding at most the error binding plus the caller's
 * ActionInfo. When neither block produces a result the node yields a holder of null. equals and
 * hashCode cover the same three fields in the same order.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class TryExpression extends Expression2 {
    private AllOfRules tryExpr;
    private AllOfRules catchExpr;
    private VariableExpression errorInfo;

    public TryExpression(AllOfRules allOfRules, AllOfRules allOfRules2, VariableExpression variableExpression) {
        this.tryExpr = allOfRules;
        this.catchExpr = allOfRules2;
        this.errorInfo = variableExpression;
    }

    @Override
    public final ValueHolder evaluate(ActionInfo actionInfo, ConnectorContext connectorContext) {
        // Catching Throwable means Errors such as StackOverflowError also route to the catch
        // block, not only exceptions.
        try {
            // With no try block nothing runs, nothing can throw, and the method falls through to
            // the null holder.
            if (this.tryExpr != null) {
                return this.tryExpr.evaluate(new ActionInfo(actionInfo), connectorContext);
            }
        } catch (Throwable th) {
            // Without a catch block the throwable stops here and the null holder is returned, so
            // callers see the same result as an empty evaluation.
            if (this.catchExpr != null) {
                Map<String, Object> map = new HashMap<>();
                VariableExpression variableExpression = this.errorInfo;
                // Without errorInfo the catch block still runs, but with an empty map and no error
                // binding.
                if (variableExpression != null) {
                    // The variable's text is passed through StringPool.intern before being used as
                    // the map key.
                    map.put(StringPool.intern(variableExpression.getText()), th);
                }
                return this.catchExpr.evaluate(new ActionInfo(map, actionInfo), connectorContext);
            }
        }
        return new ValueHolder(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TryExpression tryExpression = (TryExpression) obj;
            AllOfRules allOfRules = this.tryExpr;
            if (allOfRules != null ? !allOfRules.equals(tryExpression.tryExpr) : tryExpression.tryExpr != null) {
                return false;
            }
            AllOfRules allOfRules2 = this.catchExpr;
            if (allOfRules2 != null ? !allOfRules2.equals(tryExpression.catchExpr) : tryExpression.catchExpr != null) {
                return false;
            }
            VariableExpression variableExpression = this.errorInfo;
            if (variableExpression != null) {
                return variableExpression.equals(tryExpression.errorInfo);
            }
            return tryExpression.errorInfo == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        AllOfRules allOfRules = this.tryExpr;
        // Combines try, catch and errorInfo with the 31 multiplier, null fields counting as 0,
        // matching the fields equals compares.
        int i = (allOfRules != null ? allOfRules.hashCode() : 0) * 31;
        AllOfRules allOfRules2 = this.catchExpr;
        int i2 = (i + (allOfRules2 != null ? allOfRules2.hashCode() : 0)) * 31;
        VariableExpression variableExpression = this.errorInfo;
        return i2 + (variableExpression != null ? variableExpression.hashCode() : 0);
    }
}
