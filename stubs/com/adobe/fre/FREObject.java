// Stand-in for the Adobe AIR runtime's FREObject; the real runtime is not available here.
// It holds one ActionScript value (a String, Integer, Double or Boolean).
package com.adobe.fre;

public class FREObject {

	private final Object value;

	protected FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	public String getAsString() throws Exception {
		if (!(value instanceof String)) {
			throw new IllegalStateException("not a String: " + value);
		}
		return (String) value;
	}

	public int getAsInt() throws Exception {
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		return Integer.parseInt(getAsString().trim());
	}

	public boolean getAsBool() throws Exception {
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		return Boolean.parseBoolean(getAsString().trim());
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
