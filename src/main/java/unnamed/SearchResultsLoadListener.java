/*
 * Handles a successful search: hides the spinner, parses the JSON array of films, shows a
 * no-results message quoting the keyword when the array is empty, appends results and redraws the
 * list.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.dorvavan.phimhdtv.fragments.SearchResultsFragment;
import com.dorvavan.phimhdtv.objects.FilmObject;

public class SearchResultsLoadListener implements Response.Listener<String> {
    final SearchResultsFragment fragment;

    public SearchResultsLoadListener(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }
    public void handleResponse(String response) {
        // update visible list view
        SearchResultsFragment.getProgressBar(fragment).setVisibility(View.GONE);
        Gson gson = new Gson();
        FilmObject[] films = gson.fromJson(response, FilmObject[].class);
        // Only an empty result changes the title; non-empty results leave it untouched.
        if (films.length == 0) {
            SearchResultsFragment.getTitleView(fragment).setText("Không tìm thấy kết quả nào với từ khoá \""
                    + SearchResultsFragment.getKeyword(fragment).replace("+", " ") + "\"");
        }
        for (FilmObject film : films) {
            SearchResultsFragment.getFilms(fragment).add(film);
        }
        // The adapter is notified even when nothing was added.
        SearchResultsFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
