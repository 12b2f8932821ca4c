/*
 * Volley error callback for the Facebook login request. It only shows the Facebook login error
 * toast, without logging and without changing the form.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.LoginActivity;

public class LoginFbErrorListener implements Response.ErrorListener {
	final LoginActivity activity;

	public LoginFbErrorListener(LoginActivity activity) {
		this.activity = activity;
	}

    @Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(activity, "LOGIN FACEBOOK ERROR", Toast.LENGTH_SHORT).show();
	}
}
