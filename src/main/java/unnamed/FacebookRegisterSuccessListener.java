/*
 * Volley success callback for Facebook registration. It logs the raw response and then, whatever
 * the response holds, logs in through LoginActivity.callLoginWithFacebook with the id and email
 * captured at construction. Together with the error listener, both outcomes lead to login.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.dorvavan.phimhdtv.LoginActivity;

public class FacebookRegisterSuccessListener implements
		Response.Listener<String> {
	final LoginActivity activity;
	final String userId;
	final String email;
	public FacebookRegisterSuccessListener(LoginActivity activity, String userId, String email) {
		this.activity = activity;
		this.userId = userId;
		this.email = email;
	}

	@Override
	public void onResponse(String response) {
		onRegisterResponse(response);
	}

	public void onRegisterResponse(String response) {
		Log.v("Register FB", "Response: " + response);
		LoginActivity.callLoginWithFacebook(activity, userId, email);
	}
}
