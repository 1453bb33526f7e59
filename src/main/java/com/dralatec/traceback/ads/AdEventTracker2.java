package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public final class AdEventTracker2 extends ScriptBridge {
	// Counters driving the obfuscated control flow.
	private static int branchCounter;
	private static int branchSeed = 1;
	// Encoded character table and key used by decodeString.
	private static char[] encodedChars;
	private static long decodeKey;

	static {
		try {
			char[] cArr = new char[2817];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 2817);
			encodedChars = cArr;
			decodeKey = -954530369247698857L;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	public AdEventTracker2(String str, IAgent iAgent) {
		super(str, iAgent);
	}

	/**
	 * Returns the second part of the configuration value, or null when there is none.
	 */
	@Override
	public final String getDefaultName() {
		int i = branchSeed + 99;
		branchCounter = i % 128;
		String value;
		if (i % 2 != 0) {
			value = getConfigValue();
			int present;
			try {
				int length = ((Object[]) null).length;
				present = value != null ? 1 : 0;
			} catch (Throwable th) {
				throw th;
			}
			if (present != 1) {
				return null;
			}
		} else {
			value = getConfigValue();
			if ((value != null ? 84 : 4) != 84) {
				return null;
			}
		}
		String str = value.split(decodeString(1, '\u381c', 0).intern())[1];
		int i2 = branchCounter + 13;
		branchSeed = i2 % 128;
		if (i2 % 2 == 0) {
			try {
				((AdEventTracker2) null).superHashCode();
				return str;
			} catch (Throwable th) {
				throw th;
			}
		}
		return str;
	}

	/**
	 * Reads a string value of the Mintegral configuration through the agent.
	 */
	@Override
	public final String getConfigValue() {
		int i = branchCounter + 85;
		branchSeed = i % 128;
		int i2 = i % 2;
		String str = getAgent().getFirstString(MTGConfiguration.class, decodeString(18, '\ub610', 1).intern());
		int i3 = branchSeed + 111;
		branchCounter = i3 % 128;
		if ((i3 % 2 != 0 ? 84 : 25) != 25) {
			try {
				int length = ((Object[]) null).length;
				return str;
			} catch (Throwable th) {
				throw th;
			}
		}
		return str;
	}
}
