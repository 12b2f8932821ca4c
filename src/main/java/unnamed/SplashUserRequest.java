/*
 * Volley JSON request for the splash screen that carries a caller-supplied token as its
 * Authorization header and, when both are known, the user's id and email as extra headers.
 */
package unnamed;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dorvavan.phimhdtv.SplashActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SplashUserRequest extends JsonObjectRequest {
    SplashActivity activity;
    String authToken;
    String id;
    String email;

    public SplashUserRequest(SplashActivity activity, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, String authToken, String id, String email) {
        super(method, url, jsonRequest, listener, errorListener);

        this.activity = activity;
        this.authToken = authToken;
        this.id = id;
        this.email = email;
    }

    @Override
    public Map<String,String> getHeaders() throws AuthFailureError {
        Map<String, String>  headers = new HashMap<String, String>();
        headers.put("Authorization", authToken);

        // Both values must be non-null to be sent: if either is null neither header is added, so a
        // request with only an id carries just the Authorization header.
        if(id!=null && email!=null){
            headers.put("id",id);
            Log.v("API26","ID: "+id);

            headers.put("email",email);
            Log.v("API26","EMAIL: "+email);
        }

        return headers;
    }
}
