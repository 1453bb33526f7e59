/*
 * Division operator over numeric operands. apply chooses the arithmetic by operand type: double
 * when either operand is Double, otherwise long when either is Long, otherwise int. label supplies
 * the operator's display text. That text is rebuilt by the private decoder from the static tables.
 */
package com.dralatec.traceback.ads;

public final class DivideNode extends NumericBinaryOperation {
    public DivideNode(Expression left, Expression right, TraceTag traceTag) {
        super(left, right, traceTag);
    }

    @Override
    public final Number apply(Number leftVal, Number rightVal) {
        Number result;

        // Integers 7 and 2 take the int branch and give 3, truncated; 7 and 2.0 take the double
        // branch and give 3.5. Any type other than Double or Long, such as Float, goes through
        // intValue.
        if (leftVal instanceof Double || rightVal instanceof Double) {
            result = leftVal.doubleValue() / rightVal.doubleValue();
        } else if (leftVal instanceof Long || rightVal instanceof Long) {
            result = leftVal.longValue() / rightVal.longValue();
        } else {
            // Integer and long division by zero throws ArithmeticException, while the double
            // branch yields Infinity or NaN instead.
            result = leftVal.intValue() / rightVal.intValue();
        }

        return result;
    }

    @Override
    public final String label() {
        return decode(1618842300, -685111152, (byte) 0, (short) 0, -60).intern();
    }

    private static String decode(int start, int base, byte mask, short shift, int encodedLength) {
        StringBuilder sb = new StringBuilder();

        // The stored length is encodedLength plus offset; when that sum is -1 the real length is
        // read from the byte table, or from the short table when the byte table is null.
        int length = encodedLength + offset;
        // A length of -1 means the real length is stored in the table
        boolean decoded = length == -1;
        if (decoded) {
            if (byteTable != null) {
                length = (byte)(byteTable[seedB + start] + offset);
            } else {
                length = (short)(shortTable[seedB + start] + offset);
            }
        }

        // A zero or negative length yields an empty string.
        if (length > 0) {
            // Reading starts at the end of the slice and walks backward, skipping one extra slot
            // when the length came from the table.
            int index = start + length - 2 + seedB + (decoded ? 1 : 0);
            char val = (char)(base + seedA);
            sb.append(val);
            // Each char is the previous one plus a table delta adjusted by shift and XORed with
            // mask, so the table stores differences rather than chars.
            for (int i = 1; i < length; i++) {
                if (byteTable != null) {
                    val += (byte)(byteTable[index] + shift) ^ mask;
                } else {
                    val += (short)(shortTable[index] + shift) ^ mask;
                }
                --index;
                sb.append(val);
            }
        }

        return sb.toString();
    }

    private static int seedA = 685111199;
    private static int seedB = -1618842300;
    private static short[] shortTable;
    private static byte[] byteTable = new byte[] { -58 };
    private static int offset = 59;
}
