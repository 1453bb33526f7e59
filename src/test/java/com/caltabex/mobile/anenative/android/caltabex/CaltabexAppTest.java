/*
 * Drives the game's main activity under Robolectric and calls the native extension's functions the
 * way the AIR runtime would, checking what each one reports back. Results travel as status events
 * that this test reads from standard output. System.out is redirected before every test, and the
 * buffer is cleared before every call. The last line starting "StatusEvent code=<name> level=" is
 * then parsed, and its JSON "result" object carries a "code" (1 or 0 in these assertions) and
 * often a "data" object. start rebuilds the activity and a fresh extension context, so a test that
 * needs another launch intent calls it again. Work posted to the main thread is drained by idling
 * the main looper, and the HTTP test polls because its event arrives from another thread.
 */
package com.caltabex.mobile.anenative.android.caltabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.caltabex.mobile.anenative.android.caltabex.function.GetTouchCount;
import com.caltabex.mobile.anipang2.google.kakao.branch.MainApp;
import com.caltabex.plugins.kakao.KakaoNativeActivity;
import com.kakao.unity.plugin.KakaoAndroid;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The game app's jobs, through the activities as Robolectric launches them and the extension as AIR calls it. */
@RunWith(RobolectricTestRunner.class)
public class CaltabexAppTest {

	/**
	 * Everything printed lands here and events are parsed from it, so any printed line with an
	 * event's prefix counts as that event.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so restore can put the real stream back; without it, output from later test classes in
	 * the same JVM would keep going into this buffer.
	 */
	private final PrintStream systemOut = System.out;
	private MainApp app;
	private FREContext context;
	private Map<String, FREFunction> functions;

	@Before
	public void start() {
		// Autoflush is on so each printed event is in the buffer at once, before lastEvent reads
		// it.
		System.setOut(new PrintStream(out, true));
		start(new Intent());
	}

	private void start(Intent intent) {
		// setup() takes the activity through create, start and resume, so any work MainApp does on
		// launch, such as clearing notifications, has already run on return.
		app = Robolectric.buildActivity(MainApp.class, intent).setup().get();
		// A new extension context for each start; the functions map is taken from this same
		// context, and call passes the context back to each function, as the runtime does.
		context = new CaltabexExtension().createContext("");
		functions = context.getFunctions();
	}

	@After
	public void restore() {
		System.setOut(systemOut);
	}

	/** Calls a function as ActionScript does and returns the result object of its last status event. */
	private JSONObject call(String name, String... args) throws Exception {
		// Each string argument becomes an FREObject in the same position, so numbers such as a
		// delay are passed as strings like "60".
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		// Clearing first keeps an event from an earlier call from being read as this call's
		// result.
		out.reset();
		// An unknown name makes get return null, and the call then throws a NullPointerException.
		functions.get(name).call(context, objects);
		// Runs work the function posted to the main thread, so events sent from a handler are
		// printed before they are read.
		ShadowLooper.idleMainLooper();
		// Null when the function printed no event for this name, which is the case for a request
		// still running on another thread.
		return lastEvent(name);
	}

	private JSONObject lastEvent(String name) throws Exception {
		// For name "init", a line such as StatusEvent code=init level={"result":{"code":1}} yields
		// the object {"code":1}.
		String prefix = "StatusEvent code=" + name + " level=";
		JSONObject last = null;
		// Lines of other functions are skipped, and a later matching line replaces an earlier one,
		// so the newest event wins.
		for (String line : out.toString().split("\n")) {
			if (line.startsWith(prefix)) {
				last = new JSONObject(line.substring(prefix.length())).getJSONObject("result");
			}
		}
		return last;
	}

	@Test
	public void mainAppStartClearsNotifications() {
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// A notification is posted before the activity is launched again, so the assertion below
		// shows that launching MainApp removes it.
		nm.notify(1, new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build());
		start(new Intent());
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
	}

	private void touch(int action, float pressure, float size) {
		// The arguments are down time, event time, action, x, y, pressure, size, meta state, x and
		// y precision, device id and edge flags; pressure and size are the values the touch check
		// compares.
		MotionEvent ev = MotionEvent.obtain(0, 0, action, 100, 200, pressure, size, 0, 1f, 1f, 0, 0);
		// Gives the event a named input device, as a real screen touch has.
		shadowOf(ev).setDevice(ShadowInputDevice.makeInputDeviceNamed("touchscreen"));
		// The activity must report each event as handled.
		assertTrue(app.dispatchTouchEvent(ev));
	}

