/*
 * Turns a push broadcast into a system notification. onReceive takes the "alert" extra, and
 * showNotification posts it under the app's label and icon with the default notification sound;
 * tapping it opens the app's launch activity. The notification manager is fetched on first use and
 * reused by later calls on the same receiver instance.
 */
package com.melrovan.meeting.chat.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class GCMPushBroadCast extends BroadcastReceiver {

	protected NotificationManager notificationManager = null;
	protected static int notificationId = 341;
	protected static int alternateId = 365;

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("info", "gcmpush onreceive");
		// A missing extra yields null, which is passed on as both the ticker and the content text.
		String text = intent.getStringExtra("alert");
		showNotification(context, text, true);
	}

	public void showNotification(Context context, String tickerText,
			boolean animation) {
		if (notificationManager == null) {
			notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		try {
			String contentTitle = (String) context.getPackageManager()
					.getApplicationLabel(context.getApplicationInfo());
			String packageName = context.getApplicationInfo().packageName;

			Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			
			NotificationCompat.Builder builder = new NotificationCompat.Builder(
					context)
					.setSmallIcon(context.getApplicationInfo().icon)
					.setSound(soundUri)
					.setWhen(System.currentTimeMillis())
					.setAutoCancel(true);

			// FLAG_UPDATE_CURRENT makes a later push reuse the pending intent with the same
			// request code, with its extras replaced, instead of creating another.
			int intentFlags = PendingIntent.FLAG_UPDATE_CURRENT;

			Intent notificationIntent = context.getPackageManager()
					.getLaunchIntentForPackage(packageName);
			PendingIntent contentIntent = PendingIntent.getActivity(context,
					notificationId, notificationIntent, intentFlags);

			// Set text
			builder.setContentTitle(contentTitle);
			builder.setTicker(tickerText);
			builder.setContentText(tickerText);
			builder.setContentIntent(contentIntent);

			Notification notification = builder.build();

			// Because the id is fixed, each new push replaces the previous notification instead of
			// adding another.
			notificationManager.notify(notificationId, notification);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
