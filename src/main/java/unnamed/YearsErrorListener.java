/*
 * Volley error callback that swaps the given AllFimsFragment's progress bar for its empty view, so
 * a failed load ends the loading state on screen; the error itself is never inspected.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;

/**
 * Hides the spinner and shows fixed error text when the year request fails.
 */
public class YearsErrorListener implements Response.ErrorListener {


    final AllFimsFragment fragment;

    public YearsErrorListener(AllFimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AllFimsFragment.getProgressBar(fragment).setVisibility(View.GONE);
        AllFimsFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
        // Text is set after the view is shown, so one error handler leaves both views consistent.
        AllFimsFragment.getEmptyView(fragment).setText("Hiện không tải được dữ liệu ");
    }
}
