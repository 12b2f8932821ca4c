/*
 * Error handler for a splash screen request that ignores the failure: nothing is logged and the
 * held SplashActivity is not called.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.SplashActivity;

public class SplashErrorListener implements Response.ErrorListener {
    SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // do nothing for now
    }
}
