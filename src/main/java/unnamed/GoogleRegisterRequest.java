/*
 * Volley string request that posts a Google account id and an email as form fields and sends the
 * app-wide token as its Authorization header, read from MainApplication when Volley asks for
 * headers.
 */
package unnamed;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.LoginActivity;
import com.dorvavan.phimhdtv.MainApplication;

import java.util.HashMap;
import java.util.Map;

public class GoogleRegisterRequest extends StringRequest {
    final LoginActivity activity;
    final String googleId;
    final String email;

    public GoogleRegisterRequest(LoginActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String gplusId, final String email) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.googleId = gplusId;
        this.email = email;
    }

    /**
     * Volley encodes these pairs as the form body of a POST or PUT; "googleID" and "email" are the
     * field names the server receives, and a null value is passed as given.
     */
    @Override
    protected Map<String,String> getParams(){
        Map<String,String> params = new HashMap<String, String>();
        params.put("googleID", googleId);
        params.put("email",email);
        return params;
    }

    @Override
    public Map<String,String> getHeaders() throws AuthFailureError {
        Map<String, String>  params = new HashMap<String, String>();
        params.put("Authorization", MainApplication.get().APP_TOKEN_KEY);
        Log.v("Register Google Token:","TOKEN: [hidden]");
        return params;
    }


}
