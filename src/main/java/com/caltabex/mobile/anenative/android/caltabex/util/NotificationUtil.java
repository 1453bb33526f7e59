package com.caltabex.mobile.anenative.android.caltabex.util;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.caltabex.mobile.anipang2.google.kakao.branch.MainApp;

import java.util.HashSet;
import java.util.Set;

/**
 * What the local notification functions share: scheduling through AlarmManager, the ids still
 * scheduled, posting from {@link NotificationReceiver}, and the parameter of the notification
 * that opened the app.
 */
public class NotificationUtil {

	/** Parameter of the notification that launched MainApp; null when it was not launched from one. */
	public static String APP_PARAM = null;

	public static final String EXTRA_ID = "notification_id";
	public static final String EXTRA_TITLE = "notification_title";
	public static final String EXTRA_MESSAGE = "notification_message";
	public static final String EXTRA_APP_PARAM = "app_param";

	private static final String CHANNEL_ID = "local_notification";
	private static final String PREFS = "local_notification";
	private static final String PREF_IDS = "ids";

	/** Schedules notification id to be posted at triggerAtMillis, replacing one with the same id. */
	public static void schedule(Context context, int id, long triggerAtMillis, String title, String message, String param) {
		Intent intent = new Intent(context, NotificationReceiver.class);
		intent.putExtra(EXTRA_ID, id);
		intent.putExtra(EXTRA_TITLE, title);
		intent.putExtra(EXTRA_MESSAGE, message);
		intent.putExtra(EXTRA_APP_PARAM, param);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, alarmIntent(context, id, intent));
		Set<String> ids = scheduledIds(context);
		ids.add(String.valueOf(id));
		saveIds(context, ids);
	}

	/** Cancels the alarm of notification id and removes it if it is already showing. */
	public static void cancel(Context context, int id) {
		cancelAlarm(context, id);
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
		Set<String> ids = scheduledIds(context);
		ids.remove(String.valueOf(id));
		saveIds(context, ids);
	}

	/** Cancels every scheduled alarm and removes every notification that is showing. */
	public static void cancelAll(Context context) {
		for (String id : scheduledIds(context)) {
			cancelAlarm(context, Integer.parseInt(id));
		}
		saveIds(context, new HashSet<String>());
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
	}

	private static void cancelAlarm(Context context, int id) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(alarmIntent(context, id, new Intent(context, NotificationReceiver.class)));
	}

	/** Posts the notification that the alarm intent describes; tapping it opens MainApp with its parameter. */
	public static void post(Context context, Intent alarm) {
		int id = alarm.getIntExtra(EXTRA_ID, 0);
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		Intent open = new Intent(context, MainApp.class);
		open.putExtra(EXTRA_APP_PARAM, alarm.getStringExtra(EXTRA_APP_PARAM));
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		builder.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(alarm.getStringExtra(EXTRA_TITLE))
				.setContentText(alarm.getStringExtra(EXTRA_MESSAGE))
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		nm.notify(id, builder.build());
	}

	private static PendingIntent alarmIntent(Context context, int id, Intent intent) {
		return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	private static Set<String> scheduledIds(Context context) {
		return new HashSet<String>(prefs(context).getStringSet(PREF_IDS, new HashSet<String>()));
	}

	private static void saveIds(Context context, Set<String> ids) {
		prefs(context).edit().putStringSet(PREF_IDS, ids).apply();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
