/*
 * Handles a successful RelatedFilmsFragment load: hides the spinner, parses the JSON array of
 * films, appends them to the fragment's list and tells the adapter to redraw.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.fragments.RelatedFilmsFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

public class RelatedFilmsLoadListener implements Response.Listener<String> {
    final RelatedFilmsFragment fragment;

    public RelatedFilmsLoadListener(RelatedFilmsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    public void handleResponse(String response) {
        // update visible list view
        RelatedFilmsFragment.getProgressBar(fragment).setVisibility(View.GONE);
        Gson gson = new Gson();
        // Parsed films are appended, so a second response adds to those already shown instead of
        // replacing them.
        FilmObject[] films = gson.fromJson(response, FilmObject[].class);
        for (FilmObject film : films) {
            RelatedFilmsFragment.getFilms(fragment).add(film);
        }
        // The adapter must be notified after the list changes or the RecyclerView keeps showing
        // the old items.
        RelatedFilmsFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
