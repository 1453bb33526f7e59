/*
 * Wraps one arbitrary value with three flags and converts it on demand. asBoolean and asNumber
 * branch on the value's runtime type, while toString places String values between two copies of a
 * one-character string decoded through XteaCipher. The enabled flag is written by setEnabled, done
 * and locked can only be switched on through markDone and lock, and these setters return the
 * holder so calls can chain. Every instance shares the static seed and counter, which most methods
 * rewrite.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

public final class ValueHolder {

	/**
	 * May be null; asBoolean maps null to false, and toString renders it as "null" through string
	 * concatenation.
	 */
	private Object value;
	private boolean enabled;
	/**
	 * Set by lock and never cleared in this class, so it stays true once set; copies made by
	 * toValueHolder start with it false.
	 */
	private boolean locked;
	private boolean done;
	private static int[] keys = {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};
	/**
	 * Shared by all instances; each update is a sum of nonnegative values taken modulo 128, so
	 * both stay within 0 to 127, e.g. getValue from the initial seed 1 sets counter to 1 + 15 =
	 * 16.
	 */
	private static int seed = 1;
	private static int counter;

	public ValueHolder(Object value) {
		this.value = value;
	}

	public Object getValue() {
		int step = seed + 15;
		counter = step % 128;
		Object current;
		if (step % 2 == 0) {
			current = value;
		} else {
			current = value;
			int trap = 11 / 0;
		}
		return current;
	}

	/** Returns the value as a boolean. null is false, an int, long or double is true if not 0,
	 * a string is true if not empty, and any other type is true. */
	public boolean asBoolean() {
		Object current = value;
		if (current == null) {
			return false;
		}

		if (current instanceof Boolean) {
			int step = seed + 97;
			counter = step % 128;
			if (step % 2 != 0) {
				boolean booleanValue = (Boolean) current;
				int trap = 40 / 0;
				return booleanValue;
			}
			return (Boolean) current;
		}
		// An Integer is true unless it is 0, e.g. 5 gives true and 0 gives false.
		if (current instanceof Integer) {
			int step = seed + 49;
			counter = step % 128;
			if (step % 2 == 0) {
				if (((Integer) value).intValue() == 0) {
					return false;
				}
			} else {
				int intValue = ((Integer) value).intValue();
				((ValueHolder) null).superHashCode();
				if (intValue == 0) {
					return false;
				}
			}
			int step2 = counter + 119;
			seed = step2 % 128;
			return true;
		}
		// A Long skips this block and is compared with 0L on the last line; every other type is
		// tested inside.
		if (!(current instanceof Long)) {
			Object other = value;
			if (other instanceof Double) {
				int step = seed + 113;
				counter = step % 128;
				if (!(((Double) value).doubleValue() != 0.0)) {
					return false;
				}
				int step2 = counter + 13;
				seed = step2 % 128;
				return true;
			}
			// A String is false when it has length 0, as TextUtils.isEmpty decides, so a string of
			// spaces counts as true; any other type, such as a List, reaches the final return
			// true.
			if (other instanceof String) {
				int step = counter + 49;
				seed = step % 128;
				if (TextUtils.isEmpty((String) value)) {
					return false;
				}
				int step2 = counter + 97;
				seed = step2 % 128;
			}
			return true;
		}
		return ((Long) value).longValue() != 0L;
	}

	/** Returns the value if it is an int, long or double. Other types will result in null. */
	public Number asNumber() {
		// Tests Integer, then Long, then Double and returns the boxed object unchanged, so a Long
		// of 3 comes back as a Long rather than being converted.
		if (!(value instanceof Integer)) {
			if (!(value instanceof Long)) {
				Object current = value;
				if (current instanceof Double) {
					return (Double) current;
				}
				int step = counter + 53;
				seed = step % 128;
				if (step % 2 == 0) {
					Object[] objArr = null;
					int length = objArr.length;
					return null;
				}
				return null;
			}
			int step = counter + 77;
			seed = step % 128;
			return (Long) value;
		}

		return (Integer) value;
	}

	public boolean isEnabled() {
		int step = counter + 85;
		seed = step % 128;
		boolean result = enabled;
		int step2 = counter + 105;
		seed = step2 % 128;
		if (step2 % 2 == 0) {
			int trap = 49 / 0;
			return result;
		}
		return result;
	}

	public ValueHolder setEnabled(boolean enabled) {
		int step = seed + 19;
		counter = step % 128;
		if (step % 2 == 0) {
			this.enabled = enabled;
		} else {
			this.enabled = enabled;
			int trap = 57 / 0;
		}
		int step2 = counter + 33;
		seed = step2 % 128;
		if (step2 % 2 == 0) {
			Object[] objArr = null;
			int length = objArr.length;
			return this;
		}
		return this;
	}

	public boolean isDone() {
		boolean result;
		int step = counter + 11;
		seed = step % 128;
		if (step % 2 != 0) {
			result = done;
		} else {
			result = done;
			int trap = 0 / 0;
		}
		int step2 = seed + 83;
		counter = step2 % 128;
		return result;
	}

	public ValueHolder markDone() {
		int step = counter + 1;
		seed = step % 128;
		done = true;
		int step2 = seed + 69;
		counter = step2 % 128;
		return this;
	}

	public boolean isLocked() {
		boolean result;
		int step = seed + 121;
		counter = step % 128;
		if (step % 2 == 0) {
			result = locked;
		} else {
			result = locked;
			((ValueHolder) null).superHashCode();
		}
		int step2 = seed + 31;
		counter = step2 % 128;
		if (step2 % 2 == 0) {
			return result;
		}
		((ValueHolder) null).superHashCode();
		return result;
	}

	public ValueHolder lock() {
		int step = seed + 79;
		counter = step % 128;
		locked = true;
		int step2 = counter + 111;
		seed = step2 % 128;
		if (step2 % 2 == 0) {
			((ValueHolder) null).superHashCode();
			return this;
		}
		return this;
	}

	/** A fresh holder of the value: a function's result, its return flag set as given. */
	public ValueHolder toValueHolder(boolean enabled) {
		// The copy holds the same value reference, not a duplicate of the object, and starts with
		// done and locked false because new fields default to false.
		return new ValueHolder(value).setEnabled(enabled);
	}

	@Override
	public String toString() {
		int step = seed + 5;
		counter = step % 128;
		if (value instanceof String) {
			// The same decoded one-character string goes before and after the text; intern returns
			// the pooled instance of that string.
			String text = decryptString(new int[]{1242689688, 478206437}, 1).intern() + value + decryptString(new int[]{1242689688, 478206437}, 1).intern();
			int step2 = seed + 39;
			counter = step2 % 128;
			return text;
		}
		return value + "";
	}

	/** Decodes an obfuscated string literal, two ints per four chars. */
	private static String decryptString(int[] encrypted, int length) {
		char[] block = new char[4];
		// Each int yields two chars, high 16 bits first, so 2 ints fill 4 chars, and only the
		// first length chars become the result.
		char[] chars = new char[encrypted.length << 1];
		// Cloned so processBlock works on a private copy and the shared key table keeps its
		// declared contents.
		int[] key = (int[]) keys.clone();
		for (int index = 0; index < encrypted.length; index += 2) {
			int step = counter + 119;
			seed = step % 128;
			block[0] = (char) (encrypted[index] >> 16);
			block[1] = (char) encrypted[index];
			block[2] = (char) (encrypted[index + 1] >> 16);
			block[3] = (char) encrypted[index + 1];
			// Transforms the four chars in place; they are then stored at offset index times two,
			// e.g. index 2 fills chars 4 to 7.
			XteaCipher.processBlock(block, key, false);
			chars[index << 1] = block[0];
			chars[(index << 1) + 1] = block[1];
			chars[(index << 1) + 2] = block[2];
			chars[(index << 1) + 3] = block[3];
			int step2 = counter + 49;
			seed = step2 % 128;
		}

		String text = new String(chars, 0, length);
		int step = counter + 11;
		seed = step % 128;
		return text;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
