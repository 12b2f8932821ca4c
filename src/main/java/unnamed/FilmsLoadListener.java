/*
 * Handles a successful FilmsFragment load: hides the spinner, parses the JSON array of films,
 * appends them to the fragment's list and tells the adapter to redraw.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.fragments.FilmsFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

public class FilmsLoadListener implements Response.Listener<String> {
    final FilmsFragment fragment;

    public FilmsLoadListener(FilmsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    public void handleResponse(String response) {
        // update visible list view
        FilmsFragment.getProgressBar(fragment).setVisibility(View.GONE);
        Gson gson = new Gson();
        // Results are appended, not replacing earlier films, and unlike the film-type listener no
        // paging offset is advanced here.
        FilmObject[] films = gson.fromJson(response, FilmObject[].class);
        for (FilmObject film : films) {
            FilmsFragment.getFilms(fragment).add(film);
        }
        FilmsFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
