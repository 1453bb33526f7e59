/*
 * Evaluates an addition node by evaluating both operand expressions against the same action info
 * and context. The result is either text concatenation or numeric addition with type promotion.
 * label() rebuilds the operator's display text from an encoded literal through a private routine
 * that shifts and rotates chars using the static offset.
 */
package com.dralatec.traceback.ads;

public final class AddOperator extends BinaryExpression {
  public AddOperator(final Expression leftOperand, final Expression rightOperand, TraceTag tag) {
    super(leftOperand, rightOperand, tag);
  }

  @Override
  public final ValueHolder resolve(final ActionInfo info, final ConnectorContext context) {
    // Left is evaluated before right, so any side effects of the operands happen in that order.
    ValueHolder left = this.getLeft().evaluate(info, context);
    final ValueHolder right = this.getRight().evaluate(info, context);

    // Text wins: if either value is a String, the other value is appended as text, so 1 and "a"
    // give "1a".
    if (!(left.getValue() instanceof String) && !(right.getValue() instanceof String)) {
      Number leftNumber = left.asNumber();
      Number rightNumber = right.asNumber();
      // Promotion picks Double over Long over int: 2 + 3L gives Long 5 and 1 + 2.5 gives 3.5; int
      // and long sums wrap on overflow.
      left = leftNumber instanceof Double || rightNumber instanceof Double ? new ValueHolder(leftNumber.doubleValue() + rightNumber.doubleValue()) : (!(leftNumber instanceof Long) && !(rightNumber instanceof Long) ? new ValueHolder(leftNumber.intValue() + rightNumber.intValue()) : new ValueHolder(leftNumber.longValue() + rightNumber.longValue()));
      return left;
    } else {
      return new ValueHolder(new StringBuilder().append(left.getValue()).append(right.getValue()).toString());
    }
  }

  private static int offset = 118;
  @Override
  public final String label() {
    return decodeText("\0", true, 1, 1, 161).intern();
  }

  // Shifts each char, rotates the result left by "shift" and optionally reverses it
  private static String decodeText(String enc, boolean reverse, int shift, int length, int addend) {
	char[] input = enc != null ? enc.toCharArray() : null;
	char[] out = new char[length];

	// Each char is moved by addend and then by the static offset, so the input must hold at least
	// length chars.
	for (int i = 0; i < length; i++) {
    out[i] = (char) (input[i] + addend);
    out[i] -= offset;
  }

	if (shift > 0) {
		final char[] temp = new char[length];
		System.arraycopy(out, 0, temp, 0, length);
		System.arraycopy(temp, 0, out, length - shift, shift);
		System.arraycopy(temp, shift, out, 0, length - shift);
	}

	if (reverse) {
		final char[] tempReverse = new char[length];
		for (int k = 0; k < length; ++k)
			tempReverse[k] = out[length - k - 1];
		out = tempReverse;
	}
    return new String(out);
  }
}
