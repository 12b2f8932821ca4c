/*
 * Volley error callback for the Facebook registration request. It logs the error and still calls
 * LoginActivity.callLoginWithFacebook with the stored id and email, so a failed registration goes
 * on to a login attempt.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.LoginActivity;

public class FacebookRegisterErrorListener implements Response.ErrorListener {
	final LoginActivity activity;
	final String userId;
	final String email;
	public FacebookRegisterErrorListener(LoginActivity activity, String userId, String email) {
		this.activity = activity;
		this.userId = userId;
		this.email = email;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.v("Register FB", "Error Response: " + error.toString());
		LoginActivity.callLoginWithFacebook(activity, userId, email);
	}
}
