/*
 * Handles a failed RelatedFilmsFragment load: logs it, hides the spinner and shows the title view
 * with a fixed message.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.fragments.RelatedFilmsFragment;

public class RelatedFilmsErrorListener implements Response.ErrorListener {
    final RelatedFilmsFragment fragment;

    public RelatedFilmsErrorListener(RelatedFilmsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.v("RELATED FILMS", "ERROR RESPONSE");
        RelatedFilmsFragment.getProgressBar(fragment).setVisibility(View.GONE);
        // The title view is made visible here because it stays hidden while data loads.
        RelatedFilmsFragment.getTitleView(fragment).setVisibility(View.VISIBLE);
        RelatedFilmsFragment.getTitleView(fragment).setText("Hiện không tải được dữ liệu ");
    }
}
