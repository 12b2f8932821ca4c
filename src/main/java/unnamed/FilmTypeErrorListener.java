package unnamed;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavan.phimhdtv.fragments.FilmTypeFragment;

/**
 * Reports a failed film-type load with a toast and clears the loading indicators. Films already in
 * the list stay as they are.
 */
public class FilmTypeErrorListener implements Response.ErrorListener {
    final FilmTypeFragment fragment;
    public FilmTypeErrorListener(FilmTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        FilmTypeFragment.getProgressBar(fragment).setVisibility(View.GONE);
        FilmTypeFragment.getPullToRefreshList(fragment).onRefreshComplete();
        Toast.makeText(fragment.getContext(), "Có vấn đề với kết nối mạng", Toast.LENGTH_SHORT).show();
    }
}
