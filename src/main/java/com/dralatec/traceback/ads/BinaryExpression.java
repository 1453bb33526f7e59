/*
 * Base for expressions built from two operand subexpressions and an operator label that each
 * subclass supplies. The constructor stores both operands and hands the trace tag to Expression,
 * and getLeft and getRight return them. toString prints the left operand, a decoded separator, the
 * label, another separator and the right operand. equals and hashCode compare the two operands by
 * value with null-aware checks, and equals also demands the same runtime class.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryExpression extends Expression {

    private static long key = -1678274599511135947L;
    private static int cursor2,nextCursor=1;

    /**
     * Operand fields may be null; equals treats two null operands as equal and hashCode counts a
     * null operand as 0.
     */
    private Expression left;
    private Expression right;

    /**
     * Creates a new binary expression from two operands.
     * @param left the left hand side of the expression
     * @param right the right hand side of the expression.
     */
    public BinaryExpression(Expression left, Expression right, TraceTag scope) {
        super(scope);
        this.left = left;
        this.right = right;
    }

    /**
     * Returns the left hand side operand.
     * @return the left operand.
     */
    public final Expression getLeft() {
        int x = nextCursor + 21;
        cursor2 = x % 128;
        Expression result;
        if (x % 2 != 0) {
            result = left;
            int length = ((Object[]) null).length;
        } else {
            result = left;
        }
        int y = cursor2 + 7;
        nextCursor = y % 128;
        return result;
    }

    /**
     * Returns the right hand side operand.
     * @return the right operand.
     */
    public final Expression getRight() {
        int x = nextCursor + 55;
        cursor2 = x % 128;
        Expression result;
        if (x % 2 != 0) {
            result = right;
            int length = ((Object[]) null).length;
        } else {
            result = right;
        }
        return result;
    }
    /**
     * the operator label.
     *
     * @return the label.
     */
    public abstract String label();

    @Override
    public String toString() {
        // Each operand goes through its own toString, so a null operand prints as "null"; the text
        // around the label comes from decode.
        String y=left+decode("").intern()+label()+decode("").intern()+right;
        int x = cursor2 + 83;
        nextCursor = x % 128;
        return y;
    }

    @Override
    public boolean equals(Object o) {
        int x=nextCursor+73;
        cursor2=x%128;
        if(x%2!=0)
        {
            ((BinaryExpression)null).superHashCode();
            if (this == o) {
                return true;
            }
        }
        else if (this == o)
        {
            return true;
        }

        if (o == null) return false;
        int x1 = cursor2 + 93;
        nextCursor = x1 % 128;
        if (x1 % 2 == 0) {
            Class<?> thisClass = getClass();
            Class<?> otherClass = o.getClass();
            ((BinaryExpression) null).superHashCode();
            // Comparing exact classes rather than using instanceof keeps equals symmetric, so two
            // different subclasses with equal operands are never equal.
            if (thisClass != otherClass) {
                return false;
            }
        } else if (getClass() != o.getClass()) {
            return false;
        }
            BinaryExpression that;
            that=((BinaryExpression) o);
    
            // Null-aware check: a null left operand matches only a null left operand on the other
            // side.
            if (!(left!=null ?left.equals(that.left):that.left== null)) return false;
            // With a non-null right operand the result comes from the right operand's equals;
            // otherwise both right operands must be null.
            if (right != null) {
               return right.equals(that.right);
            } else {
               if (that.right == null) {
                   int x2 = cursor2 + 91;
                   nextCursor = x2 % 128;
                   if (x2 % 2 != 0) {
                       return true;
                   }
                   ((BinaryExpression) null).superHashCode();
                   return true;
               }
               return false;
            }
       
    }

    @Override
    public int hashCode() {
        int leftHash;
        if (left != null) {
            int x = cursor2 + 7;
            nextCursor = x % 128;
            if (x % 2 == 0) {
                leftHash = left.hashCode();
                int length = ((Object[]) null).length;
            } else {
                leftHash = left.hashCode();
            }
        } else {
            leftHash = 0;
        }
        // Standard 31-multiplier combination, for example leftHash 2 and rightHash 5 give 2 * 31 +
        // 5 = 67; the class is not hashed, so subclasses with equal operands collide while equals
        // still tells them apart.
        int result = leftHash * 31 + (right != null ? right.hashCode() : 0);
        int y = cursor2 + 125;
        nextCursor = y % 128;
        return result;
    }

    /**
     * Decodes an encoded string literal.
     */
    private static String decode(String string) {
        char[] chars = null;
        int x = cursor2 + 95;
        nextCursor = x % 128;
        if (string != null) {
            int y = cursor2 + 7;
            nextCursor = y % 128;
            chars = string.toCharArray();
        }
        // CharTransform must return at least four chars, or the String constructor below gets a
        // negative length and throws.
        char[] decoded = CharTransform.transform(key, chars);
        // The first four transformed chars act as a repeating mask, chosen by i4 % 4 and mixed
        // with a position-dependent multiple of key; they are dropped from the returned string.
        for (int i4 = 4; i4 < decoded.length; i4++) {
            int z = nextCursor + 103;
            cursor2 = z % 128;
            decoded[i4] = (char)(decoded[i4] ^ decoded[i4 % 4] ^ (i4 - 4) * key);
        }
        String result = new String(decoded, 4, decoded.length - 4);
        int w = nextCursor + 7;
        cursor2 = w % 128;
        return result;
    }

    /**
     * Expression does not override hashCode, so this is Object's identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
