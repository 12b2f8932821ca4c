package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;

import java.util.HashMap;
import java.util.Map;

public class AllFimsRequest extends StringRequest {

    final AllFimsFragment fragment;

    public AllFimsRequest(AllFimsFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // Sent on every film page request and read fresh from the application each time.
        params.put("Authorization", MainApplication.get().APP_TOKEN_KEY);

        return params;
    }
}
