/*
 * Volley success callback for the Google+ registration request. It logs the raw response, then
 * logs in through LoginActivity.callLoginWithGooglePlus with the id and email captured at
 * construction, whatever the response says.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.dorvavan.phimhdtv.LoginActivity;

public class GooglePlusRegisterListener implements Response.Listener<String> {
	final LoginActivity activity;
	final String userId;
	final String email;
	public GooglePlusRegisterListener(LoginActivity activity, String userId, String email) {
		this.activity = activity;
		this.userId = userId;
		this.email = email;
	}

	@Override
	public void onResponse(String response) {
		onGooglePlusRegisterResponse(response);
	}

	public void onGooglePlusRegisterResponse(String response) {
		Log.v("LOGIN", "GOOGLE PLUS REGISTER: " + response);
		LoginActivity.callLoginWithGooglePlus(activity,userId, email);
	}
}