	@Test
	public void touchCheckCountsSuspiciousEvents() throws Exception {
		ShadowBuild.setVersionRelease("4.4W"); // a release name with letters is parsed on the first touch
		// Set back to -1 by reflection so that, as the comment above says, the check is settled
		// again on the first touch rather than carried over from another test.
		ReflectionHelpers.setStaticField(MainApp.class, "canCheckTouch", -1);
		// These counters are static, so they are cleared here to stop counts from other tests
		// leaking into the totals asserted below.
		GetTouchCount.TOUCH_HOOK = 0;
		GetTouchCount.TOUCH_EQUAL_HOOK = 0;
		touch(MotionEvent.ACTION_DOWN, 0.5f, 0.2f);
		touch(MotionEvent.ACTION_UP, 0.5f, 0.2f); // no earlier UP yet: clear
		touch(MotionEvent.ACTION_DOWN, 0.5f, 0.2f);
		touch(MotionEvent.ACTION_UP, 0.5f, 0.2f); // DOWN, last UP and this UP equal
		touch(MotionEvent.ACTION_DOWN, 0.6f, 0.2f);
		touch(MotionEvent.ACTION_UP, 0.5f, 0.2f); // DOWN differs: clear
		touch(MotionEvent.ACTION_DOWN, 0f, 0.2f); // no pressure
		touch(MotionEvent.ACTION_UP, 1f, 1f); // key input
		touch(MotionEvent.ACTION_MOVE, 0f, 0f); // MOVE is not inspected
		// Of these nine events, the DOWN with no pressure and the UP with pressure and size both 1
		// count as touch_hook (2). The second UP, equal to its DOWN and to the previous UP, counts
		// as touch_equal_hook (1). The MOVE and the pairs marked clear add nothing.
		JSONObject data = call("getTouchCount").getJSONObject("data");
		assertEquals(2, data.getInt("touch_hook"));
		assertEquals(1, data.getInt("touch_equal_hook"));
	}

