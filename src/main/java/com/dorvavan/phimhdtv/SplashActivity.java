package com.dorvavan.phimhdtv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.volley.Request;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.dorvavan.phimhdtv.objects.UserObject;
import com.dorvavan.phimhdtv.request.AppRequestUrls;
import com.dorvavan.phimhdtv.request.VolleySingleton;

import io.paperdb.Paper;

import java.util.Random;

import unnamed.GcmRegisterTask;
import unnamed.HelloResponseListener;
import unnamed.SplashDeviceRegisterRequest;
import unnamed.SplashErrorListener;
import unnamed.SplashIgnoreErrorListener;
import unnamed.SplashTokenListener;
import unnamed.SplashUserRequest;

/**
 * Splash activity will be the first activity appear on user's screen
 * In this class, the application will register to push notification service, this activity will determine
 * when it must obtain key or not user's status on our server.
 */
public class SplashActivity extends Activity {
		
	private GoogleCloudMessaging gcm;
	private String registrationId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		
		// Check user's status, if NULL, create the user, otherwise fetch the user's token key from the server
		UserObject user = Paper.book().read("USER");
		if (user != null) {
			Log.v("TEST PAPER", "USER ID: " + user.id + " TOKEN: " + user.lastToken);
			fetchTokenKey(user.lastToken, user.id, user.email);
		} else {
			Log.v("TEST PAPER", "USER NULL, create: ");
			registerInBackground();
		}
		
		// PLAYER_KIND is changed only when a stored choice exists. Otherwise it keeps whatever
		// value it already had.
		String playerKind = Paper.book().read("PLAYER");
		if (playerKind != null) {
			MainApplication.PLAYER_KIND = playerKind;
		}
	}

	/**
	 * Fetch token key from our server
	 * @param lastToken User's last stored token key
	 * @param userId User id
	 * @param email User's email
	 */
	private void fetchTokenKey(String lastToken, String userId, String email) {
		String url = AppRequestUrls.getTokenKeyUrl();
		SplashUserRequest userRequest = new SplashUserRequest(
				this, 
				Request.Method.GET, 
				url, 
				null, 
				new SplashTokenListener(this), 
				new SplashErrorListener(this), 
				lastToken, 
				userId, 
				email
		);
		VolleySingleton.getInstance(this).addToRequestQueue(userRequest);
	}
	
	/**
	 * Open MainActivity of the Application
	 */
	private void openMainActivity() {
		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		startActivity(intent);
		// Finishing removes the splash screen from the back stack, so Back in MainActivity does
		// not return here.
		finish();
	}
	
	/**
	 * To register the user for this push notification service run in background,
	 * If registration process has been performed, the application will register to the server.
	 * Otherwise, it will continue registration process and then send user's registration to the server.
	 */
	private void registerInBackground() {
		GcmRegisterTask gcmTask = new GcmRegisterTask(this);
		gcmTask.execute(null, null, null);
	}
	
	/**
	 * Send user's registration and its IMEI/device id to the server
	 * @param imei User's IMEI/device id
	 * @param registrationKey User's registration key
	 */
	private void sendHello(String imei, String registrationKey) {
		String url = AppRequestUrls.getHelloUrl();
		SplashDeviceRegisterRequest deviceRequest = new SplashDeviceRegisterRequest(
				this, 
				Request.Method.POST, 
				url, 
				new HelloResponseListener(this), 
				new SplashIgnoreErrorListener(this), 
				imei, 
				registrationKey
		);
		VolleySingleton.getInstance(this).addToRequestQueue(deviceRequest);
	}

	/**
	 * Create Device Id
	 * @return Device Id String, currently, this one will be random by Random class.
	 */
	private String buildDeviceId() {
		// This is string concatenation, not addition, and the number is not zero-padded. For
		// example, nextInt returning 42 gives "10000000042". Results range from 10 to 17
		// characters and can repeat between calls.
		return "100000000" + new Random().nextInt(100000000);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with deactivateApp in onPause so that app events see each foreground period.
		AppEventsLogger.activateApp(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		AppEventsLogger.deactivateApp(this);
	}
	
	// Getters(GETs) and Setters(SETs) with this activity, these ones will be called from its inner classes
	
	public static GoogleCloudMessaging setGcm(SplashActivity activity, GoogleCloudMessaging gcm) {
		activity.gcm = gcm;
		return gcm;
	}
	
	public static String setRegistrationId(SplashActivity activity, String id) {
		activity.registrationId = id;
		return id;
	}
	
	public static void openMainActivity(SplashActivity activity) {
		activity.openMainActivity();
	}
	
	public static void sendHello(SplashActivity activity, String imei, String key) {
		activity.sendHello(imei, key);
	}
	
	public static GoogleCloudMessaging getGcm(SplashActivity activity) {
		return activity.gcm;
	}
	
	public static String getRegistrationId(SplashActivity activity) {
		return activity.registrationId;
	}
	
	public static String generateDeviceId(SplashActivity activity) {
		return activity.buildDeviceId();
	}

	public static void onTokenReady(SplashActivity activity) {
		activity.openMainActivity();
	}
	
	public static Context getAppContext(SplashActivity activity) {
		return activity.getApplicationContext();
	}
	
	/**
	 * Keeps the registration id, then sends it with a new device id to the server
	 */
	public static void storeRegistrationId(SplashActivity activity, Context context, String regId) {
		setRegistrationId(activity, regId);
		sendHello(activity, generateDeviceId(activity), regId);
	}
}
