package com.dorderex.TinyPushHeroes;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Local notifications, called from Lua and by PushReceiver.
 */
public class LocalPushHelper {
	/**
	 * Sets an alarm at timeSeconds (seconds since the epoch) that fires PushReceiver with the key,
	 * alertBody and openInfo. From KITKAT on the alarm is exact and PushReceiver sets the next day's
	 * alarm itself; before it the alarm repeats daily. A new alarm with the same key replaces the
	 * earlier one.
	 */
	public static void registerLoopLocalNotification(int key, int timeSeconds, String alertBody, String openInfo) {
		Context context = AppActivity.appActivity;
		Intent intent = new Intent(context, PushReceiver.class);
		intent.putExtra("key", key);
		intent.putExtra("alertBody", alertBody);
		intent.putExtra("openInfo", openInfo);
		intent.putExtra("isLoop", true);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, key, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		long triggerAtMillis = timeSeconds * 1000L;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
		} else {
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, AlarmManager.INTERVAL_DAY, pendingIntent);
		}
	}
}
