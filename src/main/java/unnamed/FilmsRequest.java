/*
 * Volley string request for a film list; its only override adds the app token as the Authorization
 * header.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.fragments.FilmsFragment;

import java.util.HashMap;
import java.util.Map;

public class FilmsRequest extends StringRequest {
    final FilmsFragment fragment;
    public FilmsRequest(FilmsFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String,String> headers = new HashMap<String,String>();
        // A new map is built on each call, so the token is read fresh from the application every
        // time.
        headers.put("Authorization", MainApplication.get().APP_TOKEN_KEY);
        return headers;
    }

}
