/*
 * On a failed country fetch, hides the progress bar and shows the empty view with a load-error
 * message.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.fragments.AllFimsFragment;

public class CountriesErrorListener implements Response.ErrorListener {

    final AllFimsFragment fragment;

    public CountriesErrorListener(AllFimsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AllFimsFragment.getProgressBar(fragment).setVisibility(View.GONE);
        AllFimsFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
        AllFimsFragment.getEmptyView(fragment).setText("Hiện không tải được dữ liệu ");
    }
}
