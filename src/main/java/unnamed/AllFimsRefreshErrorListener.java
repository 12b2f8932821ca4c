/*
 * Handles a failed film load by ending the pull-to-refresh spinner and replacing the progress bar
 * with an empty view that shows a load-error message.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;

public class AllFimsRefreshErrorListener implements Response.ErrorListener {

    final AllFimsFragment fragment;

    public AllFimsRefreshErrorListener(AllFimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Ends the refresh animation first so the list does not stay stuck in its refreshing
        // state.
        AllFimsFragment.getRefreshLayout(fragment).onRefreshComplete();
        AllFimsFragment.getProgressBar(fragment).setVisibility(View.GONE);
        AllFimsFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
        AllFimsFragment.getEmptyView(fragment).setText("Hiện không tải được dữ liệu ");
    }
}
