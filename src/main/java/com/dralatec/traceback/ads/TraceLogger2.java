/*
 * Logs messages and errors through LogUtils and forwards them as events to a weakly held
 * EventTracker, tagging many of them with a line number read from the current thread's stack
 * trace. The public entry points all funnel into either dispatchLog or logFormatted, which fetch
 * the listener at call time, so forwarding needs setListener to have run first. Every method
 * catches Throwable, so a failure anywhere drops that one log call without reaching the caller.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class TraceLogger2 {
  /**
   * Only a weak reference is kept, so once the tracker is garbage collected, messages are still
   * logged locally but no longer forwarded.
   */
  public static void setListener(EventTracker eventListener) {
    listenerRef = new WeakReference<EventTracker>(eventListener);
  }

  /**
   * Follows the cause chain to its end: for A caused by B caused by C, the loop steps twice and
   * returns C.
   */
  public static Throwable getRootCause(Throwable throwable) {
    while (throwable.getCause() != null) {
      throwable = throwable.getCause();
    }
    return throwable;
  }

  /**
   * Passes false as shouldThrow, which dispatchLog receives as isManual.
   */
  public static void logError(String logTag, String message, Throwable e, boolean includeCaller) {
    try {
      logWithCaller(logTag, message, e, includeCaller, false);
    } catch (Throwable ignored) {
    }
  }

  public static void logWithCaller(String logTag, String message, Throwable e, boolean includeCaller, boolean shouldThrow) {
    try {
      // Reads the frame four entries below Thread.getStackTrace itself; if the stack is shallower,
      // the lookup throws and the catch drops the whole call.
      int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();

      if (!includeCaller) {
        LogUtils.LogError(logTag, decodeString("").intern() + lineNumber);
        LogUtils.LogError(logTag, message, e);
      } else {
        LogUtils.ExtLogError(logTag, message);
        if (e != null) {
          LogUtils.LogError(logTag, decodeString("").intern(), e);
        }
      }

      // isException is false here, so dispatchLog forwards the built string unchanged and does not
      // log a second time.
      dispatchLog(logTag, message, decodeString("").intern() + lineNumber, lineNumber, e, null, false, shouldThrow);
    } catch (Throwable ignored) {
    }
  }

  public static void logWithData(String logTag, String message, String detailMessage, Throwable e, JSONObject data) {
    try {
      // Index 5 rather than 4 because this path is reached with one more frame between the
      // reported caller and getStackTrace.
      dispatchLog(logTag, message, detailMessage,
          Thread.currentThread().getStackTrace()[5].getLineNumber(), e, data, true, false);
    } catch (Throwable ignored) {
    }
  }

  public static void logWithTag(String logTag, String message, String detailMessage, Throwable e) {
    try {
      dispatchLog(logTag, message, detailMessage, Thread.currentThread().getStackTrace()[4].getLineNumber(), e, null, false, false);
    } catch (Throwable ignored) {
    }
  }

  private static void dispatchLog(final String logTag, final String message, String detailMessage, int lineNumber,
                                  Throwable e, final JSONObject data, final boolean isException, final boolean isManual) {
    try {
      final String targetMessage;
      // Only exception events get the line number appended and an extra local log line; other
      // events pass detailMessage through as is.
      if (isException) {
        targetMessage = detailMessage + decodeString("").intern() + lineNumber;
        LogUtils.LogError(logTag, message
            + decodeString("").intern()
            + targetMessage + decodeString("").intern(), e);
      } else {
        targetMessage = detailMessage;
      }

      final EventTracker eventListener = listenerRef.get();
      if (eventListener != null) {
        eventListener.sendEventWithParams(logTag, message, targetMessage, Log.getStackTraceString(e), data, isManual);
      }
    } catch (Throwable ignored) {
    }
  }

  public static void logFormatted(String logTag, String message, String detailMessage, String data) {
    try {
      int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();

      // Nothing is logged or forwarded without a detail message.
      if (TextUtils.isEmpty(detailMessage)) {
        return;
      }

      String location = detailMessage + decodeString("").intern() + lineNumber;

      LogUtils.LogError(logTag, decodeString("").intern() + location + decodeString("").intern());
      LogUtils.LogError(logTag, message + (data != null ? (decodeString("").intern() + data) : ""));

      EventTracker eventListener = listenerRef.get();
      if (eventListener == null) {
        return;
      }
      eventListener.sendEvent(logTag, message, location, data);
    } catch (Throwable ignored) {
    }
  }

  /**
   * Stays null until setListener is called.
   */
  private static WeakReference<EventTracker> listenerRef;

  /**
   * Used both by CharTransform.transform and as a per-position multiplier in the loop below.
   */
  private static long key = -4728854693428793122L;

  // Decodes an embedded string: the first four characters are the XOR seed for the rest.
  private static String decodeString(String s) {
    char[] charArray = s != null ? s.toCharArray() : null;
    char[] transformed = CharTransform.transform(key, charArray);

    // Positions from 4 on are XORed with one of the first four characters, cycling by position
    // modulo 4, and with their offset times key, truncated to a char.
    for (int qOffset = 4; qOffset < transformed.length; qOffset++) {
      transformed[qOffset] = (char) (transformed[qOffset] ^ transformed[qOffset % 4] ^ (qOffset - 4) * key);
    }

    return new String(transformed, 4, transformed.length - 4);
  }
}
