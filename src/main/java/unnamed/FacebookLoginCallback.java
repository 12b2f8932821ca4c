/*
 * Handles the result of a Facebook login for the login activity. On success it shows a toast and
 * asks the Graph API's me request for the email field; FacebookMeRequestCallback receives that
 * answer and passes it on for registration. Cancel only shows a toast, and error also logs the
 * exception.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.dorvavan.phimhdtv.LoginActivity;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
	final LoginActivity activity;

	public FacebookLoginCallback(LoginActivity activity) {
		this.activity  = activity;
	}
	
	@Override
    public void onSuccess(LoginResult loginResult) {
		// onSuccess only delegates, so the success path can also be run directly through
		// onLoginSuccess.
		onLoginSuccess(loginResult);
	}

	public void onLoginSuccess(LoginResult loginResult) {
		Toast.makeText(activity.getApplicationContext(), "LOGIN FACEBOOK SUCCESS", Toast.LENGTH_SHORT).show();
		Log.v("LOGIN", "FB ID: " + loginResult.getAccessToken().getUserId()
				+ "\n");

		// The request runs asynchronously. It gets this callback so the profile handler can reach
		// the activity.
		GraphRequest request = GraphRequest.newMeRequest(
				loginResult.getAccessToken(), new FacebookMeRequestCallback(this));
		Bundle parameters = new Bundle();
		parameters.putString("fields", "email");
		request.setParameters(parameters);
		request.executeAsync();
	}

	@Override
	public void onCancel() {
		Toast.makeText(activity.getApplicationContext(), "LOGIN FACEBOOK CANCEL", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(FacebookException exception) {
		Toast.makeText(activity.getApplicationContext(), "LOGIN FACEBOOK ERROR", Toast.LENGTH_SHORT).show();
		Log.v("LOGIN", "FB ERROR: " + exception.toString());
	}
}
