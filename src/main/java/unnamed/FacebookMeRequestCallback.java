/*
 * Receives the Graph API profile answer requested by FacebookLoginCallback. It passes the Facebook
 * id and email, with the activity, to LoginActivity.callRegisterWithFacebook; when no object
 * arrives it shows the error toast instead.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.facebook.GraphRequest.GraphJSONObjectCallback;
import com.facebook.GraphResponse;
import com.dorvavan.phimhdtv.LoginActivity;

import org.json.JSONObject;

class FacebookMeRequestCallback implements GraphJSONObjectCallback {
	final FacebookLoginCallback loginCallback;

	FacebookMeRequestCallback(FacebookLoginCallback loginCallback) {
		this.loginCallback = loginCallback;
	}
	
   @Override
    public void onCompleted( JSONObject object, GraphResponse response ) {
	   // A failed profile request hands over no object: reported as a Facebook login error.
	   if (object == null) {
		   Toast.makeText(loginCallback.activity.getApplicationContext(), "LOGIN FACEBOOK ERROR", Toast.LENGTH_SHORT).show();
		   return;
	   }
	   // optString returns an empty string instead of throwing when a field is missing, so
	   // registration can receive an empty id or email.
	   String FbEmail = object.optString("email");
	   String FbId = object.optString("id");
	   Log.v("TEST FB", "Email: " + FbEmail + " UID: " + FbId );
	   LoginActivity.callRegisterWithFacebook(loginCallback.activity, FbId, FbEmail);
   }
}
