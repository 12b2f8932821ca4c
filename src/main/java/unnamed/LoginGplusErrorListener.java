/*
 * Error handler for a Google Plus login request that only writes a log line; no message is shown
 * and nothing on LoginActivity is changed.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.LoginActivity;

public class LoginGplusErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    public LoginGplusErrorListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.v("LOGIN","GPLUS LOGIN ERROR");
    }
}
