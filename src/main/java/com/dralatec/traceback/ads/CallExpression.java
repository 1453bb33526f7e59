/*
 * Models a named function call whose argument subexpressions are turned into plain values before
 * the call is dispatched. resolve evaluates the arguments, then picks a target by name: one
 * reserved name logs the first argument and yields a holder of null, a name registered in the
 * context's settings runs that function, and any other name is passed to the context's storage.
 * toString prints the name and the joined arguments between two one-char delimiters. equals and
 * hashCode use the name and the argument array compared element by element.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A function call expression.
 * This holds the function name and its argument expressions.
 */
public class CallExpression extends Expression {
    private static int cursor3,counter=1;
    /**
     * Cipher key for decodeLiteral; each decode works on its own clone of this array.
     */
    private static int uEquals[] = {};
    /**
     * Interned through StringPool, but still compared with equals below.
     */
    private String name;
    private Expression[] arguments;

    /**
     * Constructs a new CallExpression.
     *
     * @param name The function name.
     * @param args  A list of the function arguments.
     */
    public CallExpression(String name, List<Expression> args, TraceTag scope) {
        super(scope);
        this.name = StringPool.intern(name);
        // Copying into an array of exact size detaches the expression from later changes to the
        // caller's list; an empty list gives a zero-length array.
        this.arguments = new Expression[args.size()];
        args.toArray(this.arguments);
    }

    final String getName() {
        int x = cursor3 + 79;
        counter = x % 128;
        String result = name;
        int y = cursor3 + 81;
        counter = y % 128;
        if (y % 2 == 0) {
            int quotient = 35 / 0;
            return result;
        }
        return result;
    }

    final Expression[] getArguments() {
        int x = counter + 47;
        cursor3 = x % 128;
        Expression[] result = arguments;
        int y = cursor3 + 67;
        counter = y % 128;
        return result;
    }

    /**
     * Resolve this expression against the specified context, return the resulting <code>ValueHolder</code>.
     *
     * @param action the action being handled
     * @param params   the variable context
     * @return the ValueHolder resulting from evaluating this expression.
     */
    @Override
    public ValueHolder resolve(ActionInfo action, ConnectorContext params) {
        List<Object> evaluatedArguments = evaluateArguments(action,params);
        // The reserved name is checked before the settings lookup, so a settings function
        // registered under that name is never reached.
        if (name.equals(decodeLiteral( new int[] { -1911302779, -406117011}, 3).intern())) {
            // Needs at least one argument, since get(0) on an empty list throws
            // IndexOutOfBoundsException; the "" + prefix turns a null value into "null".
            LogUtils.LogError(decodeLiteral( new int[] { 429339537, -255512820}, 4).intern() + params.getLogTag(), "" + evaluatedArguments.get(0), null);
            return new ValueHolder(null);
        } else if(params.getSettings().getFunction(name)!=null) {
            int x = cursor3 + 19;
            counter = x % 128;
            // Settings functions take precedence over storage for any other name.
            return params.getSettings().getFunction(name).invoke(action, params, evaluatedArguments).toValueHolder(false);
        } else {
            // Fallback for names unknown to settings; the storage result is wrapped as-is,
            // including null.
            Object out = params.getStorage().invoke(params, name, evaluatedArguments, action);
            ValueHolder result = new ValueHolder(out);
            int x = counter + 57;
            cursor3 = x % 128;
            if (x % 2 == 0) {
                return result;
            }
            int length = ((Object[]) null).length;
            return result;
        }
    }

