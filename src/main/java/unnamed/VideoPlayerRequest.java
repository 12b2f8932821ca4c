/*
 * Volley string request for the video player that carries the app-wide token as its Authorization
 * header.
 */
package unnamed;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dorvavan.phimhdtv.MainApplication;
import com.dorvavan.phimhdtv.VideoPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerRequest extends StringRequest {
    final VideoPlayerActivity activity;

    public VideoPlayerRequest(VideoPlayerActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String,String> getHeaders() throws AuthFailureError {
        Map<String, String>  params = new HashMap<String, String>();
        // The token is read from MainApplication when Volley asks for headers, so a token replaced
        // after the request was built is still the one sent.
        params.put("Authorization", MainApplication.get().APP_TOKEN_KEY);
        Log.v("VIDEO PLAYER","REQUEST TOKEN: [hidden]");
        return params;
    }
}
