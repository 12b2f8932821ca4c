/*
 * Volley string request for film-type pages that attaches the application's token as an
 * Authorization header on every call.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.fragments.FilmTypeFragment;

import java.util.HashMap;
import java.util.Map;

public class FilmTypeRequest extends StringRequest {
    final FilmTypeFragment fragment;
    public FilmTypeRequest(FilmTypeFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String,String> headers = new HashMap<String,String>();
        headers.put("Authorization", MainApplication.get().APP_TOKEN_KEY);
        return headers;
    }
}
