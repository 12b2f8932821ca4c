/*
 * Volley error callback for the email login request. It logs, puts a Vietnamese login-failed error
 * on the activity's email input and shows a shorter failure toast.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.LoginActivity;

public class LoginErrorListener implements Response.ErrorListener{
	final LoginActivity activity;

	public LoginErrorListener(LoginActivity activity) {
		this.activity = activity;
	}

    @Override
	public void onErrorResponse(VolleyError error) {
		Log.v("LOGIN", "ERROR RESPONSE");
		LoginActivity.getEmailInput(activity).setError("Đăng nhập thất bại, vui lòng kiểm tra lại");
		Toast.makeText(activity, "Đăng nhập thất bại",
				Toast.LENGTH_SHORT).show();
	}
}
