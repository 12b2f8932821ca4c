/*
 * Robolectric tests of the payment screen's card form and SMS list. Setup runs the launcher flow,
 * sets the stored user's id to "7" and waits until the pager has built both pages. Card checks run
 * as card type, then code, then serial, and only a complete form reaches the server, which answers
 * unpaid. SMS rows need a chosen network and then open an SMS view to 9029 whose text depends on
 * the network and the row and ends with the user id.
 */
package com.dorvavan.phimhdtv;

import static com.dorvavan.phimhdtv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dorvavan.phimhdtv.objects.UserObject;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

	private PaymentActivity payment;

	@Before
	public void open() throws Exception {
		AppTestSupport.startApp();
		// The id is written back before the activity is built, which is why each SMS body ends in
		// "7".
		UserObject user = Paper.book().read("USER");
		user.id = "7";
		Paper.book().write("USER", user);
		payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
		// the pager builds both pages
		waitFor(() -> payment.findViewById(R.id.submit_button) != null && payment.findViewById(R.id.fragment_sms_payment_listView) != null);
	}

	private EditText field(int id) {
		return (EditText) payment.findViewById(id);
	}

	private void submitCard() {
		payment.findViewById(R.id.submit_button).performClick();
	}

	@Test
	public void cardChecksRunInOrderThenThePaymentIsAnsweredUnpaid() throws Exception {
		// Each click shows only the first unmet check: first card type (a toast), then code, then
		// serial (field errors).
		submitCard();
		assertEquals("Hãy chọn loại thẻ", ShadowToast.getTextOfLatestToast());
		payment.findViewById(R.id.viettel_radio).performClick();
		submitCard();
		assertEquals("Hãy nhập mã thẻ", field(R.id.card_code_input).getError().toString());
		// The serial error stays unset while the code is missing.
		assertNull(field(R.id.serial_input).getError());
		field(R.id.card_code_input).setText("123456789012");
		submitCard();
		assertEquals("Hãy nhập serial của thẻ", field(R.id.serial_input).getError().toString());
		field(R.id.serial_input).setText("SR0001");
		submitCard();
		// The server's unpaid answer arrives asynchronously as a toast, so it is waited for.
		waitFor(() -> "Giao dịch không thành công, thẻ chưa được nạp".equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * Clicks the row, checks the SMS view intent, and returns its body; reading the intent removes
	 * it from the queue.
	 */
	private String sms(int row) {
		ListView list = (ListView) payment.findViewById(R.id.fragment_sms_payment_listView);
		list.performItemClick(null, row, row);
		Intent intent = shadowOf(payment).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("sms:9029", intent.getDataString());
		return intent.getStringExtra("sms_body");
	}

	@Test
	public void smsTextFollowsTheChosenNetwork() {
		ListView list = (ListView) payment.findViewById(R.id.fragment_sms_payment_listView);
		// Row 1 before any network is chosen gives only a toast and starts nothing.
		list.performItemClick(null, 1, 1);
		assertEquals("Xin chọn nhà mạng bạn đang sử dụng", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(payment).getNextStartedActivity());

		payment.findViewById(R.id.fragment_sms_payment_radioMobile).performClick();
		// Mobile bodies carry the amount then "BI NAP id" (15000, 30000); Vina bodies put the
		// amount after NAP (NAP15, NAP30).
		assertEquals("MW 15000 BI NAP 7", sms(1));
		assertEquals("MW 30000 BI NAP 7", sms(2));
		payment.findViewById(R.id.fragment_sms_payment_radioVina).performClick();
		assertEquals("MW BI NAP15 7", sms(1));
		assertEquals("MW BI NAP30 7", sms(2));
	}
}
