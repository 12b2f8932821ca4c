package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.ForgotPasswordActivity;
import com.dorvavan.phimhdtv.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Request that asks for a password reset, sending the email as a form field.
 */
public class ForgotPasswordRequest extends StringRequest {
    final ForgotPasswordActivity activity;
    final String email;

    public ForgotPasswordRequest(ForgotPasswordActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String email) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.email = email;
    }

    @Override
    protected Map<String,String> getParams(){
        Map<String,String> params = new HashMap<String, String>();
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
