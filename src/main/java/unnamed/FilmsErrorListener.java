/*
 * Handles a failed FilmsFragment load by hiding the spinner and showing the title view with a
 * fixed message in place of the list.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.fragments.FilmsFragment;

public class FilmsErrorListener implements Response.ErrorListener {
    final FilmsFragment fragment;

    public FilmsErrorListener(FilmsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        FilmsFragment.getProgressBar(fragment).setVisibility(View.GONE);
        // The title view is made visible before its text is set, since it is otherwise hidden
        // while data loads.
        FilmsFragment.getTitleView(fragment).setVisibility(View.VISIBLE);
        FilmsFragment.getTitleView(fragment).setText("Hiện không tải được dữ liệu ");
    }
}
