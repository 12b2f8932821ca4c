package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.LoginActivity;
import com.dorvavan.phimhdtv.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that logs in with an app account, sending email and password as form fields.
 */
public class LoginRequest extends StringRequest {
    final LoginActivity activity;
    final String email;
    final String password;

    public LoginRequest(LoginActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String email, String password) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
        this.password = password;
    }

    @Override
    protected Map<String,String> getParams(){
        Map<String,String> params = new HashMap<String, String>();
        params.put("email", email);
        params.put("password", password);
        return params;
    }

    @Override
    public Map<String,String> getHeaders() throws AuthFailureError {
        Map<String, String>  params = new HashMap<String, String>();
        params.put("Authorization", MainApplication.get().APP_TOKEN_KEY);
        return params;
    }
}