	@Test
	public void kakaoActivityForwardsCommandsResultsAndLaunchUri() {
		// A custom-scheme VIEW intent launches the Kakao activity, as a link from the Kakao app
		// would.
		Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("kakao1234://exec?x=1"));
		KakaoNativeActivity kakao = Robolectric.buildActivity(KakaoNativeActivity.class, launch).setup().get();
		// The activity keeps its launch URI in a static field of KakaoAndroid, and the URI is kept
		// unchanged.
		assertEquals("kakao1234://exec?x=1", KakaoAndroid.uri.toString());
		kakao.kakaoUnityExtension("{\"action\":\"login\"}");
		// In this environment the login command ends in onError, which carries the command's
		// action back to the Unity side.
		assertTrue(out.toString().contains("UnitySendMessage KakaoAndroid.onError({\"action\":\"login\""));
		Intent request = new Intent("kakao.login");
		kakao.startActivityForResult(request, 7);
		// Delivers a result for request code 7 with result code 0, which comes back to Unity as
		// the action "activityResult:7:0".
		shadowOf(kakao).receiveResult(request, 0, null);
		assertTrue(out.toString().contains("\"action\":\"activityResult:7:0\""));
	}

	@Test
	public void initKeepsTheNotificationParameterForDeviceInfo() throws Exception {
		// The parameter rides in as the "app_param" extra, the same extra a posted local
		// notification puts on its open intent.
		start(new Intent().putExtra("app_param", "from_notification"));
		assertEquals(1, call("init").getInt("code"));
		// getDeviceInfo returns the launch parameter that init kept.
		assertEquals("from_notification", call("getDeviceInfo").getJSONObject("data").getString("app_param"));
	}

	@Test
	public void alertReportsTheButtonPressedAndCloses() throws Exception {
		// The arguments are title, message and button labels; two labels give a positive and a
		// negative button.
		call("showAlert", "Quit?", "Really?", "Yes", "No");
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		// lastEvent is used here because call has not cleared the buffer since showAlert, so the
		// click's event, printed last, is the one read.
		JSONObject data = lastEvent("showAlert").getJSONObject("data");
		assertEquals(1, data.getInt("index"));
		assertEquals("No", data.getString("label"));

		call("showAlert", "Notice", "Soon", "OK");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// closeAlert answers 1 when a dialog is open and closes it; a second call, with nothing
		// left open, answers 0.
		assertEquals(1, call("closeAlert").getInt("code"));
		assertFalse(dialog.isShowing());
		assertEquals(0, call("closeAlert").getInt("code"));
		// A title and message with no button labels are refused with code 0.
		assertEquals(0, call("showAlert", "No buttons", "given").getInt("code"));
	}

	@Test
	public void writeLogNeedsAMessage() throws Exception {
		assertEquals(1, call("writeLog", "tag", "message").getInt("code"));
		// With no arguments there is no message, and the call is refused.
		assertEquals(0, call("writeLog").getInt("code"));
	}

	@Test
	public void localNotificationsAreScheduledPostedAndCancelled() throws Exception {
		AlarmManager am = app.getSystemService(AlarmManager.class);
		// The arguments are id, delay in seconds, title, body and an optional launch parameter;
		// without the parameter the call still succeeds, but without the title and body it is
		// refused.
		assertEquals(1, call("addLocalNotification", "7", "60", "Hearts", "Come back", "p7").getInt("code"));
		assertEquals(1, call("addLocalNotification", "8", "60", "Bonus", "Daily").getInt("code"));
		assertEquals(0, call("addLocalNotification", "9", "60").getInt("code"));
		// One alarm per accepted id, so 7 and 8 are scheduled and 9 is not.
		assertEquals(2, shadowOf(am).getScheduledAlarms().size());
		// Cancelling by id removes that id's alarm and leaves the others.
		call("cancelLocalNotification", "8");
		assertEquals(1, shadowOf(am).getScheduledAlarms().size());

		// Fires the remaining alarm (id 7) at once instead of waiting the 60 seconds, and idling
		// the looper delivers its broadcast.
		shadowOf(am).getScheduledAlarms().get(0).operation.send();
		ShadowLooper.idleMainLooper();
		NotificationManager nm = app.getSystemService(NotificationManager.class);
		// The notification is posted under the same id that scheduled it.
		Notification posted = shadowOf(nm).getNotification(7);
		assertEquals("Hearts", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// Tapping the notification opens MainApp with the parameter given when it was scheduled,
		// which init then keeps.
		Intent open = shadowOf(posted.contentIntent).getSavedIntent();
		assertEquals(MainApp.class.getName(), open.getComponent().getClassName());
		assertEquals("p7", open.getStringExtra("app_param"));

		call("addLocalNotification", "9", "60", "Again", "Later");
		// Removes both the pending alarm for 9 and the notification already posted for 7.
		call("cancelAllLocalNotification");
		assertEquals(0, shadowOf(am).getScheduledAlarms().size());
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
	}

	@Test
	public void deviceChecksReportNetworkAdbRootingAndPackages() throws Exception {
		// No active network is reported as the status "none".
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertEquals("none", call("getNetworkStatus").getJSONObject("data").getString("status"));

		// ADB_ENABLED set to 1 in the global settings is reported as adb true.
		Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
		assertTrue(call("checkADB").getJSONObject("data").getBoolean("adb"));

		// Build tags of release-keys give rooted false in this environment, and test-keys give
		// rooted true.
		ShadowBuild.setTags("release-keys");
		assertFalse(call("checkRooting").getJSONObject("data").getBoolean("rooted"));
		ShadowBuild.setTags("test-keys");
		assertTrue(call("checkRooting").getJSONObject("data").getBoolean("rooted"));

		PackageInfo cheat = new PackageInfo();
		cheat.packageName = "com.example.cheat";
		// Registers a package with the shadow package manager so the installed check can find it.
		shadowOf(app.getPackageManager()).installPackage(cheat);
		assertTrue(call("checkInstalledApplication", "com.example.cheat").getJSONObject("data").getBoolean("installed"));
		assertFalse(call("checkInstalledApplication", "com.example.unknown").getJSONObject("data").getBoolean("installed"));
		// An empty package name is refused with code 0.
		assertEquals(0, call("checkInstalledApplication", "").getInt("code"));
		// Only names that are installed come back, in the order checked, so of the two only the
		// cheat package is listed.
		assertEquals("[\"com.example.cheat\"]",
				call("checkBlackList", "com.example.unknown", "com.example.cheat").getJSONObject("data").getJSONArray("installed").toString());
		assertEquals(0, call("checkBlackList").getInt("code"));
		assertEquals(1, call("easyTrackerInit").getInt("code"));
	}

	private JSONObject awaitHttpEvent() throws Exception {
		// Waits up to 100 times 50 ms, about five seconds, because the request finishes on another
		// thread after call has returned; call has cleared the buffer, so only the new request's
		// event can end the wait.
		for (int i = 0; i < 100 && lastEvent("doStzHttpRequest") == null; i++) {
			Thread.sleep(50);
		}
		return lastEvent("doStzHttpRequest");
	}

	@Test
	public void httpRequestReportsTheResponseOrTheFailure() throws Exception {
		// Port 0 makes the server take a free port, read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/echo", exchange -> {
			// Echoes the method and body, so a POST with body a=1 answers "got POST a=1".
			byte[] body = ("got " + exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes())).getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		int port = server.getAddress().getPort();
		try {
			// The arguments are URL, method and body.
			call("doStzHttpRequest", "http://127.0.0.1:" + port + "/echo", "POST", "a=1");
			JSONObject ok = awaitHttpEvent();
			assertEquals(1, ok.getInt("code"));
			assertEquals("got POST a=1", ok.getJSONObject("data").getString("body"));

			// An unknown path gets a 404, reported as code 0 with the HTTP status in data.
			call("doStzHttpRequest", "http://127.0.0.1:" + port + "/missing");
			JSONObject notFound = awaitHttpEvent();
			assertEquals(0, notFound.getInt("code"));
			assertEquals(404, notFound.getJSONObject("data").getInt("status"));
		} finally {
			server.stop(0);
		}
		// Once the server is stopped the connection fails, which is also reported as code 0.
		call("doStzHttpRequest", "http://127.0.0.1:" + port + "/echo");
		assertEquals(0, awaitHttpEvent().getInt("code"));
		// An empty URL is refused at once, since call already finds the event without waiting.
		assertEquals(0, call("doStzHttpRequest", "").getInt("code"));
	}
}
