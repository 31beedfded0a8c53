/*
 * Handles a scheduled local-notification broadcast: reads its extras, reschedules repeating ones
 * one day later, shows a toast, and posts a notification that opens AppActivity.
 */
package com.dorderex.TinyPushHeroes;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

public class PushReceiver extends BroadcastReceiver{
	private NotificationManager manager;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The key doubles as the PendingIntent request code and the notification id, so each key
		// keeps its own pending intent and notification slot.
		int key = intent.getIntExtra("key", 0);
		String alertBody = intent.getStringExtra("alertBody");
		String openInfo = intent.getStringExtra("openInfo");
		boolean isLoop = intent.getBooleanExtra("isLoop", false);
		
        if(isLoop && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {
        	// The next time is in epoch seconds: now plus 60*60*24 = 86400, exactly one day ahead.
        	// Repeats are rescheduled only on API 19 (KITKAT) and later.
        	LocalPushHelper.registerLoopLocalNotification(key, (int)(System.currentTimeMillis()/1000 + 60 * 60 *24), alertBody, openInfo);
        }

        // int + String concatenation; key 3, "Hi", "x" gives "3Hix", and a missing extra appears
        // as "null".
        String info = key + alertBody + openInfo;
        Toast.makeText(context, "闹铃响了, 可以做点事情了~~" + info, Toast.LENGTH_LONG).show();
        
		manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent playIntent = new Intent(context, AppActivity.class);
		playIntent.putExtra("key", key);
		
		// PendingIntent 表示了一个带有动作的意图，它可以被其他应用执行
		PendingIntent pendingIntent = PendingIntent.getActivity(context, key, playIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setContentTitle(context.getString(FYReSourceUtil.getStringId(context, "app_name")))
				.setContentText(alertBody).setSmallIcon(FYReSourceUtil.getDrawableId(context, "icon"))
				.setDefaults(Notification.DEFAULT_ALL).setContentIntent(pendingIntent)
				.setAutoCancel(true).setSubText(openInfo);
		

		// Reusing key as the id replaces any still-showing notification for the same key rather
		// than adding another.
		manager.notify(key, builder.build());	

	}

}
