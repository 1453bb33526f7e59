/*
 * Holds the state for one registry: a FunctionHandle of settings, a HaxMap helper, an untyped
 * object set, a typed item set and a flag that can only be set. It also nests two SdkDescriptor
 * implementations. Each one reports an SDK name, the SDK's entry class, its AdapterConfig and a
 * ScriptBridge factory. The nested descriptors share nothing with the registry. Each keeps its own
 * static counter and cursor, which its public methods step modulo 128, and rebuilds its strings
 * from keyed character data at call time.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.al.sdk.AppLovinSdk;

import java.util.HashSet;
import java.util.Set;

public final class AdapterRegistry<T> {

	private HaxMap helper;

	private FunctionHandle settings;

	/**
	 * Leaves every field at its default, so the helper, settings and both sets stay null; only the
	 * other constructor allocates them.
	 */
	public AdapterRegistry() { }

	/**
	 * Stores the given settings and allocates a fresh helper and two empty HashSets, so each
	 * registry built this way owns its own collections.
	 */
	public AdapterRegistry(FunctionHandle sets) {
		settings = sets;
		helper = new HaxMap();
		objects = new HashSet<>();
		items = new HashSet<>();
	}

	public FunctionHandle getSettings() {
		return settings;
	}

	public HaxMap getHelper() {
		return helper;
	}

	private Set<Object> objects;

	/**
	 * Returns the field itself rather than a copy, so anything a caller adds lands in the
	 * registry's own set.
	 */
	public Set<Object> getObjects() {
		return objects;
	}

	private boolean flagged;

	/**
	 * Nothing in this class clears the flag once set. Returning this lets the call chain after
	 * construction, though the raw return type drops T.
	 */
	public AdapterRegistry flag() {
		flagged = true;
		return this;
	}

	public boolean isFlagged() {
		return flagged;
	}

	/**
	 * HashSet semantics apply: adding an item already present by equals leaves the set unchanged.
	 */
	public void addItem(T item) { items.add(item); }
	private Set<T> items;
	public Set<T> getItems() { return items; }

	/**
	 * Descriptor for com.applovin.sdk.AppLovinSdk. getInfo and createAdapter build a new object on
	 * each call, while getSdkClass returns a class constant.
	 */
	public static final class AppLovinAdapter implements SdkDescriptor {
		private static long xorSeed = 985586208287405006L;
		private static int counter;
		private static int cursor = 1;

		/**
		 * Both parity branches decode the same input, so the name does not depend on cursor.
		 * Interning makes repeated calls return the same String instance.
		 */
		@Override
		public final String getName() {
			int cursor = this.cursor + 51;
			this.counter = cursor % 128;
			String value;
			if (cursor % 2 != 0) {
				value = decodeString("").intern();
				int length = ((Object[]) null).length;
			} else {
				value = decodeString("").intern();
			}
			int counter = this.counter + 23;
			this.cursor = counter % 128;
			int i2 = counter % 2;
			return value;
		}

		@Override
		public final Class getSdkClass() {
			int counter = this.cursor + 119;
			this.counter = counter % 128;
			if (counter % 2 != 0) {
				((AppLovinAdapter) null).baseHashCode();
				return com.applovin.sdk.AppLovinSdk.class;
			}
			return com.applovin.sdk.AppLovinSdk.class;
		}

		@Override
		public final TraceConfigKeys.AdapterConfig getInfo() {
			// Decodes two strings separately and combines them into a new AdapterConfig on each
			// call.
			TraceConfigKeys.AdapterConfig value = new TraceConfigKeys.AdapterConfig(decodeString("").intern(), decodeString("").intern());
			int counter = this.counter + 71;
			this.cursor = counter % 128;
			int i = counter % 2;
			return value;
		}

		@Override
		public final ScriptBridge createAdapter(final IAgent iAgent) {
			// Passes the caller's agent straight to a new AppLovinBridge along with a decoded
			// label; no bridge is cached.
			AppLovinBridge value = new AppLovinBridge(decodeString("").intern(), iAgent);
			int counter = this.counter + 93;
			this.cursor = counter % 128;
			int i = counter % 2;
			return value;
		}

		/**
		 * Treats the first input char as a key and decodes the rest. Output position i-1 is input
		 * char i XORed with i times the key and with xorSeed, cut to 16 bits by the char cast.
		 * With key k, char 1 is masked with k and char 2 with 2k, so the output is one char
		 * shorter than the input.
		 */
		private static String decodeString(String value) {
			Object source = value;
			int step = cursor + 85;
			counter = step % 128;
			boolean hasValue = false;
			// Either parity branch ends in the same null check before the char array is taken.
			if (!(step % 2 != 0)) {
				if (value != null) {
					hasValue = true;
				}
			} else {
				int i = 98 / 0;
				if (value != null) {
					hasValue = true;
				}
			}
			if (hasValue) {
				source = value.toCharArray();
			}
			char[] chars = (char[]) source;
			char key = (char) chars[0];

			char[] result = new char[chars.length - 1];
			for (int i = 1; i < chars.length; i++) {
				int index = i - 1;
				result[index] = (char) (chars[i] ^ i * key ^ xorSeed);
			}
			String s = new String(result);
			int counter2 = cursor + 27;
			counter = counter2 % 128;
			int i2 = counter2 % 2;
			return s;
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}


	/**
	 * Descriptor for the AppLovinSdk class from the upsight mediation package. Unlike
	 * AppLovinAdapter, its getInfo and createAdapter return null, so callers must cope with no
	 * config and no bridge.
	 */
	public static final class UpsightAppLovinAdapter implements SdkDescriptor {
		private static short[] shortTable;
		private static int counter;
		private static int cursor = 1;

		private static byte[] byteTable = {};

		@Override
		public final String getName() {
			int cursor = this.cursor + 25;
			this.counter = cursor % 128;
			boolean cursorOdd = cursor % 2 != 0;

			// Cursor parity chooses between two argument sets for decodeChars. They share the
			// length and seed arguments but differ in the salt, offset and final arguments.
			String value = cursorOdd
					? decodeChars(-62986942, 1242703764, (byte)60, (short)1, 101).intern()
					: decodeChars(-62986942, 1242703764, (byte)-21, (short)0, -81).intern();

			int counter = this.cursor + 9;
			this.counter = counter % 128;
			if (counter % 2 == 0) {
				return value;
			}
			((UpsightAppLovinAdapter) null).baseHashCode();
			return value;
		}

		@Override
		public final Class getSdkClass() {
			int counter = this.counter + 125;
			this.cursor = counter % 128;
			Class<AppLovinSdk> value;
			if (counter % 2 != 0) {
				value = AppLovinSdk.class;
			} else {
				value = AppLovinSdk.class;
				((UpsightAppLovinAdapter) null).baseHashCode();
			}
			int counter2 = this.cursor + 113;
			this.counter = counter2 % 128;
			int i2 = counter2 % 2;
			return value;
		}

		@Override
		public final TraceConfigKeys.AdapterConfig getInfo() {
			// Only steps the static counters; the config returned here is always null.
			int counter = this.counter + 15;
			this.cursor = counter % 128;
			int i = counter % 2;
			int counter2 = this.cursor + 69;
			this.counter = counter2 % 128;
			int i2 = counter2 % 2;
			return null;
		}

		@Override
		public final ScriptBridge createAdapter(final IAgent iAgent) {
			int counter = this.counter + 9;
			this.cursor = counter % 128;
			int i = counter % 2;
			int counter2 = this.counter + 3;
			this.cursor = counter2 % 128;
			int i2 = counter2 % 2;
			return null;
		}

		private static int offset = 80;
		private static int xorKey = -1242703665;
		private static int salt = 62986942;
		/**
		 * Builds a string whose char count is offsetShorts plus the static offset. If that sum is
		 * -1, the count may come from a table instead. The first char is seed plus xorKey. Each
		 * later char adds a table entry plus offsetBytes, XORed with saltValue, to the previous
		 * char, so the chars form a running sum. A count of zero or less returns an empty string.
		 */
		private static String decodeChars(int length, int seed, byte saltValue, short offsetBytes, int offsetShorts) {
			StringBuilder sb = new StringBuilder();

			int offsetSize = offsetShorts + offset;
			int extraOffset = 0;
			int i = 1;
			int skipChars;
			if (offsetSize == -1) {
				int step = counter + 61;
				cursor = step % 128;
				if (step % 2 == 0) {
					skipChars = 0;
				} else {
					skipChars = 1;
				}
			} else {
				skipChars = 0;
			}

			// Read the length from the byte table, or the short table when no byte table is set
			lookup: {
				// Prefers byteTable whenever it is non-null and reads shortTable only when
				// byteTable is null. The entry at salt plus length supplies the count.
				if (skipChars != 0) {
					int step = counter + 69;
					cursor = step % 128;
					if (step % 2 == 0) {
						int trap = 5 / 0;
						if (byteTable == null) {
							offsetSize = (short) (shortTable[salt + length] + offset);
							break lookup;
						}
					} else if (byteTable == null) {
						offsetSize = (short) (shortTable[salt + length] + offset);
						break lookup;
					}
					offsetSize = (byte) (byteTable[salt + length] + offset);
					int next = cursor + 59;
					counter = next % 128;
					int nextParity = next % 2;
				}
			}

			if (offsetSize > 0) {
				// Table reads start at length + count - 2 + salt and walk downward, so each
				// string's deltas are stored in reverse order.
				int loopOffset = length + offsetSize - 2 + salt;
				if (skipChars != 0) {
					int step = cursor + 37;
					counter = step % 128;
					if (step % 2 == 0) {
						// This one-position shift of the start index can happen only on the
						// table-sourced path.
						extraOffset = 1;
					}
					int next = counter + 33;
					cursor = next % 128;
					int nextParity = next % 2;
				}
				int index = loopOffset + extraOffset;

				char value = (char) (seed + xorKey);
				sb.append(value);

				for (; i < offsetSize; i++) {
					if (byteTable == null) {
						value += (short) (shortTable[index] + offsetBytes) ^ saltValue;
						index--;
					} else {
						value += (byte) (byteTable[index] + offsetBytes) ^ saltValue;
						index--;
					}
					sb.append(value);
				}
			}
			return sb.toString();
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}
}
