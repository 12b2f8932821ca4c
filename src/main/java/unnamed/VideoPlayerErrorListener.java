/*
 * Error handler for the video player request with an empty body; on failure no film is set and no
 * tabs are built.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.VideoPlayerActivity;

public class VideoPlayerErrorListener implements Response.ErrorListener {
    final VideoPlayerActivity activity;

    public VideoPlayerErrorListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // do nothing for now
    }
}
