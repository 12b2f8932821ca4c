/*
 * Receives Volley error callbacks for a HomeFragment request and takes no action, leaving the
 * fragment's views as they were.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.fragments.HomeFragment;

public class HomeErrorListener implements Response.ErrorListener {
    final HomeFragment fragment;

    public HomeErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
