package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that registers an app account, sending email, name and password as form fields.
 */
public class RegisterRequest extends StringRequest {
    final RegisterActivity activity;
    final String email;
    final String name;
    final String password;

    public RegisterRequest(RegisterActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String email, String name, String password) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
        this.name = name;
        this.password = password;
    }

    @Override
    protected Map<String,String> getParams(){
        Map<String,String> params = new HashMap<String, String>();
        params.put("email", email);
        params.put("name", name);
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
