/*
 * Reports a failed load to its LoadListener when run, passing the LogEntry and a message that ends
 * with the response code. LoadTask creates it only when the fetch returned null, so the entry it
 * receives is null there.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class FailureRunnable extends SafeRunnable {
	private static int counter = 1;
	private static int phase;
	private LogEntry result;
	private LoadListener listener;
	private static char[] charTable = {};
	private static long key = 2258386476359368769L;
	private LoadTask outer;

	FailureRunnable(LoadTask loadTask, LogEntry logEntry, LoadListener loadListener) {
		this.outer = loadTask;
		this.result = logEntry;
		this.listener = loadListener;
	}

	@Override
	public final void safeRun() throws Exception {
		int next = counter + 89;
		phase = next % 128;
		if (next % 2 != 0) {
			int trap = 44 / 0;
		}
		// -1 when there is no result to read a code from.
		int code = -1;
		// The code is read from the entry's header only when an entry exists; otherwise the
		// message ends in -1.
		if (this.result != null) {
			int step = counter + 55;
			phase = step % 128;
			code = this.result.getHeader().getCode();
			if (step % 2 != 0) {
				Object[] objArr = null;
				int length = objArr.length;
			}
		}
		this.listener.onFailure(this.result, decodeString(69, '\0', 0).intern() + code);
	}

	/**
	 * Builds count chars starting at offset in charTable, each XORed with pos times key and with
	 * mask.
	 */
	private static String decodeString(int count, char mask, int offset) {
		int next = phase + 69;
		counter = next % 128;
		char[] cArr = new char[count];
		int step = counter + 65;
		phase = step % 128;
		int pos = 0;
		while (pos < count) {
			int before = phase + 27;
			counter = before % 128;
			cArr[pos] = (char) (int) (charTable[offset + pos] ^ pos * key ^ mask);
			pos++;
			int after = phase + 101;
			counter = after % 128;
		}
		return new String(cArr);
	}
}
