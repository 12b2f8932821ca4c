package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.SplashActivity;
import com.dorvavan.phimhdtv.objects.UserObject;

import io.paperdb.Paper;

import org.json.JSONException;
import org.json.JSONObject;

public class HelloResponseListener implements Response.Listener<String> {
    SplashActivity activity;

    public HelloResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        handleHelloResponse(response);
    }


    /**
     * Replaces the stored USER with one that holds only id "1" and the received token, and makes
     * that token global before the splash continues. A missing "token" stores nothing, prints the
     * trace and the splash continues all the same.
     */
    public void handleHelloResponse(String response) {
        Log.v("SPLASH","HELLO RESPONSE received, length: "+response.length());
        try {
            JSONObject tokenObj = new JSONObject(response);

            String token = tokenObj.getString("token");
            Log.v("TEST","TOKEN NEW: [hidden]");

            // CREATE DUMMY USER WITH ONLY TOKEN
            UserObject user = new UserObject();
            user.myId = "1";
            user.lastToken = token;

            // save global data
            MainApplication.get().APP_TOKEN_KEY = token;

            Paper.book().write("USER",user);

            SplashActivity.onTokenReady(activity);
        } catch (JSONException e) {
            e.printStackTrace();
            SplashActivity.onTokenReady(activity);
        }
    }
}
