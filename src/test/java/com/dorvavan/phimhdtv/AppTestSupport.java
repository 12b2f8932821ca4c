package com.dorvavan.phimhdtv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import apistub.ApiServer;

/**
 * Shared by the tests: the API stand-in runs once per JVM, and waits idle the main looper, where
 * Volley, Ion and the image loader deliver.
 */
public final class AppTestSupport {

	private static ApiServer server;

	private AppTestSupport() {
	}

	public static synchronized void startServer() throws Exception {
		if (server == null) {
			server = ApiServer.start();
		}
	}

	/**
	 * Starts the app from its launcher activity, which gets a token, and returns the intent it
	 * hands over with
	 */
	public static Intent startApp() throws Exception {
		startServer();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		return shadowOf(splash).getNextStartedActivity();
	}

	/**
	 * Starts the app and opens the main screen that the launcher activity hands over to
	 */
	public static MainActivity launchMain() throws Exception {
		return Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
	}

	/**
	 * Idles the main looper until the condition holds; fails after ten seconds
	 */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in time");
			}
			Thread.sleep(20);
		}
	}
}
