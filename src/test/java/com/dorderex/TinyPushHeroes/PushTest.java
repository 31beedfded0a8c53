/*
 * Robolectric tests of local notifications: registering an alarm through LocalPushHelper, and
 * PushReceiver handling the alarm's broadcast. A shadow AlarmManager exposes the scheduled alarms.
 * registeredBroadcast reads the Intent held in the next alarm's PendingIntent, so tests can check
 * the extras PushReceiver will get. The looped case checks the notification, its tap intent and a
 * toast, and that the receiver schedules the next day's alarm itself. The single case checks that
 * no alarm follows.
 */
package com.dorderex.TinyPushHeroes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private AppActivity game;
	private ShadowAlarmManager alarms;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
		alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
	}

	private Intent registeredBroadcast() {
		return shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
	}

	@Test
	public void registerSetsAlarmWithExtras() {
		// The time is ten minutes ahead, in whole seconds, the unit that LocalPushHelper
		// multiplies by 1000.
		int time = (int) (System.currentTimeMillis() / 1000) + 600;
		LocalPushHelper.registerLoopLocalNotification(7, time, "Heroes wait", "daily");
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// The long multiply matters: 1,700,000,000 seconds times 1000 would overflow an int, whose
		// limit is 2,147,483,647.
		assertEquals(time * 1000L, alarm.triggerAtTime);
		Intent broadcast = registeredBroadcast();
		assertEquals(PushReceiver.class.getName(), broadcast.getComponent().getClassName());
		assertEquals(7, broadcast.getIntExtra("key", 0));
		assertEquals("Heroes wait", broadcast.getStringExtra("alertBody"));
		assertEquals("daily", broadcast.getStringExtra("openInfo"));
		assertTrue(broadcast.getBooleanExtra("isLoop", false));
	}

	@Test
	public void loopAlarmNotifiesAndRegistersNextDay() {
		LocalPushHelper.registerLoopLocalNotification(7, (int) (System.currentTimeMillis() / 1000), "Heroes wait", "daily");
		Intent broadcast = registeredBroadcast();
		// getNextScheduledAlarm removes the registered alarm, so any alarm peeked later can only
		// be one that the receiver set.
		alarms.getNextScheduledAlarm();
		// now is taken just before onReceive, so the next alarm must land 24 hours later, within a
		// 5-second tolerance.
		long now = System.currentTimeMillis();
		new PushReceiver().onReceive(game, broadcast);

		Notification notification = shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
		assertEquals("推拉英雄", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Heroes wait", notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("daily", notification.extras.getString(Notification.EXTRA_SUB_TEXT));
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(AppActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(7, open.getIntExtra("key", 0));
		// The toast text ends with the key, alertBody and openInfo run together, as in "7Heroes
		// waitdaily".
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("7Heroes waitdaily"));

		long next = alarms.peekNextScheduledAlarm().triggerAtTime;
		assertTrue(Math.abs(next - (now + 24 * 60 * 60 * 1000L)) < 5000);
		assertEquals(7, registeredBroadcast().getIntExtra("key", 0));
	}

	@Test
	public void singleAlarmSetsNoNext() {
		// Without the isLoop or openInfo extras, the receiver treats this as a one-off:
		// notification 8 appears, but nothing is scheduled.
		Intent broadcast = new Intent(game, PushReceiver.class).putExtra("key", 8).putExtra("alertBody", "once");
		new PushReceiver().onReceive(game, broadcast);
		assertTrue(alarms.getScheduledAlarms().isEmpty());
		assertEquals("once", shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(8).extras.getString(Notification.EXTRA_TEXT));
	}
}
