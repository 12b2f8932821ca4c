/*
 * Error handler for the registration request: it logs and writes a failure message in Vietnamese
 * into RegisterActivity's status text view, leaving the user on that screen.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.RegisterActivity;

public class RegisterErrorListener implements Response.ErrorListener {
    final RegisterActivity activity;

    public RegisterErrorListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.v("REGISTER ACTIVITY","ERROR RESPONSE");
        RegisterActivity.getStatusView(activity).setText("Đăng ký không thành công");
    }
}
