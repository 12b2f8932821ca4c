package com.dorvavan.phimhdtv;

import static com.dorvavan.phimhdtv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dorvavan.phimhdtv.objects.UserObject;

import io.paperdb.Paper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Before
	public void token() throws Exception {
		AppTestSupport.startApp();
	}

	/**
	 * Resets both properties to empty strings so an account set by one test does not carry into
	 * the next.
	 */
	@After
	public void signOut() {
		System.setProperty("signin.id", "");
		System.setProperty("signin.email", "");
	}

	/**
	 * Returns right after the click; callers wait for the reply themselves.
	 */
	private LoginActivity logIn(String email, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.input_email)).setText(email);
		((EditText) login.findViewById(R.id.input_password)).setText(password);
		login.findViewById(R.id.btn_login).performClick();
		return login;
	}

	/** Waits for the screen to close, then checks the stored user and the token in use. */
	private void assertLoggedIn(LoginActivity login, String email) throws Exception {
		// Finishing is the success signal; a failed log-in keeps the screen open.
		waitFor(login::isFinishing);
		UserObject user = Paper.book().read("USER");
		assertEquals(email, user.email);
		// The stored user must carry the same token the app now uses.
		assertEquals(user.lastToken, MainApplication.APP_TOKEN_KEY);
	}

	/**
	 * The properties are set before the activity is built and clicked, so the chosen button sees
	 * this account.
	 */
	private LoginActivity clickWithAccount(int button, String id, String email) {
		System.setProperty("signin.id", id);
		System.setProperty("signin.email", email);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(button).performClick();
		return login;
	}

	@Test
	public void emailLogInStoresTheUserAndCloses() throws Exception {
		assertLoggedIn(logIn("demo@example.com", "matkhau123"), "demo@example.com");
	}

	@Test
	public void wrongPasswordOrUnknownEmailMarksTheEmailField() throws Exception {
		// One case is a wrong password, the other an unknown email; both must show the same field
		// error and toast and leave the screen open.
		for (String[] account : new String[][] { { "demo@example.com", "sai-mat-khau" }, { "nobody@example.com", "matkhau123" } }) {
			LoginActivity login = logIn(account[0], account[1]);
			EditText email = (EditText) login.findViewById(R.id.input_email);
			waitFor(() -> email.getError() != null);
			assertEquals("Đăng nhập thất bại, vui lòng kiểm tra lại", email.getError().toString());
			assertEquals("Đăng nhập thất bại", ShadowToast.getTextOfLatestToast());
			assertFalse(login.isFinishing());
		}
		// still the device's user from the start
		assertNull(((UserObject) Paper.book().read("USER")).email);
	}

	@Test
	public void facebookRegistersThenLogsInAndAKnownAccountLogsInToo() throws Exception {
		String id = "fb" + System.nanoTime(), email = id + "@example.com";
		assertLoggedIn(clickWithAccount(R.id.btn_login_facebook, id, email), email);
		// the second time register fails (account exists) and log-in follows
		Paper.book().delete("USER");
		// USER was deleted first, so the user checked next can only come from this second sign-in.
		assertLoggedIn(clickWithAccount(R.id.btn_login_facebook, id, email), email);
	}

	@Test
	public void aFailedFacebookProfileRequestSaysSoAndKeepsTheScreen() throws Exception {
		// An empty email is how this test makes the Facebook profile step fail.
		LoginActivity login = clickWithAccount(R.id.btn_login_facebook, "fb" + System.nanoTime(), "");
		waitFor(() -> "LOGIN FACEBOOK ERROR".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
	}

	@Test
	public void googleRegistersThenLogsInAndAFailedRegisterStillLogsIn() throws Exception {
		String id = "g" + System.nanoTime(), email = id + "@example.com";
		assertLoggedIn(clickWithAccount(R.id.btn_login_google, id, email), email);
		// Same deletion as above, so the next check sees only the second sign-in's user.
		Paper.book().delete("USER");
		LoginActivity again = clickWithAccount(R.id.btn_login_google, id, email);
		assertLoggedIn(again, email);
		// Registering the existing account fails and shows this toast, yet log-in still completes.
		assertEquals("REGISTER GOOGLE FAILED", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void linksOpenRegisterAndForgotPassword() {
		// getNextStartedActivity removes each intent it returns, so the second assertion sees only
		// the second click's intent.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.tv_register).performClick();
		assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		login.findViewById(R.id.tv_forgot_password).performClick();
		assertEquals(ForgotPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}
}
