/*
 * Completes a Facebook login from the server's response. Gson parses the JSON's data field into a
 * UserObject, and the token field is stored in that user and in MainApplication.APP_TOKEN_KEY. The
 * user then replaces any saved entry under the Paper key USER, and the activity closes.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.LoginActivity;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.objects.UserObject;

import io.paperdb.Paper;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFbSuccessListener implements Response.Listener<String>{
	final LoginActivity activity;

	public LoginFbSuccessListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		onLoginResponse(response);
	}

	public void onLoginResponse(String response) {
		Log.v("Login FB", "LoginFB response received");
		try {
			// getString throws JSONException when data or token is missing or the body is not
			// JSON. In that case nothing is stored, the activity stays open and the error toast
			// shows.
			JSONObject jsonObject = new JSONObject(response);
			UserObject user = new Gson().fromJson(
					jsonObject.getString("data"), UserObject.class);
			// The token is read before any global or stored state changes, so a response without a
			// token leaves the earlier session untouched.
			user.lastToken = jsonObject.getString("token");
			Log.v("LOGIN", "EMAIL: " + user.email);
			MainApplication.APP_TOKEN_KEY = user.lastToken;
			Paper.book().delete("USER");
			Paper.book().write("USER", user);

			this.activity.finish();
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(activity, "LOGIN FACEBOOK ERROR", Toast.LENGTH_SHORT).show();
		}
	}
}
