/*
 * Volley error callback for the password reset request. It logs and writes a Vietnamese try-again
 * message into the activity's message view; the VolleyError itself is not shown to the user.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.ForgotPasswordActivity;

public class ForgotPasswordErrorListener implements Response.ErrorListener{
	final ForgotPasswordActivity activity;

	public ForgotPasswordErrorListener(ForgotPasswordActivity activity) {
		this.activity = activity;
	}

    @Override
	public void onErrorResponse(VolleyError error) {
		Log.v("RESET", "ERROR RESPONSE");
		ForgotPasswordActivity.getMessageView(activity)
				.setText("Có lỗi xảy ra, vui lòng thử lại");
	}
}
