/*
 * Robolectric test of the password-reset screen: each case submits an email on a fresh activity
 * and reads the status text once the server reply has replaced the in-progress text. A known email
 * must yield the success message and an unknown one the error message.
 */
package com.dorvavan.phimhdtv;

import static com.dorvavan.phimhdtv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

	/**
	 * Runs the launcher flow first so a token is in place before any request.
	 */
	@Before
	public void token() throws Exception {
		AppTestSupport.startApp();
	}

	private String send(String email) throws Exception {
		ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
		((EditText) forgot.findViewById(R.id.input_email)).setText(email);
		forgot.findViewById(R.id.btn_send).performClick();
		TextView message = (TextView) forgot.findViewById(R.id.tv_message);
		// The reply is delivered on the main looper, so this idles it until the text changes;
		// waitFor fails after ten seconds.
		waitFor(() -> !message.getText().toString().equals("Đang gửi ..."));
		return message.getText().toString();
	}

	@Test
	public void knownEmailIsSentAndUnknownOneShowsTheError() throws Exception {
		assertEquals("Gửi thành công, vui lòng check Email để khôi phục tài khoản", send("demo@example.com"));
		assertEquals("Có lỗi xảy ra, vui lòng thử lại", send("nobody@example.com"));
	}
}
