// Stand-in for the Adobe AIR runtime's FREObject; the real runtime is not available here.
// It holds one ActionScript value as the text the caller gave.
package com.adobe.fre;

public class FREObject {

	private final String value;

	protected FREObject(String value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public String getAsString() throws Exception {
		return value;
	}

	public int getAsInt() throws Exception {
		return Integer.parseInt(value.trim());
	}

	@Override
	public String toString() {
		return value;
	}
}
