package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.LoginActivity;
import com.dorvavan.phimhdtv.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that registers or logs in a Facebook account (by the url given), sending the id and
 * email as form fields.
 */
public class FacebookRequest extends StringRequest {
    final LoginActivity activity;
    final String facebookId;
    final String email;

    public FacebookRequest(LoginActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String facebookId, String email) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.facebookId = facebookId;
        this.email = email;
    }

    @Override
    protected Map<String,String> getParams(){
        Map<String,String> params = new HashMap<String, String>();
        params.put("facebookID", facebookId);
        params.put("email", email);
        return params;
    }

    @Override
    public Map<String,String> getHeaders() throws AuthFailureError {
        Map<String, String>  params = new HashMap<String, String>();
        params.put("Authorization", MainApplication.get().APP_TOKEN_KEY);
        return params;
    }
}
