/*
 * Turns each incoming push intent into a status-bar notification: onHandleIntent reads the
 * "message" extra, showNotification posts it with a tap action that opens SplashActivity, and the
 * intent is then passed to GcmBroadcastReceiver.completeWakefulIntent.
 */
package com.dorvavan.phimhdtv.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.dorvavan.phimhdtv.R;
import com.dorvavan.phimhdtv.SplashActivity;

public class GcmMessageHandler extends IntentService {

	private NotificationManager notificationManager;
	String message;
	public GcmMessageHandler() {
		super("GcmMessageHandler");

	}

	@Override
	public void onCreate() {
		super.onCreate();

	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle extras = intent.getExtras();

		Log.v("TEST","BUNDLE: "+ extras.toString());

		message = extras.getString("message");		
		showNotification(message);
		
		// Called last, after the notification has been posted.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	private void showNotification(String message) {

		notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent of this kind
		// and builds a new one.
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				new Intent(getApplicationContext(), SplashActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this)
				.setSmallIcon(R.drawable.icon_kenh_hd)
				.setContentTitle("Cinema TV ")
				.setContentText(message + "")
				.setAutoCancel(true)
				.setSound(
						RingtoneManager
								.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

		mBuilder.setContentIntent(contentIntent);
		// The fixed id 1 makes each new message replace the notification still showing instead of
		// adding another.
		notificationManager.notify(1, mBuilder.build());

	}

}
