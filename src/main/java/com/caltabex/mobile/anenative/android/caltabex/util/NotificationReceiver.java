package com.caltabex.mobile.anenative.android.caltabex.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the alarms that addLocalNotification schedules and posts their notifications.
 */
public class NotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.getInstance().i("NotificationReceiver id=" + intent.getIntExtra(NotificationUtil.EXTRA_ID, 0));
		NotificationUtil.post(context, intent);
	}
}