    /**
     * Each argument goes through Expression.evaluate, which keeps resolving while the value is
     * itself an Expression, and getValue then unwraps the holder.
     */
    final List<Object> evaluateArguments(ActionInfo actionInfo, ConnectorContext params) {
        List<Object> evaluatedArguments = new ArrayList<Object>();
        Expression[] args = arguments;
        int size = args.length;
        int x = cursor3 + 95;
        counter = x % 128;
        int index = 0;
        while (index < size) {
            int step = counter + 105;
            cursor3 = step % 128;
            if (step % 2 != 0) {
                evaluatedArguments.add(args[index].evaluate(actionInfo, params).getValue());
                index += 111;
                continue;
            }
            evaluatedArguments.add(args[index].evaluate(actionInfo, params).getValue());
            index++;
        }
        int y = counter + 9;
        cursor3 = y % 128;
        if (y % 2 == 0) {
            return evaluatedArguments;
        }
        int quotient = 7 / 0;
        return evaluatedArguments;
    }

    @Override
    public String toString() {
        int x = cursor3 + 97;
        counter = x % 128;
        String toArrayed;
        if (x % 2 != 0) {
            toArrayed = format(arguments);
        } else {
            toArrayed = format(arguments);
            int quotient = 19 / 0;
        }
        int y = cursor3 + 3;
        counter = y % 128;
        return toArrayed;
    }

    String format(Object[] arguments) {
        // Each decodeLiteral call keeps one char, so each delimiter is a single character; join
        // separates the arguments and wraps String items in extra decoded text.
        String y= name + decodeLiteral( new int[] { -844368866, -754367012}, 1).intern()+join(arguments)
                + decodeLiteral( new int[] { -1806240076, 1767668988}, 1).intern();
        int x = counter + 7;
        cursor3 = x % 128;
        return y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            int x = cursor3 + 5;
            counter = x % 128;
            return true;
        }

        // Exact class match, as in BinaryExpression, keeps equals symmetric with subclasses.
        if (o == null || (getClass() != o.getClass())) return false;

        CallExpression that = (CallExpression) o;

        if (!name.equals(that.name)) {
            int x = cursor3 + 55;
            counter = x % 128;
            return x % 2 == 0;
        }

        // Arrays.equals calls equals on each element pair, so nested argument expressions are
        // compared structurally and arrays of different length differ.
        return Arrays.equals(arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        int x = cursor3 + 61;
        counter = x % 128;
        int result = 0;
        if (name != null) {
            int y = counter + 3;
            cursor3 = y % 128;
            if (y % 2 == 0) {
                result = name.hashCode();
            } else {
                result = name.hashCode();
                int quotient = 84 / 0;
            }
        }
        // Null name counts as 0; for example name hash 3 and array hash 10 give 3 * 31 + 10 = 103.
        return result * 31 + Arrays.hashCode(arguments);
    }

    /**
     * Decodes an encoded string literal packed as pairs of ints.
     */
    private static String decodeLiteral(int o[], int i) {
        int x = cursor3 + 25;
        counter = x % 128;
        char[] chars0;
        char[] chars1;
        int[] pv;
        int offset;
        if (x % 2 == 0) {
            chars0 = new char[5];
            chars1 = new char[o.length / 1];
            pv = uEquals.clone();
            offset = 1;
        } else {
            chars0 = new char[4];
            chars1 = new char[o.length << 1];
            pv = uEquals.clone();
            offset = 0;
        }
        int y = counter + 97;
        cursor3 = y % 128;
        // Each pair of ints becomes one four-char block, the high then low 16 bits of each int,
        // which XteaCipher.processBlock decrypts with false and which is written back at position
        // offset * 2.
        for (; offset < o.length; offset += 2) {
                chars0[0] = (char) (o[offset] >> 16);
                chars0[1] = (char) o[offset];
                int next = offset + 1;
                chars0[2] = (char) (o[next] >> 16);
                chars0[3] = (char) o[next];

                XteaCipher.processBlock(chars0, pv, false);
                int index = offset << 1;
                chars1[index] = chars0[0];
                chars1[index + 1] = chars0[1];
                chars1[index + 2] = chars0[2];
                chars1[index + 3] = chars0[3];

       }
        // The count argument truncates the decrypted chars, for example two ints give four chars
        // and a count of 3 keeps the first three; the count must not exceed the buffer length.
        return new String(chars1, 0, i);
    }
}
