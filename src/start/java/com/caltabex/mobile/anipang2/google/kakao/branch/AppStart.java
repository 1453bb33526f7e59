package com.caltabex.mobile.anipang2.google.kakao.branch;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.CaltabexExtension;
import com.caltabex.plugins.kakao.KakaoNativeActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app with Robolectric as its Android host: launches MainApp as Android would, then
 * does the AIR runtime's part and no more. It loads the extension and runs the ActionScript-style
 * calls of the file named by -Dcalls, one a line: a function name and its arguments ("quoted" when
 * they hold spaces). Other lines: touch ACTION PRESSURE SIZE X Y; press BUTTON (presses a button of
 * the dialog showing); fireAlarms (fires every scheduled alarm now); wait MILLIS;
 * kakao URI COMMAND (launches KakaoNativeActivity with that data URI and hands it the command).
 * Run: mvn -q test -Dtest=AppStart -Dcalls=examples/calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		MainApp app = Robolectric.buildActivity(MainApp.class).setup().get();

		CaltabexExtension extension = new CaltabexExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		Map<String, FREFunction> functions = context.getFunctions();

		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "examples/calls.txt")))) {
			List<String> words = new ArrayList<String>();
			Matcher m = TOKEN.matcher(line);
			while (m.find()) {
				words.add(m.group(1) != null ? m.group(1) : m.group(2));
			}
			if (words.isEmpty() || words.get(0).startsWith("#")) {
				continue;
			}
			System.out.println("> " + line.trim());
			String name = words.get(0);
			if (name.equals("touch")) {
				int action = words.get(1).equals("down") ? MotionEvent.ACTION_DOWN : words.get(1).equals("up") ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
				long now = SystemClock.uptimeMillis();
				MotionEvent ev = MotionEvent.obtain(now, now, action, Float.parseFloat(words.get(4)), Float.parseFloat(words.get(5)),
						Float.parseFloat(words.get(2)), Float.parseFloat(words.get(3)), 0, 1f, 1f, 0, 0);
				// The event comes from a touchscreen.
				shadowOf(ev).setDevice(ShadowInputDevice.makeInputDeviceNamed("touchscreen"));
				System.out.println("dispatchTouchEvent returned " + app.dispatchTouchEvent(ev));
			} else if (name.equals("press")) {
				AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
				int[] which = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL };
				dialog.getButton(which[Integer.parseInt(words.get(1))]).performClick();
			} else if (name.equals("fireAlarms")) {
				ShadowAlarmManager alarms = shadowOf(app.getSystemService(android.app.AlarmManager.class));
				for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
					alarm.operation.send();
				}
				ShadowLooper.idleMainLooper();
				NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
				for (Notification n : shadowOf(nm).getAllNotifications()) {
					System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
				}
			} else if (name.equals("wait")) {
				Thread.sleep(Long.parseLong(words.get(1)));
			} else if (name.equals("kakao")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(words.get(1)));
				KakaoNativeActivity kakao = Robolectric.buildActivity(KakaoNativeActivity.class, intent).setup().get();
				kakao.kakaoUnityExtension(words.get(2));
			} else if (functions.containsKey(name)) {
				FREObject[] args = new FREObject[words.size() - 1];
				for (int i = 1; i < words.size(); i++) {
					args[i - 1] = FREObject.newObject(words.get(i));
				}
				System.out.println("returned " + functions.get(name).call(context, args));
			} else {
				System.out.println("no function named " + name);
			}
			ShadowLooper.idleMainLooper();
		}
	}
}
