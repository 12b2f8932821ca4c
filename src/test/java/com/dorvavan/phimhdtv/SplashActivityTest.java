package com.dorvavan.phimhdtv;

import static com.dorvavan.phimhdtv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dorvavan.phimhdtv.objects.UserObject;

import io.paperdb.Paper;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HelloResponseListener;
import unnamed.SplashTokenListener;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@BeforeClass
	public static void server() throws Exception {
		AppTestSupport.startServer();
	}

	@Test
	public void firstStartRegistersAndLaterStartRefreshesTheToken() throws Exception {
		// setup drives the activity to resume, which starts its requests.
		SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
		waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
		assertTrue(first.isFinishing());
		UserObject user = Paper.book().read("USER");
		// The stored user's token must be the one the app now uses.
		assertEquals(user.lastToken, MainApplication.APP_TOKEN_KEY);

		// The user from the first start is still in Paper, so this start takes the refresh path
		// and the token must change.
		SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
		waitFor(() -> shadowOf(later).peekNextStartedActivity() != null);
		Intent next = shadowOf(later).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertNotEquals(user.lastToken, MainApplication.APP_TOKEN_KEY);
	}

	@Test
	public void withNoNetworkTheFirstStartRegistersNoErrorTextAsThePushId() throws Exception {
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what no network means to the app.
		shadowOf(network).setActiveNetworkInfo(null);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertEquals("", SplashActivity.getRegistrationId(splash));
	}

	@Test
	public void aReplyWithNoTokenStillOpensTheMainScreen() throws Exception {
		// Built without setup so no request of its own runs; the listeners are called directly
		// with replies lacking a token, "{}" and an empty JSONObject.
		SplashActivity first = Robolectric.buildActivity(SplashActivity.class).get();
		new HelloResponseListener(first).onResponse("{}");
		assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
		SplashActivity later = Robolectric.buildActivity(SplashActivity.class).get();
		new SplashTokenListener(later).onResponse(new JSONObject());
		assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
	}
}
