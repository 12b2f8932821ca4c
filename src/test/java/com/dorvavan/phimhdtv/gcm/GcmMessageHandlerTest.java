/*
 * A test that sends a GCM receive broadcast with a "message" extra and checks that it starts
 * GcmMessageHandler. It then runs the handler's work by hand and checks that notification 1 shows
 * the message and opens SplashActivity.
 */
package com.dorvavan.phimhdtv.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorvavan.phimhdtv.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GcmMessageHandlerTest {

	@Test
	public void pushedMessageShowsANotificationThatOpensTheApp() {
		Application app = RuntimeEnvironment.getApplication();
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Phim mới đã có");
		app.sendBroadcast(push);
		// Robolectric queues broadcasts on the main looper; idling it delivers the broadcast to
		// the receiver.
		shadowOf(Looper.getMainLooper()).idle();

		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(GcmMessageHandler.class.getName(), started.getComponent().getClassName());
		// create() does not run onHandleIntent, so it is called directly with the started intent,
		// on this thread.
		Robolectric.buildIntentService(GcmMessageHandler.class, started).create().get().onHandleIntent(started);

		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Returns null if nothing was posted under id 1, which would fail the next line.
		Notification notification = shadowOf(manager).getNotification(1);
		assertEquals("Phim mới đã có", shadowOf(notification).getContentText());
		assertEquals(SplashActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
