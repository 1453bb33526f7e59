/*
 * Stands for a variable name in a parsed script expression. Resolving it looks the name up through
 * the action and wraps the result, null included, in a new ValueHolder.
 */
package com.dralatec.traceback.ads;

/** A variable reference: evaluates to the value bound to its name in the scope chain. */
public final class VariableExpression extends Expression {
    private final String text;

    public VariableExpression(String text, TraceTag tag) {
        super(tag);
        this.text = StringPool.intern(text);
    }

    public String getText() {
        return text;
    }

    @Override
    public ValueHolder resolve(ActionInfo action, ConnectorContext vars) {
        return new ValueHolder(action.lookup(text));
    }

    /**
     * Equality and hash use only the name and ignore the tag, so two uses of the same variable in
     * different places compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof VariableExpression && text.equals(((VariableExpression) obj).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
