/*
 * Handles a successful film-type page load for a FilmTypeFragment: it stops the spinner and
 * pull-to-refresh, parses the JSON array of films, appends them to the fragment's list and
 * redraws, then advances the paging offset.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.fragments.FilmTypeFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

public class FilmTypeLoadListener implements Response.Listener<String> {
    final FilmTypeFragment fragment;
    public FilmTypeLoadListener(FilmTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    public void handleResponse(String response) {
        FilmTypeFragment.getProgressBar(fragment).setVisibility(View.GONE);
        FilmTypeFragment.getPullToRefreshList(fragment).onRefreshComplete();
        // update visible list view
        Gson gson = new Gson();
        // New films are appended to the existing list rather than replacing it, so each page
        // accumulates below the previous ones.
        FilmObject[] films = gson.fromJson(response, FilmObject[].class);
        for (FilmObject film : films) {
            FilmTypeFragment.getFilms(fragment).add(film);
        }
        FilmTypeFragment.getAdapter(fragment).notifyDataSetChanged();
        // The offset moves only after a parsed response, so a failed request retries the same
        // page.
        FilmTypeFragment.nextPageOffset(fragment);
    }
}
