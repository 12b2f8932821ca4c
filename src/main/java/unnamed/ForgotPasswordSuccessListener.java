/*
 * Volley success callback for the password reset request. It logs the raw response and writes a
 * Vietnamese success message, asking the user to check their email, into the activity's message
 * view whatever the response body is.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.dorvavan.phimhdtv.ForgotPasswordActivity;

public class ForgotPasswordSuccessListener implements Response.Listener<String>{
	final ForgotPasswordActivity activity;

	public ForgotPasswordSuccessListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

    @Override
	public void onResponse(String response) {
		showSuccess(response);
	}

	public void showSuccess(String response) {
		Log.v("RESET", response);
		ForgotPasswordActivity.getMessageView(activity).setText("Gửi thành công, vui lòng check Email để khôi phục tài khoản");
	}
}
