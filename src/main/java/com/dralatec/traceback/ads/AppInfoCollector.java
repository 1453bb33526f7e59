package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoCollector {
  public static boolean hasPermission(Context context, String permission) {
    return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static void addPackageInfo(Context context, JSONObject payload) {
    String logTag = decodeString(15, '\u0000', 2).intern();
    String packageName = context.getPackageName();
    try {
      payload.put(decodeString(2, '\u2dab', 0).intern(), packageName);
    } catch (JSONException exception) {
      LogUtils.LogError(logTag, decodeString(34, '\uc91e', 17).intern(), exception);
    }

    PackageManager packageManager = context.getPackageManager();
    try {
      payload.put(decodeString(2, '\u0000', 51).intern(), packageManager.getInstallerPackageName(packageName));
    } catch (JSONException exception) {
      LogUtils.LogDebug(logTag, decodeString(52, '\u0000', 53).intern() + exception.getLocalizedMessage());
    }

    try {
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      payload.put(decodeString(2, '\u985d', 105).intern(), Integer.toString(packageInfo.versionCode));
      payload.put(decodeString(2, '\u0000', 107).intern(), packageInfo.versionName);
    } catch (PackageManager.NameNotFoundException exception) {
      LogUtils.LogDebug(logTag,
          decodeString(33, '\ubb34', 109).intern() + packageName + decodeString(10, '\uc9ca', 142).intern()
              + exception.getLocalizedMessage());
    } catch (JSONException exception) {
      LogUtils.LogDebug(logTag, decodeString(46, '\u0000', 152).intern() + exception.getLocalizedMessage());
    }

    try {
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
      payload.put(decodeString(2, '\u93c3', 198).intern(), packageManager.getApplicationLabel(applicationInfo).toString());
    } catch (PackageManager.NameNotFoundException exception) {
      LogUtils.LogDebug(logTag,
          decodeString(33, '\ubb34', 109).intern() + packageName + decodeString(10, '\uc9ca', 142).intern()
              + exception.getLocalizedMessage());
    } catch (JSONException exception) {
      LogUtils.LogDebug(logTag, decodeString(43, '\u0000', 200).intern() + exception.getLocalizedMessage());
    }
  }

  public static String detectPlatform() {
    try {
      Class.forName(decodeString(30, '\ud582', 243).intern());
      return decodeString(1, '\ub7e8', 273).intern();
    } catch (ClassNotFoundException ignored) {
      try {
        Class.forName(decodeString(49, '\u3fc2', 274).intern());
        return decodeString(1, '\u4132', 323).intern();
      } catch (ClassNotFoundException ignoredAgain) {
        return decodeString(1, '\u0000', 324).intern();
      }
    }
  }

  private static char[] encodedChars = {

  };

  private static long key = 3477030887601495329L;

  // Reverses the XOR encoding of a slice of the embedded character table.
  private static String decodeString(int length, char mask, int offset) {
    char[] decoded = new char[length];
    for (int index = 0; index < length; index++) {
      decoded[index] = (char) (encodedChars[offset + index] ^ index * key ^ mask);
    }
    return new String(decoded);
  }
}
