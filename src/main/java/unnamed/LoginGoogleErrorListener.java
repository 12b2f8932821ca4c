/*
 * Handles a failed Google registration request: it logs, shows a long toast saying registration
 * failed, then starts a Google login with the same id and email.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.LoginActivity;

public class LoginGoogleErrorListener implements Response.ErrorListener {
    final LoginActivity activity;
    final String googleId;
    final String email;

    /**
     * The id and email are kept so the login attempt made on failure reuses the values that were
     * sent for registration.
     */
    public LoginGoogleErrorListener(LoginActivity activity, String gplusId, final String email) {
        this.activity = activity;
        this.googleId = gplusId;
        this.email = email;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.v("LOGIN","GOOGLE + REGISTER ERROR RESPONSE");
        Toast toast = Toast.makeText(activity.getApplicationContext(),"REGISTER GOOGLE FAILED",Toast.LENGTH_LONG);
        toast.show();
        //if register failed, then call login again
        LoginActivity.callLoginWithGooglePlus(activity,googleId,email);
    }
}
