/*
 * Robolectric tests of the registration form. Each validation case uses a fresh screen in which
 * every field after the failing one is also invalid, so a single marked field proves the checks
 * run in order, and an empty status text shows nothing was sent. A complete form with a new email
 * registers, and the same email then fails.
 */
package com.dorvavan.phimhdtv;

import static com.dorvavan.phimhdtv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	/**
	 * Replaced on every assertOnlyError call, so each case starts with no errors left over.
	 */
	private RegisterActivity register;

	@Before
	public void token() throws Exception {
		AppTestSupport.startApp();
		register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
	}

	private EditText field(int id) {
		return (EditText) register.findViewById(id);
	}

	/** Fills the four fields, clicks register and returns the status text. */
	private TextView submit(String name, String email, String password, String confirm) {
		// Returns the status view right after the click; callers read or wait on it.
		field(R.id.input_name).setText(name);
		field(R.id.input_email).setText(email);
		field(R.id.input_password).setText(password);
		field(R.id.input_confirm_password).setText(confirm);
		register.findViewById(R.id.btn_register).performClick();
		return (TextView) register.findViewById(R.id.tv_status);
	}

	/** Only the first failing check marks its field; nothing is sent. */
	private void assertOnlyError(int id, String error, String name, String email, String password, String confirm) {
		register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		// An empty status means no request started, unlike the in-progress text set for a valid
		// form.
		assertEquals("", submit(name, email, password, confirm).getText().toString());
		for (int other : new int[] { R.id.input_name, R.id.input_email, R.id.input_password, R.id.input_confirm_password }) {
			if (other == id)
				assertEquals(error, field(other).getError().toString());
			else
				assertNull(field(other).getError());
		}
	}

	@Test
	public void checksRunInOrder() {
		// The blank name " " fails first; the email "an@vn" fails next; "12345", five characters,
		// fails the length check while "123456" passes it and reaches the confirmation check.
		assertOnlyError(R.id.input_name, "Tên không được bỏ trống", " ", "sai", "123", "khac");
		assertOnlyError(R.id.input_email, "Hãy nhập đúng email của bạn", "An", "an@vn", "123", "khac");
		assertOnlyError(R.id.input_password, "Mật khẩu phải lớn hơn 6 ký tự", "An", "an@example.com", "12345", "khac");
		assertOnlyError(R.id.input_confirm_password, "Mật khẩu xác nhận phải giống nhau", "An", "an@example.com", "123456", "1234567");
	}

	@Test
	public void registersOnceAndTheSameEmailFailsAfter() throws Exception {
		String email = "u" + System.nanoTime() + "@example.com";
		TextView status = submit("Nguyen Van A", email, "123456", "123456");
		// The in-progress text is set at once, before the reply.
		assertEquals("Đang đăng ký ...", status.getText().toString());
		waitFor(() -> !status.getText().toString().equals("Đang đăng ký ..."));
		assertEquals("Đăng ký thành công, vui lòng quay lại để đăng nhập", status.getText().toString());

		// Same screen and same email: the server now refuses it.
		TextView again = submit("Nguyen Van A", email, "123456", "123456");
		waitFor(() -> !again.getText().toString().equals("Đang đăng ký ..."));
		assertEquals("Đăng ký không thành công", again.getText().toString());
	}
}
