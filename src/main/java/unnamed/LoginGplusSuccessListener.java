package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.LoginActivity;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.objects.UserObject;

import io.paperdb.Paper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * After a successful Google Plus login, parses the user, makes its token the global one, stores
 * the user and closes the login screen.
 */
public class LoginGplusSuccessListener implements Response.Listener<String> {
    final LoginActivity activity;

    public LoginGplusSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        handleLoginResponse(response);
    }

    /**
     * Expects "data" holding the user and a "token" string. If either is missing, the trace is
     * printed, a toast says the login failed and the screen stays open.
     */
    public void handleLoginResponse(String response) {
        Log.v("LOGIN","GPLUS LOGIN RESPONSE received");
        JSONObject login = null;
        try {
            login = new JSONObject(response);
            UserObject user = new Gson().fromJson(login.getString("data"), UserObject.class);
            user.lastToken = login.getString("token");
            Log.v("LOGIN", "EMAIL: " + user.email + " TOKEN PREMIUM TEST: [hidden]");

            // save global data
            MainApplication.get().APP_TOKEN_KEY = user.lastToken;
            // The old entry is removed before the new one is written.
            Paper.book().delete("USER");
            Paper.book().write("USER",user);
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Đăng nhập thất bại", Toast.LENGTH_SHORT).show();
        }
    }
}
