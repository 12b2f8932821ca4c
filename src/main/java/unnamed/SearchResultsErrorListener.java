/*
 * Handles a failed search request: logs it, hides the spinner and puts a fixed network message in
 * the title view.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.fragments.SearchResultsFragment;

public class SearchResultsErrorListener implements Response.ErrorListener {
    final SearchResultsFragment fragment;

    public SearchResultsErrorListener(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.v("SEARCHRESULTSFRAGMENT:", "ERROR RESPONSE");
        SearchResultsFragment.getProgressBar(fragment).setVisibility(View.GONE);
        // Only the text is set here; the title view's visibility is left as it was.
        SearchResultsFragment.getTitleView(fragment).setText("Có vấn đề với kết nối mạng ");
    }
}
