package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashTokenListener implements Response.Listener<JSONObject> {
    SplashActivity activity;

    public SplashTokenListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        handleTokenResponse(response);
    }

    /**
     * The response must hold a "token" string, which becomes the global token before the splash
     * continues. Without it the trace is printed and the splash continues all the same.
     */
    public void handleTokenResponse(JSONObject response) {
        try {
            String token = response.getString("token");
            Log.v("SPLASH","TOKEN API 26: [hidden]");

            // save global data
            MainApplication.get().APP_TOKEN_KEY = token;

            SplashActivity.onTokenReady(activity);
        } catch (JSONException e) {
            e.printStackTrace();
            SplashActivity.onTokenReady(activity);
        }
    }
}
