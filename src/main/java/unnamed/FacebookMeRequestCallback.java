package unnamed;

import android.util.Log;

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
	   String FbEmail = object.optString("email");
	   String FbId = object.optString("id");
	   Log.v("TEST FB", "Email: " + FbEmail + " UID: " + FbId );
	   LoginActivity.callRegisterWithFacebook(loginCallback.activity, FbId, FbEmail);
   }
}
