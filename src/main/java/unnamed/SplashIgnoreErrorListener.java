/*
 * Splash error handler with an empty body; a Volley failure passed here produces no log, no
 * message and no call back into SplashActivity.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.SplashActivity;

public class SplashIgnoreErrorListener implements Response.ErrorListener {
    SplashActivity activity;

    public SplashIgnoreErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // do nothing for now
    }
}
